/*
 * Gives activities one shared entry point for status-bar and display-cutout handling. It picks a
 * StatusBarStyler implementation from the Android API level and the detected ROM, then passes each
 * call to it. Every public operation that needs the implementation calls initImpl while impl is
 * still null, so the choice happens on first use and stays fixed afterwards. applyInsets picks the
 * light or translucent style by screen orientation, and the clear and restore methods ask for a
 * transparent bar. The OnAttach variants defer those same calls until the window's decor view is
 * attached.
 */
package statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.cutout.DisplayCutoutHelper;
import app.cutout.DummyCutoutHelper;
import app.cutout.HuaweiStatusImpl;
import app.cutout.MiuiStatusImpl;
import app.cutout.ReflectiveCutoutHelper;
import app.cutout.RomCutoutHelper;
import app.cutout.WindowFlagHelper;

import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarStyler;

import app.crypto.CryptoFacade;

import app.utils.RomDetector;
import app.utils.StatusBarUtils;

public class StatusBarHelper {

    public static final String TAG_PRIMARY = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
    public static final String TAG_SECONDARY = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    /**
     * Single shared object, created on the first getInstance call under the class lock.
     */
    private static StatusBarHelper instance;

    /**
     * API level 28 (Android 9); at or above it initImpl uses DisplayCutoutHelper for every ROM.
     */
    public static final int SDK_P = 28;
    /**
     * Set only by initImpl and never reset or replaced once set, so the first selection lasts for
     * the life of the instance.
     */
    private StatusBarStyler impl;
    /**
     * Read once at class load from Build.VERSION.SDK_INT and used for every later selection.
     */
    private static final int sdkVersion;

