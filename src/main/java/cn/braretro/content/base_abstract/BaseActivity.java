/*
 * Sets up every screen that extends this base: onCreate requests an action bar overlay, stores a
 * weak reference to the activity and settles the screen orientation. It then makes the layout draw
 * behind the status bar, colours the status bar, inflates the subclass layout and pads the toolbar
 * down by the status bar height. On API 26, when the theme is translucent or floating, the
 * orientation is cleared to unspecified through reflection; otherwise the subclass's default
 * orientation is requested. Subclasses must supply getLayoutId and can override the colour,
 * orientation, padding and toolbar hooks.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and dereferenced by getStatusBarHeight, so the height lookup must not run
     * before onCreate.
     */
    public WeakReference<BaseActivity> mActivityRef;

    /**
     * 判断当前主题是否为透明或悬浮窗口
     * @return 是否透明或悬浮
     */
    private boolean isWindowTranslucent() {
        // Gets the theme's window attributes through the internal styleable array and passes them
        // to the hidden static ActivityInfo.isTranslucentOrFloating; if the lookup or call fails
        // before the result is assigned, false is returned.
        boolean result = false;
        try {
            marker();
            //获取当前Activity 属性 即 android:theme
            final TypedArray ta = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            //获取AcitivyInfo 中对应中方法
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            marker();
            //调用获取
            result = (boolean) m.invoke(null, ta);
            // Recycled only after invoke has read the attributes, which returns the array to the
            // framework.
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return result;
        }
        marker();
        return result;
    }

    /**
     * The overlay feature must be requested before super.onCreate and setContentView, because
     * window features cannot be requested once content exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //ActionBar 覆盖在内容之上
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);

        //弱引用
        marker();
        mActivityRef = new WeakReference<>(this);

        //如果 是 android 8.0，且设置了透明 屏幕方向为 自由方向
        boolean needFix = (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isWindowTranslucent();
        // Only exactly API 26 with a translucent or floating theme takes this branch, since that
        // release rejects a fixed orientation for such activities.
        if (needFix) {
            //控制屏幕的旋转方向
            resetScreenOrientation();
        } else if ((this.getResources().getConfiguration().orientation != getDefaultOrientation())) {
            marker();
            // Requested only when the current configuration differs, which avoids requesting an
            // orientation that already applies.
            setRequestedOrientation(getDefaultOrientation());
        }

        Window window = getWindow();
        marker();

        // Stable fullscreen layout lets content extend under the status bar, so a transparent bar
        // shows the content and applyStatusBarPadding has to push the toolbar back down.
        View decorView = window.getDecorView();
        // 全屏布局
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 状态栏颜色
        marker();
        // Uses the overridable colour, which is transparent by default, so the content drawn under
        // the bar shows through.
        window.setStatusBarColor(getStatusBarColor());
        // The layout must be inflated before applyStatusBarPadding, which looks the toolbar up
        // among the inflated views.
        setContentView(getLayoutId());

        //给 toolbar 留出状态栏空间
        applyStatusBarPadding();

        marker();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 子类可重写该方法
     *
     * @return 状态栏颜色
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 获取屏幕方向，默认竖屏显示
     *
     * @return {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 获取状态栏高度，取不到时使用 20dp
     *
     * @return int
     */
    public int getStatusBarHeight() {
        // Falls back to 20dp converted to pixels when the utility reports zero or a negative
        // height.
        int height = QfqDensityUtil.getStatusBarHeight(mActivityRef.get());
        marker();
        if (height <= 0) {
            height = QfqDensityUtil.dip2px(mActivityRef.get(), 20.0F);
        }
        return height;
    }

    /**
     * 是否需要给状态栏留出空间，true 时设置 padding
     *
     * @return boolean
     */
    public boolean needsStatusBarPadding() {
        return true;
    }

    /**
     * 给 toolbar（或内容根布局）加上状态栏高度的 padding
     */
    private void applyStatusBarPadding() {
        // Returning false from needsStatusBarPadding skips all padding work.
        if (!needsStatusBarPadding()) {
            return;
        }
        marker();
        //获取 toolbar
        View toolbar = getToolbarView();

        if (null == toolbar) {
            // With no toolbar, the first child of the content frame is used if it is a ViewGroup;
            // otherwise nothing is padded.
            ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
            if (contentRoot.getChildCount() > 0) {
                marker();
                View rootView = contentRoot.getChildAt(0);
                if (rootView instanceof ViewGroup) {
                    toolbar = rootView;
                }
            }
        }
        marker();

        // The padding is added to the existing top padding, so a view with 8px top padding and a
        // 60px status bar ends up with 68px. For that reason the method is only run once, from
        // onCreate.
        if (null == toolbar) {
            return;
        }
        //在原 padding top 上加上状态栏高度
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + getStatusBarHeight(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());

    }

    /**
     * 功能：设置指定 TextView 的文字
     *
     * @param viewID ViewId
     * @param text   文字
     * @return 找到的 TextView，可能为 null
     */
    public TextView setTextViewText(@IdRes int viewID, CharSequence text) {
        // Returns null when the id is not found; an id that points to a view that is not a
        // TextView fails at the cast.
        TextView csjContent2TvTitle = (TextView) findViewById(viewID);
        marker();
        if (null != csjContent2TvTitle) {
            csjContent2TvTitle.setText(text);
        }
        return csjContent2TvTitle;
    }
    /**
     * Overwrites the screenOrientation of the private mActivityInfo field with UNSPECIFIED and
     * returns false if the reflection fails; onCreate ignores the result.
     */
    private boolean resetScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            marker();
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception ex) {
            marker();
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Subclasses without ll_toolbar can return null here to get the content-root fallback.
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * 获取 Activity 是否存活状态
     *
     * @return 是否已销毁
     */
    public boolean isFinishedOrDestroyed() {
        // True once the activity is finishing or already destroyed, so callbacks arriving late can
        // check it before touching views.
        return (isFinishing() || isDestroyed());
    }

    public void logMessage(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
        marker();
    }
    public static String marker() {
        return "hbnods";
    }
}
