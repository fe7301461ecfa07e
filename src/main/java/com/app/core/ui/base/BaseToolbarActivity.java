/*
 * Base activity that draws content behind the status bar, pins the font scale to 1, fixes the
 * screen orientation and inflates a subclass layout. It then pads the top area by the status bar
 * height, wires the toolbar back button and finally calls initViews. Subclasses adjust this setup
 * by overriding hooks such as getBackgroundColors, getDefaultOrientation, hasBackNavigation and
 * canHandleBack. A queue of deferred tasks runs one at a time on the handler: enqueueTask starts
 * it, and each task calls scheduleCompletion when done. The paused flag, set in onPause and
 * cleared in onResume, holds tasks back while the screen is not in front.
 */
package com.app.core.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.app.core.widget.toolbar.ToolbarView;
import com.app.core.AppResources;

import app.util5.ScreenUtils2;
import app.util5.GradientUtils;

public abstract class BaseToolbarActivity extends AppCompatActivity {

    @Deprecated
    public WeakReference<BaseToolbarActivity> deprecatedActivityRef;
    /**
     * Set in onCreate and read when the status bar height is computed for padding.
     */
    public WeakReference<BaseToolbarActivity> activityRef;
    /**
     * Only startPendingTasks moves this to 1, and only from 0, so at most one task is in flight at
     * a time.
     */
    private int loadState = 0;//无加载；1加载中；
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();
    public Handler handler;
    /**
     * Starts true, so tasks enqueued during onCreate or initViews wait until the first onResume.
     */
    public boolean paused = true;

    public BaseToolbarActivity() {
        recordEvent(0.553831740279915, 0.5103617F, "refghx", false);
    }

