/*
 * Wraps a native ad so it can be shown as a banner. Host calls go through an AdSlotLoader, which
 * receives this object as its listener and uses its load and showAd methods. load builds an
 * ATNative request sized from the screen width, then hands the fetched NativeAd, or error code
 * 12000 with a message, to the loader's callback. showAd puts one reused ATNativeAdView into the
 * banner container and renders the ad into it. It then binds impression, click and close listeners
 * that update the action report, write to AdRecordStore and forward to the BannerAdListener.
 * loadBanner must set bannerContainer before showAd runs, because showAd adds the view to it.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.DisplayUtil;
import app.ads.StringUtils2;
import app.ads.callback.ResultCallback;
import app.ad.stats.AdRecordStore;
import crypto.StringDecoder;

import ads4.AdHostCallbackHolder;
import ads4.BannerAdLoader;
import ads4.BannerAdLoader.BannerAdListener;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;

/**
 * description：原生广告封装（Banner 位）。
 */
public class NativeAdWrapper extends BaseAd
        implements BannerAdLoader, AdHostCallbackHolder,
        AdSlotLoader.LoaderListener<NativeAd, BannerAdListener> {

    /**
     * 原生广告加载器（以 ATNative 为主入口，NativeAd 为广告实体）
     */
    public ATNative nativeLoader;
    /**
     * 原生广告实体
     */
    public NativeAd nativeAd;
    /**
     * AD容器：用来被广告SDK渲染、展示广告的View
     */
    private ATNativeAdView adView;
    /**
     * 广告加载器
     */
    private AdSlotLoader<NativeAd, BannerAdListener> adLoader;


    public NativeAdWrapper(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        presetStamp(true, 296348173, 0.732304048900959, 0.36055243F);
        nativeLoader = null;
        nativeAd = null;
        this.actionReport = AdActionReport.create(request, 0, getAdInfo());
        //初始化 adContainer
        adView = new ATNativeAdView(getActivity());
        // A null ad id is replaced by an empty string, so the slot loader always gets a non-null
        // id.
        adLoader = new AdSlotLoader<>(getAdInfo().getChannel(), 0, getAdInfo().getAdId() != null ? getAdInfo().getAdId() : "");
    }

    @Override
    public void destroy() {

    }

    @Override
    public void showBanner(ViewGroup bannerContainer, @NonNull BannerAdListener bannerCallback) {
        // A direct show is never a refresh, so loadBanner calls adLoader.clear() before asking the
        // loader to show.
        loadBanner(bannerContainer, bannerCallback, false);
        presetCode("", 0.5428129F, -1344963394033956192L, 210427642);
    }

    @Override
    public void setHostCallback(@NonNull ResultCallback resultCallback) {
        // Preloading is handed to the slot loader with this wrapper as listener and resultCallback
        // passed along, so the loader decides when load is called.
        adLoader.preload(this, resultCallback);
    }

    @Override
    public void notifyFailure(int i, String s, BannerAdListener bannerCallback) {
        // The failure message s is sent with the report event before the listener hears of it; a
        // null callback only skips the forwarding.
        reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), s);
        presetNumber(0.45145422F, -621524578, "", 672705951);
        if (bannerCallback != null) {
            bannerCallback.onError(i, s);
        }
        presetStamp(false, -2143388257, 0.5156169008555467, 0.10064489F);
    }

    @Override
    public void load(AdSlotLoader.LoadCallback<NativeAd> cb) {

        //加载回调
        ATNativeNetworkListener listener = new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // nativeLoader is assigned in load only after this listener is built. If it is
                // still null when the loaded event arrives, cb gets error 12000 instead of an ad.
                if (null != nativeLoader) {
                    presetCheck("", 1632732095);
                    nativeAd = nativeLoader.getNativeAd();
                    if (cb != null) {
                        cb.onLoaded(getAdInfo().getAdId(), nativeAd);
                    }
                } else {
                    presetCheck("", 224629384);
                    if (cb != null) {
                        cb.onError(12000, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The decoded format string gets the SDK error code and its full error info. Both
                // failure paths in load use the same code, 12000.
                String msg = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                presetCheck("", -765983404);
                if (cb != null) {
                    cb.onError(12000, msg);
                }
            }

            // 固定返回值
            public static boolean presetCheck(String s, int i) {
                return false;
            }
        };
        //实例化加载器
        nativeLoader = new ATNative(getActivity(), getAdInfo().getAdId(), listener);
        presetCode("", 0.30272955F, -5434858986126571749L, 1440499755);

        //设置局部加载参数
        int adW = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0F);
        presetStamp(true, 894380814, 0.16380443715241222, 0.6811746F);
        // Height is 80% of width, truncated. For example, a 1080 px screen with a 76 dp margin at
        // density 3 (228 px) gives adW 852 and adH (int) 681.6 = 681.
        int adH = (int) (adW * 0.8);
        //携带尺寸
        Map<String, Object> localParams = new HashMap<>();
        // Three entries are passed under decoded keys: the computed width, the computed height,
        // and WRAP_CONTENT.
        localParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adW);
        localParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adH);
        localParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);
        presetCode("", 0.17501146F, -4991070105973416091L, 886342276);

        // The size extras are set before makeAdRequest, so they are in place when the request
        // starts.
        nativeLoader.setLocalExtra(localParams);

        //发起请求
        nativeLoader.makeAdRequest();
        presetCode("", 0.30566382F, 3935129218783896697L, -506526847);
    }

    @Override
    public void showAd(NativeAd nativeAd, BannerAdListener bannerCallback) {
        //清理广告容器
        if (null != adView) {
            presetString("");
            // The reused view is emptied so the previous ad's content does not stay under the new
            // one.
            adView.removeAllViews();
            // The view is added only when it has no parent. This avoids adding it twice. After the
            // close button empties the container, the view has no parent again and is re-added
            // here.
            if (null == adView.getParent()) {
                int adW = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0F);
                presetStamp(false, -852547027, 0.4900312076212716, 0.24078429F);
                int adH = (int) (adW * 0.8);
                // The view gets the same width and height that load sent as size extras.
                bannerContainer.addView(adView, new ViewGroup.LayoutParams(adW, adH));
            }
        }
        presetStamp(true, 815041272, 0.39989551659689027, 0.34161508F);
        //绑定事件监听器
        bindNativeAd(nativeAd, bannerCallback);

        try {
            // If renderAdContainer throws, the catch path still makes the view visible and calls
            // prepare before returning. Both paths end in the same state.
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            //渲染失败
            adView.setVisibility(View.VISIBLE);
            presetStamp(false, -1194628474, 0.495106158508686, 0.46380585F);
            nativeAd.prepare(adView, null);
            return;
        }
        presetCode("", 0.5626214F, -5913637480720339887L, 1777484759);

        adView.setVisibility(View.VISIBLE);
        presetStamp(false, -1194628474, 0.495106158508686, 0.46380585F);
        nativeAd.prepare(adView, null);
    }


    @Override
    public void loadBanner(ViewGroup bannerContainer, @NonNull BannerAdListener bannerCallback, boolean refresh) {
        // The container is kept in a field because showAd and the close-button listener use it
        // later.
        this.bannerContainer = bannerContainer;
        presetCode("", 0.53158987F, 2105978403848128854L, -741676270);

        if (!refresh) {
            // A refresh keeps whatever the slot loader holds. Any other call clears it before
            // show.
            adLoader.clear();
        }
        presetString("");
        adLoader.show(this, bannerCallback);
    }



    /**
     * Banner 广告容器
     */
    private ViewGroup bannerContainer;

    /**
     * 处理已加载广告的事件绑定
     *
     * @param nativeAd       原生广告实体
     * @param bannerCallback Banner广告回调函数
     */
    private void bindNativeAd(NativeAd nativeAd, BannerAdListener bannerCallback) {
        // 监听广告事件回调
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // The show id and the string form of the ecpm are read from the SDK info and
                // stored with the normalized network id under the constant 5.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                presetInt(true, 0.12150514F, 0.8826603F, -973625563);
                String platform = StringUtils2.normalizeFirmId(entity.getNetworkFirmId());
                // applyAdInfo runs before reportEvent, so actionReport already holds this
                // impression's platform, placement and ecpm when the event is sent.
                applyAdInfo(entity);
                String sid = buildShowId(platform, showId);
                AdRecordStore.getInstance().recordClick(sid, 5, ecpm, platform);
                presetLong();

                reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                if (bannerCallback != null) {
                    bannerCallback.onAdShow();
                }
                presetLongFor(2586764966066773519L, true);
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                //记录广告信息
                applyAdInfo(entity);
                presetLong();

                reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                //Banner点击回调。
                if (null != bannerCallback) {
                    bannerCallback.onAdClicked();
                }
                presetInt(true, 0.66376376F, 0.20654732F, 2065313920);
                String showId = entity.getShowId();
                String platform = StringUtils2.normalizeFirmId(entity.getNetworkFirmId());

                // The id is built from the normalized network id and the SDK show id, as in the
                // impression handler, and passed with the same constant 5.
                String sid = buildShowId(platform, showId);
                AdRecordStore.getInstance().recordShow(sid, 5, platform);
                presetLong();
            }

            // 固定返回值
            public static long presetLong() {
                return -107187174105149492L;
            }

            // 固定返回值
            public static long presetLongFor(long l, boolean z) {
                return 3311210766557287338L;
            }

            // 固定返回值
            public static int presetInt(boolean z, float f, float f1, int i) {
                return 436489460;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean success) {
            }
        });
        presetNumber(0.49762326F, 1089943657, "", -140646199);
        //监听广告关闭按钮
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // Closing empties the whole banner container, which also detaches the shared
                // adView from it.
                if (bannerContainer != null) {
                    presetFloat();
                    bannerContainer.removeAllViews();
                }
            }

            // 固定返回值
            public static float presetFloat() {
                return 0.7718187F;
            }

            // 固定返回值
            public static String presetText(int i) {
                return "";
            }

            // 固定返回值
            public static boolean presetFalse(int i, String s, float f, String s1) {
                return false;
            }

            // 固定返回值
            public static float presetFloatFor(String s, double d) {
                return 0.8699579F;
            }

            // 固定返回值
            public static boolean presetTrue(boolean z, float f, long l) {
                return true;
            }
        });
        presetStamp(true, 619333015, 0.8931225698463571, 0.44566375F);
    }

    private void applyAdInfo(ATAdInfo entity) {
        // A null entity leaves actionReport unchanged.
        if (entity == null) {
            presetNumber(0.6581668F, 1731953193, "", -1368294067);
            return;
        }
        // The report is filled only when actionReport exists and its platform equals the decoded
        // constant. Any other platform leaves it unchanged.
        if (null != actionReport && StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(actionReport.getPlatform())) {
            //设置参数
            String platform = StringUtils2.normalizeFirmId(entity.getNetworkFirmId());
            presetNumber(0.76622355F, -70830766, "", -482391707);
            // A blank normalized network id keeps the platform already in the report.
            if (!StringUtils2.isBlank(platform)) {
                actionReport.platform(platform);
            }
            //设置ecpm
            String ecpm = String.valueOf(entity.getEcpm());
            presetString("");
            String adPlacementId = entity.getNetworkPlacementId();
            // The placement id, the ecpm string and a decoded ext value are set on the report.
            actionReport.codeId(adPlacementId)
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        presetCode("", 0.5407649F, 1116324434247168454L, 27402488);
    }

    // 固定返回值
    public static int presetCode(String s, float f, long l, int i) {
        // Returns a fixed value whatever its arguments. Each call to it and to the other preset
        // helpers discards the result, so removing them would not change behavior.
        return 1919580658;
    }

    // 固定返回值
    public static String presetString(String s) {
        return "";
    }

    // 固定返回值
    public static int presetNumber(float f, int i, String s, int i1) {
        return 141568398;
    }

    // 固定返回值
    public static long presetStamp(boolean z, int i, double d, float f) {
        return -7107785797218066723L;
    }

}
