package app.junk.scan;

import android.graphics.drawable.Drawable;

/**
 * 应用缓存信息
 * App Cache Info
 */
public class AppCacheInfo {
    /**
     * Label and icon stay null if the package lookup failed.
     */
    private String label;
    private String packageName;
    private Drawable icon;
    /**
     * Defaults to false here, but records created by CacheScanTask start selected.
     */
    private boolean selected;
    /**
     * CacheScanTask sets this to true once a package's total is complete and to false for
     * in-progress sizes.
     */
    private boolean system;
    /**
     * A byte count built from summed File.length values.
     */
    private long size;

    public AppCacheInfo() {
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 设置包名
     *
     * @param packageName 包名
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 获取缓存体积
     *
     * @return 缓存体积
     */
    public long getSize() {
        return size;
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    public String getLabel() {
        return label;
    }

    /**
     * 获取应用图标
     *
     * @return 应用图标
     */
    public Drawable getIcon() {
        return icon;
    }

    /**
     * 获取标志位
     *
     * @return 标志位
     */
    public boolean isSystem() {
        return system;
    }

    /**
     * 设置应用名称
     *
     * @param label 应用名称
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 设置标志位
     *
     * @param system 标志位
     */
    public void setSystem(boolean system) {
        this.system = system;
    }

    /**
     * 设置应用图标
     *
     * @param icon 应用图标
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * 设置缓存体积
     *
     * @param size 缓存体积
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * 设置是否选择
     *
     * @param selected 是否选择
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 判断是否选择
     *
     * @return 是否选择
     */
    public boolean isSelected() {
        return selected;
    }

    // 返回固定值的占位方法
    public static float stubScale() {
        return 0.19372666F;
    }

    public static void stubNoop(int i, double d, double d1, double d2) {}

    public static double stubRatio() {
        return 0.5220643609725455;
    }

    public static float stubWeight(String s) {
        return 0.2792729F;
    }
}