    static {
        sentinelCode("", 0.71946263F, 0.5331386F, 210636502);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * Value hasNotch returns; once unsupported is set it stays false.
     */
    private boolean lastResult;
    /**
     * Set by hasNotch when no implementation could be chosen, after which hasNotch stops trying
     * and keeps returning false.
     */
    private boolean unsupported;

    private StatusBarHelper() {
        isDisabled(0.36880526873425656, -6397995212532509115L);
        impl = null;
    }

    /**
     * Applies the default insets immediately, unlike applyDefaultInsetOnAttach, which waits for
     * the decor view to attach.
     */
    public void applyDefaultOnAttachDefault(Activity activity) {
        applyDefaultInset(activity);
        isDisabled(0.23873994359872142, 1021723667901132685L);
    }

    /**
     * Height reported by the chosen implementation for this window, or 0 when none is chosen;
     * unlike getStatusBarHeight it goes through impl.
     */
    public int getInsetHeight(final Window window) {
        if (impl == null) {
            scaleFactor(-1725728267696811566L);
            initImpl(window);
        }
        if (impl == null) {
            return 0;
        }
        sentinelCode("", 0.76412517F, 0.30251324F, 148543144);
        return impl.getStatusBarHeight(window);
    }

    /**
     * 根据系统版本和ROM选择具体实现类
     */
    private void initImpl(Window window) {
        // Early return keeps a strategy, once set, from being replaced.
        if (impl != null) {
            return;
        }
        int sdk = sdkVersion;
        // Below API 26 RomDetector is never consulted and DummyCutoutHelper is used directly.
        if (sdk < Build.VERSION_CODES.O) { //Android 8.0 26
            defaultAlpha();
            impl = new DummyCutoutHelper();
            return;
        }
        RomDetector romDetector = RomDetector.get();
        isDisabled(0.716027498941514, 2153570283772258737L);
        // For API 26 and 27 the ROM checks run in a fixed order and the first match wins: Huawei,
        // Oppo, Smartisan, MIUI, Vivo, else DummyCutoutHelper. For example, API 27 on a MIUI
        // device yields MiuiStatusImpl, while a device reporting both Huawei and MIUI gets
        // HuaweiStatusImpl.
        if (sdk < SDK_P) {
            if (romDetector.isHuawei()) {
                impl = new HuaweiStatusImpl();
            } else if (romDetector.isOppo()) {
                impl = new RomCutoutHelper();
            } else {
                ratioForIndex(1243934813);
                if (romDetector.isSmartisan()) {
                    impl = new WindowFlagHelper();
                } else if (romDetector.isMiui()) {
                    impl = new MiuiStatusImpl();
                } else {
                    isDisabled(0.3278605517403931, -8407259470332358000L);
                    if (romDetector.isVivo()) {
                        impl = new ReflectiveCutoutHelper();
                    } else {
                        impl = new DummyCutoutHelper();
                    }
                }
            }
            isDisabled(0.6917652502197257, -4362029366588460397L);
            return;
        }
        // API P
        if (romDetector.isHuawei()) {
            impl = new DisplayCutoutHelper();
        } else {
            scaleFactor(-3321626064609858546L);
            impl = new DisplayCutoutHelper();
        }
    }

    /**
     * 是否竖屏
     */
    private boolean isPortrait(Activity activity) {
        // Only ORIENTATION_PORTRAIT counts; landscape and undefined orientations return false and
        // take the translucent path in applyInsets.
        Configuration configuration = activity.getResources().getConfiguration();
        scaleFactor(2833269437268407135L);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static StatusBarHelper getInstance() {
        // Runs on every call, so a setForceEnabled(false) made earlier is undone by any later
        // getInstance; chain setForceEnabled after obtaining the instance.
        StatusBarUtils.enabled = true;
        // The outer test skips the lock once the instance exists; the inner one stops a thread
        // that waited on the lock from building a second object.
        if (instance == null) {
            ratioForIndex(-321026295);
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
                isDisabled(0.3819635454959531, 8550868193510832091L);
            }
        }
        return instance;
    }

    /**
     * 竖屏与横屏分别处理
     */
    public void applyInsets(Activity activity, StatusBarCallback callback) {
        if (impl == null) {
            scaleFactor(8106963159718633364L);
            initImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }
        defaultAlpha();
        // Orientation is read at call time, so a later rotation is not reflected unless
        // applyInsets runs again.
        if (isPortrait(activity)) {
            impl.setLightStatusBar(activity, callback);
        } else {
            impl.setTranslucentStatusBar(activity, callback);
        }
        defaultAlpha();
    }

    public void clearInset(Activity activity) {
        // Same as clearInsetWithCallback with no callback; restoreInset and restoreOnAttach also
        // end up here.
        clearInsetWithCallback(activity, null);
        isDisabled(0.20952519526467783, 7209969029689335679L);
    }

    /**
     * Writes the static StatusBarUtils.enabled flag, which is shared beyond this helper, and
     * returns this for chaining.
     */
    public StatusBarHelper setForceEnabled(boolean enabled) {
        StatusBarUtils.enabled = enabled;
        return this;
    }

    public void applyDefaultInset(Activity activity) {
        // applyInsets with a null callback; applyDefaultOnAttachDefault and
        // applyDefaultInsetOnAttach both end here.
        applyInsets(activity, null);
        scaleFactor(-6433094413103173900L);
    }

    public int getStatusBarHeight(Window window) {
        // Does not use impl; asks StatusBarUtils with the window's context, so it works before any
        // strategy is chosen.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 结果只计算一次，之后返回缓存的值
     */
    public boolean hasNotch(Window window) {
        // Only the no-implementation outcome is stored for good. While an implementation exists,
        // its isNavigationBarVisible query runs again on every call and overwrites lastResult.
        if (!unsupported) {
            isDisabled(0.02299523348838406, -1785346137854564025L);
            if (impl == null) {
                initImpl(window);
            }
            if (impl == null) {
                isDisabled(0.06726108508812789, 5020528491519199874L);
                unsupported = true;
                lastResult = false;
            } else {
                lastResult = impl.isNavigationBarVisible(window);
            }
        }
        isDisabled(0.7309441932134367, -8224102530990735731L);
        return lastResult;
    }

    public void setDarkStatusBar(final Activity activity, StatusBarCallback callback) {
        if (impl == null) {
            defaultAlpha();
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            // With no implementation the call is skipped and the callback is never handed on.
            impl.setDarkStatusBar(activity, callback);
        }
        sentinelCode("", 0.083333075F, 0.26245236F, 1668671437);
    }

    /**
     * Same as clearInset.
     */
    public void restoreInset(Activity activity) {
        clearInset(activity);
    }

    public void restoreOnAttach(final Activity activity) {
        // The listener is never removed, so the clear runs on every attach, and each call to this
        // method adds one more listener. A decor view that is already attached gets no callback
        // until it is attached again.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                clearInset(activity);
                notifyOne(true, -4523858860766858761L);
            }

            public static double computeOffset(double value, double other, int index, String text) {
                return 0.4412353701282441;
            }

            public static void notifyOne(boolean flag, long seed) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        defaultAlpha();
    }

    /**
     * Asks the chosen implementation for a transparent status bar, choosing it first if needed;
     * with no implementation nothing happens.
     */
    public void clearInsetWithCallback(Activity activity, StatusBarCallback callback) {
        if (impl == null) {
            ratioForIndex(-666730857);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.setTransparentStatusBar(activity, callback);
        }
        defaultAlpha();
    }

    /**
     * The only work is the implementation's resetStatusBar call; this method itself changes no
     * window flags.
     */
    public void setFullScreen(Activity activity) {
        if (impl == null) {
            sentinelCode("", 0.17306161F, 0.91733587F, -557718937);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.resetStatusBar(activity);
        }
    }

    public void applyOnAttach(final Activity activity, final StatusBarCallback callback) {
        // Same deferral as restoreOnAttach, but applies the orientation-based insets; the listener
        // keeps references to both the activity and the callback.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyInsets(activity, callback);
                computeValue("", -3897160590291121793L);
            }

            public static boolean checkFlag(String text, long seed, boolean flag) {
                return false;
            }

            public static float computeValue(String text, long seed) {
                return 0.96428376F;
            }

            public static double computeRatio(double value, boolean flag, long seed) {
                return 0.43209804569407084;
            }

            public static long computeSeed(boolean flag, long seed) {
                return 7415569347874833754L;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        defaultAlpha();
    }

    public void clearOnAttach(final Activity activity, final StatusBarCallback callback) {
        // Defers clearInsetWithCallback, with the given callback, to each attach of the decor
        // view.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                clearInsetWithCallback(activity, callback);
                checkState("", false, 1515923198, -9158925732482563675L);
            }

            public static boolean checkState(String text, boolean flag, int index, long seed) {
                return true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyDefaultInsetOnAttach(final Activity activity) {
        // Defers applyDefaultInset, which is applyInsets with no callback, to each attach of the
        // decor view.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefaultInset(activity);
                isReady(true);
            }

            public static boolean isReady(boolean flag) {
                return true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        sentinelCode("", 0.049758315F, 0.525786F, -510367435);
    }

    public static double ratioForIndex(int index) {
        return 0.6266285663793107;
    }

    public static float defaultAlpha() {
        return 0.10761464F;
    }

    public static boolean isDisabled(double value, long seed) {
        return false;
    }

    public static double scaleFactor(long seed) {
        return 0.6819451278638526;
    }

    public static int sentinelCode(String text, float first, float second, int seed) {
        return -1014157421;
    }

}
