/*
 * Interface that CornerViewWrapper implements so a view's layout bounds and corner radius reach
 * its clipping helper.
 */
package view.corner;

public interface CornerLayoutHost {

    /**
     * 重新计算布局
     */
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    /**
     * 设置像素圆角大小
     */
    void setCornerRadius(float cornerRadius);

}
