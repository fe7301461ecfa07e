/*
 * Wraps a single-column video card from the content SDK in a FrameLayout that must live in an
 * Activity. Construction reads the qfq_auto_load attribute and calls loadCard at once unless that
 * attribute is false. loadCard builds card params with a listener that logs request and playback
 * events, adds a dislike handler, then asks DPSdk's factory for the card. The returned IDPElement
 * is kept in dpElement, and its view becomes the only child. That element is destroyed when a
 * later load replaces it or when the view detaches from the window, which also clears the field.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.Ignored;
import annotation.NullableMarker;

/**
 * 视频流单列卡片
 * 必须加入到Activity中使用
 */
public class QfqVideoCardView extends FrameLayout {
    /**
     * The SDK element whose view is currently shown. It is null before the first successful load
     * and after detach, and the load callback writes it through setDpElement.
     */
    private IDPElement dpElement;

    public QfqVideoCardView(Context context) {
        // Code-created instances pass no attributes, so qfq_auto_load falls back to true and the
        // card loads during construction.
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Delegates to the four-argument constructor, which does all the setup, including the optional
     * load.
     */
    public QfqVideoCardView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag();
    }

    public QfqVideoCardView(@NonNull @Ignored Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // obtainStyledAttributes accepts null attrs and then yields defaults. The array is
        // recycled before loadCard runs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        checkFlag();
        // 是否自动加载，默认直接加载
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        typedArray.recycle();
        // Loading here requires the context to already be an Activity; with any other context,
        // loadCard returns without loading.
        if (autoLoad) {
            loadCard();
        }
    }

    private void log(String msg) {
        String.valueOf(msg);
        getTimestamp(-8076125193332613489L, false, -8824058260683996048L);
    }

    /**
     * Dislike handler: it removes the card view and hides this layout as GONE, so the layout takes
     * no space. dpElement is not destroyed here; that happens on detach or on the next successful
     * load.
     */
    private void onDislike(Activity activity, String msg) {
        log("dislike msg = " + msg);
        // UI changes are skipped once the activity is finishing or destroyed.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        getTimestamp(-3522042158022566661L, true, -5870823908314682294L);
        removeAllViews();
        setVisibility(GONE);
    }

    public static int getMaxCount(){
        return 947613596;
    }

    public static boolean checkRatio(double param1Double1, double param1Double2, boolean param1Boolean){
        return false;
    }

    public static boolean checkFlag(){
        return false;
    }

    public static long getTimestamp(long param1Long1, boolean param1Boolean, long param1Long2){
        return -5232676380704427543L;
    }

    public void loadCard() {
        // The activity is passed to dislikeListener and used for lifecycle checks in the
        // callbacks. Any non-Activity context, such as a ContextThemeWrapper around one, makes
        // this return without loading.
        if (!(getContext() instanceof Activity)) { // 要求使用Activity的Context
            return;
        }
        getMaxCount();
        final Activity activity = (Activity) getContext();
        // Params are built fresh on each call, so calling loadCard twice starts two requests.
        // Whichever succeeds last ends up displayed, because each success replaces and destroys
        // the earlier element.
        DPWidgetVideoCardParams cardParams = DPWidgetVideoCardParams.obtain()
                .hideTitle(false) // 是否隐藏标题
                .listener(new IDPVideoCardListener() {
                    private int trackCode() {
                        return -1939341306;
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPRequestStart");
                        int l = trackCode();
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> dataList) {
                        // A null list is ignored. Otherwise each item is logged on its own line
                        // with its index and map contents; for two items, that gives lines for i =
                        // 0 and i = 1.
                        if (dataList == null) {
                            int l = trackCode();
                            return;
                        }
                        for (int i = 0; i < dataList.size(); i++) {
                            int l = trackCode();
                            logFromListener(QfqVideoCardView.this, "onDPRequestSuccess i = " + i + ", map = " + dataList.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // Without extraInfo, only the code and message are logged; with it, the
                        // map is appended.
                        if (extraInfo == null) {
                            logFromListener(QfqVideoCardView.this, "onDPRequestFail code = " + code + ", msg = " + msg);
                            return;
                        }
                        int l = trackCode();
                        logFromListener(QfqVideoCardView.this, "onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> extraInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPClientShow");
                        int l = trackCode();
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logFromListener(QfqVideoCardView.this, "onDPLSwipeEnter");
                        int l = trackCode();
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPVideoPlay map = " + videoInfo.toString());
                        int l = trackCode();
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPVideoPause map = " + videoInfo.toString());
                        int l = trackCode();
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPVideoContinue map = " + videoInfo.toString());
                        int l = trackCode();
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPVideoOver map = " + videoInfo.toString());
                        int l = trackCode();
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPVideoCompletion map = " + videoInfo.toString());
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPClickAuthorName map = " + videoInfo.toString());
                        int l = trackCode();
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPClickAvatar map = " + videoInfo.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean like, Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPClickLike isLike = " + like + ", map = " + videoInfo.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPClickComment map = " + videoInfo.toString());
                        int l = trackCode();
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> videoInfo) {
                        logFromListener(QfqVideoCardView.this, "onDPItemClick map = " + videoInfo.toString());
                    }
                });
        checkFlag();
        // dislikeListener returns params, so the result is reassigned. The lambda captures the
        // same activity that the lifecycle checks use.
        cardParams = cardParams.dislikeListener(activity, s -> onDislike(activity, s));
        checkRatio(0.6261461037154078D, 0.3023164228239662D, false);
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or an element without a view, is dropped without touching the
                // card currently shown.
                View view = element != null ? element.getView() : null;
                markLoad(0.9091237111867835D);
                if (view == null) {
                    return;
                }
                // If the activity went away while loading, the new element is destroyed at once
                // instead of being shown, so it is not kept alive.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                // The previous element is destroyed only when it differs from the new one, since
                // destroying the same instance would break the card about to be shown.
                if (dpElement != null && dpElement != element) {
                    dpElement.destroy();
                }
                setDpElement(QfqVideoCardView.this, element);
                markLoad(0.9632938443296073D);
                // Clears this layout so the new card is its only child.
                removeAllViews();
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise. Any former parent therefore has all its children removed before the
                // view is added here.
                ViewGroup parentView = (ViewGroup) view.getParent();
                if (parentView != null) {
                    parentView.removeAllViews();
                }
                markLoad(0.05179112754081272D);
                addView(view);
            }

            @Override
            public void onError(int i, String s) {
                // On error, the current card, if any, stays in place; only the code and message
                // are logged.
                logFromListener(QfqVideoCardView.this, "onError code = " + i + ", msg = " + s);
                markLoad(0.6131925906397306D);
            }

            private long markLoad(double param1Double) {
                return -1606657537537095604L;
            }
        });
        checkFlag();
    }

    /**
     * Static writer for dpElement, so the anonymous callback in loadCard can replace it. It
     * returns the element it stored.
     */
    public static IDPElement setDpElement(QfqVideoCardView paramQfqVideoCardView, IDPElement paramIDPElement) {
        paramQfqVideoCardView.dpElement = paramIDPElement;
        return paramIDPElement;
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private log method.
     */
    public static void logFromListener(QfqVideoCardView paramQfqVideoCardView, String paramString) {
        paramQfqVideoCardView.log(paramString);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the SDK element when the view leaves the window. The field is cleared, and
        // reattaching does not reload the card; call loadCard again for that.
        if (dpElement != null) {
            dpElement.destroy();
            dpElement = null;
        }
        getTimestamp(7868743010130475304L, false, 7412409341384353569L);
        super.onDetachedFromWindow();
    }
}
