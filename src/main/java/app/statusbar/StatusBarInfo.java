/*
 * Holder for the status-bar measurements that StatusBarHandler fills and passes to
 * StatusBarCallback.onResult. Fields start at 0 and false. navigationBarHeight changes only when a
 * caller uses its setter, and padding only through the height-passing dispatch.
 */
package app.statusbar;

public class StatusBarInfo {
    private int statusBarHeight;
    private int navigationBarHeight;
    private boolean immersive;
    private int padding;

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public int getPadding() {
        return padding;
    }

    public boolean getImmersive() {
        return immersive;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        computeAlpha(false);
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;

        computeLayout(-494965858, 0.88889635F, 0.8900811F);

    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        isSupported(false, -8919534197334348655L);
    }

    /**
     * This method and the next two return fixed values; the setters' calls to them change no
     * field.
     */
    public static boolean isSupported(boolean pinned, long seed) {
        return true;
    }

    public static double computeAlpha(boolean visible) {
        return 0.48661581283806166;
    }

    public static int computeLayout(int top, float weight, float left) {
        return -1363983647;
    }
}