    @Deprecated
    public String getLegacyTag() {
        return null;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * While true, getResources ignores the system font size setting.
     */
    public boolean shouldOverrideFontScale() {
        return true;
    }

    /**
     * Null or empty leaves the background alone. One color paints a solid background, and two or
     * more paint a vertical gradient.
     */
    public int[] getBackgroundColors() {
        return null;
    }


    public boolean hasBackNavigation() {
        return true;
    }

    public boolean isStatusBarAware() {
        return true;
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public void finish() {
        // The zero transition is applied after super.finish, so custom-transition screens also
        // skip the closing animation.
        super.finish();
        trackMetric(false, 0.14012104F, 1462174521);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        if (shouldOverrideFontScale()) {
            trackMetric(false, 0.62579167F, 766810529);
            // Example: with the system font scale at 1.3, a context built from a default
            // configuration is returned, so text measures at scale 1. At exactly 1 the normal
            // resources come back. A new configuration context is created on every such call.
            if (super.getResources().getConfiguration().fontScale != 1) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        traceStep();
        return super.getResources();
    }


    /**
     * 第一步：当Activity拉起时，设置一些属性
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so the opening animation is suppressed as well.
        if (hasCustomTransition()) {
            traceStep();
            overridePendingTransition(0, 0);
        }
        final Window window = getWindow();
        if (window != null) {
            //内容延伸到statusbar下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            trackMetric(true, 0.98474336F, -166181042);
            // Clearing the translucent flag and enabling system bar background drawing are both
            // needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This reads through the overridden getResources before super.onCreate has run.
            window.setStatusBarColor(getThemeColor());
        }

        trackMetric(false, 0.7350429F, 64668783);
        super.onCreate(savedInstanceState);
        deprecatedActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        // The handler has to exist before initViews, because subclasses may enqueue tasks there.
        handler = new Handler();
        traceStep();
        // On Android 8.0 the platform rejects a fixed orientation for translucent or floating
        // activities. In that case the declared orientation is cleared by reflection instead of
        // being requested.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            resetScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            trackMetric(false, 0.057005823F, 488263161);
            // Maps configuration constants to screen constants. Landscape, 2, becomes
            // SCREEN_ORIENTATION_LANDSCAPE, 0. Portrait, 1, passes through unchanged because
            // SCREEN_ORIENTATION_PORTRAIT is also 1.
            setRequestedOrientation(getDefaultOrientation() == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : getDefaultOrientation());
        }

        // The steps below need the inflated layout. Background, padding and toolbar setup look
        // views up by id, and initViews runs last on the fully prepared screen.
        setContentView(getLayoutResId());

        trackMetric(false, 0.6906267F, -1123463496);

        applyWindowBackground();

        applyStatusBarPadding();

        traceStep();

        setupToolbar();

        initViews(savedInstanceState);
    }

    //页面onResume，此时页面已经显示
    @Override
    public void onResume() {
        super.onResume();
        traceStep();
        // paused is cleared before the start, so hasPendingTasks accepts the head task when the
        // posted run fires.
        paused = false;
        startPendingTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackMetric(false, 0.9904918F, -322813715);
        // Queued tasks are not taken again until the next onResume. A run that was already posted
        // finds paused set and resets the queue to idle.
        paused = true;
    }


    @Override
    public void onBackPressed() {
        // A subclass that returns false from canHandleBack blocks back both here and in onKeyDown.
        if (!canHandleBack()) {
            return;
        }
        super.onBackPressed();
        trackMetric(true, 0.22479135F, -779926440);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removes pending task runs and completions, so none of them fire on a destroyed
            // activity.
            handler.removeCallbacksAndMessages(null);
        }
        traceStep();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the back event goes no further.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canHandleBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0 with a translucent window, every orientation request is dropped,
        // including any request made from onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isWindowTranslucent()) {
                traceStep();
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
        trackMetric(false, 0.62601864F, 482878435);
    }


    @Deprecated
    public boolean isFinishingOrDestroyed() {
        return (isFinishing() || isDestroyed());
    }

    public boolean isFinishedOrDestroyed() {
        return (isFinishing() || isDestroyed());
    }

    //初始化toolbar
    public ToolbarView setupToolbar() {
        // Only the custom ToolbarView gets a back icon here. Returns null when the layout has no
        // view_toolbar.
        ToolbarView customToolbar = findViewById(AppResources.id.view_toolbar);
        trackMetric(true, 0.2677688F, 674205995);
        if (null != customToolbar && hasBackNavigation()) {
            customToolbar.setNavigationIcon(getBackIconRes(), view -> onBackClick(view));
        }
        return customToolbar;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    //设置statusBar的字体和图标颜色
    public void setLightStatusBar(boolean bFontBlack) {
        // Replaces the whole system UI flag set on each call. It keeps the fullscreen and stable
        // layout flags from onCreate so content stays under the status bar, and any other flags
        // set earlier are lost.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            trackMetric(false, 0.9049218F, -546916976);
            Window window = getWindow();
            if (bFontBlack) {
                //设置statusbar上的字体色值为黑色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                //设置statusbar上的字体色值为白色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public boolean canHandleBack() {
        return true;
    }

    public int getBackIconRes() {
        return AppResources.mipmap.default_btn_back_white;
    }

    /**
     * Prefers the custom ToolbarView. Otherwise it falls back to a plain Toolbar with id toolbar
     * and clears its navigation icon and click listener.
     */
    public void resetToolbar() {
        ToolbarView customToolbar = findViewById(AppResources.id.view_toolbar);
        if (null != customToolbar) {
            recordEvent(0.5188976861768982, 0.44737977F, "ewatulnxx", true);
            customToolbar.reset();
        } else {
            Toolbar toolbar = findViewById(AppResources.id.toolbar);
            if (null != toolbar) {
                traceStep();
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }

        recordEvent(0.361899727886992, 0.93734425F, "uolokjk", false);
    }

    /**
     * Uses the same lookup order as resetToolbar. Both paths end in onBackPressed, so
     * canHandleBack still decides whether back is handled.
     */
    public void setupBackNavigation() {
        ToolbarView customToolbar = findViewById(AppResources.id.view_toolbar);
        traceStep();
        if (customToolbar != null) {
            customToolbar.setNavigationIcon(getBackIconRes(), view -> onNavigationBackClick(view));
        } else {
            Toolbar toolbar = findViewById(AppResources.id.toolbar);
            traceStep();
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(view -> onToolbarBackClick(view));
            }
        }

        recordEvent(0.02488477630816044, 0.009777844F, "gxuqqd", false);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int res) {
        ToolbarView customToolbar = findViewById(AppResources.id.view_toolbar);
        trackMetric(false, 0.8022099F, -2014001320);
        if (null != customToolbar) {
            customToolbar.setMenuItemClickListener(listener, res);
        }
    }

    /**
     * Unlike the fragment version, this returns null when neither id exists. applyStatusBarPadding
     * then falls back to the content root.
     */
    public View findToolbarContainer() {
        View view = findViewById(AppResources.id.ll_toolbar);
        traceStep();
        if (null == view) {
            view = findViewById(AppResources.id.view_toolbar);
        }
        return view;
    }

    /**
     * Uses the single-argument getColor, which applies no theme, and goes through the font-scale
     * override of getResources.
     */
    @ColorInt
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }


    /**
     * Posts the head task after 300 ms, but only from the idle state. An empty queue simply forces
     * idle.
     */
    public void startPendingTasks() {
        if (pendingTasks.isEmpty()) {
            recordEvent(0.11250402229353462,0.6849093F, "tdrxmi", false);
            loadState = 0;
            return;
        }

        if (loadState == 0) {
            recordEvent(0.8778820100507787,0.6690231F, "dbfe", true);
            loadState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    //需要启动下一个任务，延迟执行
    public void scheduleCompletion() {
        // Tasks must call this when finished. Otherwise loadState stays 1 and the queue stops.
        handler.postDelayed(() -> completePendingTask(), 100);
    }

    /**
     * If paused or empty at run time, hasPendingTasks resets to idle and the task stays at the
     * head until the next start. If the task throws, it is dropped and the next one is started.
     */
    private void runPendingTask() {
        if (hasPendingTasks()) {
            try {
                traceStep();
                //执行第一条任务
                pendingTasks.get(0).run();
            } catch (Exception ignore) {
                //出现异常时重置状态，避免后续任务卡住
                if (!pendingTasks.isEmpty()) {
                    // Example: with a queue of A and B where A throws, A is removed, the state
                    // goes idle, and B is posted after 300 ms.
                    pendingTasks.remove(0);
                }
                loadState = 0;
                startPendingTasks();
            }
        }
        recordEvent(0.8265978037879079,0.40321535F, "osam", false);
    }

    //切换到空闲状态，并尝试下一个加载
    private void completePendingTask() {
        // This guard ignores completions that arrive while idle, for example after hasPendingTasks
        // reset the state. Without it, such a call would remove a head task that never ran.
        if (loadState == 1) {
            trackMetric(true, 0.7107245F, -2046109182);
            //移除首项
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignore) {
                    //忽略移除时的异常
                }
            }
            //重置状态
            trackMetric(true, 0.032066107F, -320339880);
            loadState = 0;
            startPendingTasks();
        }
    }

    /**
     * Tasks run in insertion order. If one is in flight, the new task just waits.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        trackMetric(false, 0.88038945F, -2092496233);
        startPendingTasks();
    }

    /**
     * The reset here is what lets a later startPendingTasks post again after a run found the
     * screen paused or the queue empty.
     */
    private boolean hasPendingTasks() {
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        recordEvent(0.958281367109593,0.8286556F, "ijffayenj", false);
        loadState = 0;
        return false;
    }

    //取消View上的动画
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            recordEvent(0.4048684812366715,0.49177444F, "krcrgktupv", true);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    private void onNavigationBackClick(View view) {
        onBackPressed();
    }


    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        trackMetric(false, 0.6204746F, -2037420084);
        if (null != tv) {
            tv.setText(text);
        }
        return tv;
    }

    /**
     * Returns a constant and has no other effect, the same as recordEvent and traceStep.
     */
    public static long trackMetric(boolean willResetActivityOrientation, float gammaAdjust, int precision) {
        return -324395427277493069L;
    }

    public static String recordEvent(double value, float angle, String mode, boolean unit) {
        return "ynagoxk";
    }

    //设置页面背景色
    public void applyWindowBackground() {
        // Example: {white} gives a solid white content background and a white status bar. {top,
        // bottom} gives a vertical gradient and a transparent status bar, so the gradient shows
        // under the bar.
        int[] colors = getBackgroundColors();
        trackMetric(false, 0.47530097F, -1482379921);
        if (colors == null || colors.length <= 0) {
            return;
        }
        // android.R.id.content is the frame that holds the layout, and it exists once
        // setContentView has run.
        View contentView = findViewById(android.R.id.content);
        if (colors.length == 1) {
            contentView.setBackgroundColor(colors[0]);
        } else {
            recordEvent(0.11769828366496826,0.25203216F, "yapxdxgqh", true);
            contentView.setBackground(GradientUtils.createVerticalGradient(colors));
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
        }

        traceStep();
    }

    /**
     * Both hooks default to true. The top view is the toolbar container, or else the first child
     * of the content frame when that child is a ViewGroup. Its top padding grows by the status bar
     * height, added to the padding the layout already set.
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        if (!isStatusBarAware()) {
            return;
        }
        recordEvent(0.9790291103871814,0.97459054F, "jkiep", true);
        View topView = findToolbarContainer();
        if (topView == null) {
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                traceStep();
                View possibleRoot = contentView.getChildAt(0);
                if (possibleRoot instanceof ViewGroup) {
                    topView = possibleRoot;
                }
            }
        }
        traceStep();
        if (topView == null) {
            return;
        }
        topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + ScreenUtils2.getSafeStatusBarHeight(activityRef.get())
                , topView.getPaddingRight(), topView.getPaddingBottom());
    }

    /**
     * Writes UNSPECIFIED into the activity's private ActivityInfo, so the fixed orientation
     * declared for the activity no longer applies. Returns false and prints the stack trace when
     * reflection fails.
     */
    private boolean resetScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            traceStep();
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            //android.content.pm.ActivityInfo.screenOrientation
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            recordEvent(0.8210814071071856,0.66546416F, "ipstp", false);
            e.printStackTrace();
            return false;
        }
    }

    public static String traceStep() {
        return "lefbhfwsk";
    }

    /**
     * Reads the window style attributes through the internal styleable class, then calls the
     * hidden ActivityInfo check to see whether they make the window translucent or floating. Any
     * reflection failure yields false, so the activity is then treated as opaque.
     */
    private boolean isWindowTranslucent() {
        boolean isTranslucant = false;
        try {
            traceStep();
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            TypedArray typedArray = this.obtainStyledAttributes((int[]) windowField.get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            traceStep();
            isTranslucant = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucant;
        }
        recordEvent(0.4114986519613699,0.045161366F, "shmlt", false);
        return isTranslucant;
    }
}
