/*
 * Shrinks an activity's content view when the visible window area drops, as when a soft keyboard
 * opens, and restores MATCH_PARENT when it grows back. attach hooks a global layout listener to
 * the first child of android.R.id.content; on each layout pass onLayoutChanged compares the
 * content frame height with the visible display frame and sets the child's height through
 * setContentHeight. The listener stays registered until detach is called. The navigation bar
 * helpers read system dimensions only when the real display is larger than the app's display area.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

// 监听全局布局变化，根据可见区域（如软键盘弹出）调整内容视图高度
public class NavBarAwareResizer {

    private static final String statusBarHeightResName = "status_bar_height";
    private static final String navBarHeightResName = "navigation_bar_height";
    private static final String navBarWidthResName = "navigation_bar_width";
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int statusBarHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Visible height from the previous pass; onLayoutChanged acts only when it changes.
     */
    private int lastVisibleHeight;
    private int pendingHeight;

    private NavBarAwareResizer(final Activity activity) {
        lastVisibleHeight = 0;
        pendingHeight = 0;
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout frameLayout = activity.findViewById(android.R.id.content);
        contentView = frameLayout.getChildAt(0);
        // With no child nothing is registered, and detach then does nothing.
        if (null == contentView) {
            return;
        }
        // The cast relies on the child sitting directly in the content FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> onLayoutChanged(frameLayout, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getNavBarWidth(final Activity activity) {
        if (hasNavBar(activity)) {
            return getSystemDimen(activity, navBarWidthResName);
        } else {
            return 0;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible display frame excludes areas covered by system windows such as the keyboard.
        return r.bottom - r.top;
    }

    private static int getSystemDimen(final Context context, final String name) {
        // An unknown name yields id 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private static int getNavBarHeight(final Activity activity) {
        if (hasNavBar(activity)) {
            return getSystemDimen(activity, navBarHeightResName);
        } else {
            return 0;
        }
    }

    private void setContentHeight(final int newHeight) {
        // Skipping equal heights avoids a requestLayout that would start another global layout
        // pass.
        if (contentParams.height != newHeight) {
            contentParams.height = newHeight;
            contentView.requestLayout();
        }
    }

    public static NavBarAwareResizer attach(final Activity activity) {
        return new NavBarAwareResizer(activity);
    }

    /**
     * Outside multi-window mode a keyboard is assumed only when more than a quarter of the frame
     * is hidden: frame 2000 and visible 1200 give 800 > 500, so on KitKat and later with a 60 px
     * status bar the height becomes 2000 - 800 + 60 = 1260; a difference of 300 restores
     * MATCH_PARENT. In multi-window mode any positive difference shrinks the view.
     */
    private void onLayoutChanged(final FrameLayout frameLayout, final Activity activity) {
        int heightDifference = frameLayout.getRootView().getHeight() - frameLayout.getHeight();
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            heightDifference = frameLayout.getHeight() - visibleHeight;
            //在多窗口模式下需要计算键盘的高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (heightDifference > 0) {
                    setContentHeight(frameLayout.getHeight() - heightDifference);
                } else {
                    setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else if (heightDifference > (frameLayout.getHeight() / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setContentHeight(frameLayout.getHeight() - heightDifference + statusBarHeight);
                } else {
                    setContentHeight(frameLayout.getHeight() - heightDifference);
                }
            } else {
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private static boolean hasNavBar(final Activity activity) {

        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;


        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Before KitKat the real metrics stay 0, so the result there is false.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getStatusBarHeight(final Activity activity) {
        return getSystemDimen(activity, statusBarHeightResName);
    }

    public void detach() {
        try {
            // Exceptions, such as an IllegalStateException from a dead observer, are swallowed.
            if (null != layoutListener && null != contentView && null != contentView.getViewTreeObserver()) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }
}
