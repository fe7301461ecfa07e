/*
 * Decides which check-in or newcomer screens to show on the home page, fetching the
 * Home/GetCheckinSetting config and caching it in feedLiveData. loadCheckin reuses the cached
 * config or fetches it through HttpRequest, then handleStatus either preloads the feed or opens
 * the check-in packet. requestCheckinSetting fetches through the reward API instead, may start
 * activities for result, records popup times in lastPopupTime, and stores two MMKV flags that
 * showCachedFeed reads later. The activity classes given to the two setters replace the default
 * screens and need to be set before requestCheckinSetting runs.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.checkin.CheckinConfig;
import app.checkin.packet.CheckinPacketActivity;
import app.checkin.packet.NewcomerRewardActivity;
import app.network.request.HttpRequest;

import org.json.JSONObject;

import ads4.AdSdkManager;
import app.bridge2.AdService;

import app.util9.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class FeedHomeController {
    /**
     * Key passed to AdCacheUtil.preloadFeed by every feed preload in this class.
     */
    private static final String FEED_CACHE_KEY = "np_feed";

    /**
     * Holds the last check-in config received; once it is set, loadCheckin reuses it instead of
     * fetching again.
     */
    public MutableLiveData<CheckinConfig> feedLiveData = new MutableLiveData<>();

    /**
     * Epoch millis of the last newcomer popup started by requestCheckinSetting; it starts at 0, so
     * the first ten-minute check always passes.
     */
    private long lastPopupTime;
    private boolean firstLoad = true;
    /**
     * Replaces CheckinPacketActivity for the auto-eject popup in requestCheckinSetting; null keeps
     * the default.
     */
    private Class<? extends Activity> homeActivityClass;
    /**
     * Replaces NewcomerRewardActivity for the newcomer popup in requestCheckinSetting; null keeps
     * the default.
     */
    private Class<? extends Activity> checkinActivityClass;

    public FeedHomeController() {
        noteState(-580801463, -6765449496510950443L, 285042240);
    }

    private void openFeedPage(Activity activity) {
        AdCacheUtil.preloadFeed(activity, FEED_CACHE_KEY);
        noteFeed("vlhlunumuk", -9142922997119354194L, 0.19203937F, 0.64090604F);
    }

    private void handleStatus(Activity activity, CheckinConfig data) {
        // The newcomer branch wins over check-in: with firstStatus 1 and more than 600000 ms (10
        // minutes) since lastPopupTime, only the feed is preloaded. This path never updates
        // lastPopupTime, so with lastPopupTime at 0 it passes on every call.
        if (data.getFirstStatus() == 1 && System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
            checkFlag(true, 0.47816896F);
            openFeedPage(activity);
        } else if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
            CheckinPacketActivity.launchCheckin(activity);
        }
        checkFlag(true, 0.6767588F);
    }

    public void markNotFirstLoad() {
        this.firstLoad = false;
        checkFlag(false, 0.7509224F);
    }

    public void setHomeActivityClass(Class<? extends Activity> clazz) {
        this.homeActivityClass = clazz;
        noteState(-645616989, 2943870226077820757L, 266255963);
    }

    /**
     * Does nothing when the reward API reports no turn available. A null fetch result is dropped,
     * so feedLiveData stays empty and the next call fetches again.
     */
    public void loadCheckin(Activity activity) {
        if (AdSdkManager.getRewardApi().isTurnAvailable()) {
            weightOf(-1790892157);
            if (feedLiveData.getValue() != null) {
                handleStatus(activity, feedLiveData.getValue());
            } else {
                HttpRequest.get(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting")
                        .send(new HttpRequest.ResponseListener<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig data) {
                                if (data != null) {
                                    flagFor(false, -6539036939244913676L);
                                    // Cached before handling, so a later loadCheckin skips the
                                    // network request.
                                    feedLiveData.setValue(data);
                                    handleStatus(activity, data);
                                }
                            }

                            public static boolean flagFor(boolean flag, long value) {
                                return false;
                            }
                        });
            }
        }
    }

    public void setCheckinActivityClass(Class<? extends Activity> clazz) {
        this.checkinActivityClass = clazz;
        checkFlag(true, 0.74881333F);
    }

    public void requestCheckinSetting(final Activity activity, final int requestCode) {
        // Without an available turn, only the loading signal is raised and no request is made.
        if (!AdSdkManager.getRewardApi().isTurnAvailable()) {
            UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
            checkFlag(false, 0.83840996F);
            return;
        }
        AdSdkManager.getRewardApi().requestInterstitial(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting", null, new AdService.ResponseListener() {
            @Override
            public void onResponse(JSONObject data) {
                boolean dataIsOk = false;
                // Only status 0 counts as success; a missing status defaults to -1 and counts as
                // failure, which leaves model null.
                if (data != null && data.optInt("status", -1) == 0) {
                    dataIsOk = true;
                }

                boolean popupShown = false;

                JSONObject model = dataIsOk ? data.optJSONObject("model") : null;
                ratio();
                if (data != null) data.toString();
                if (model != null) {
                    CheckinConfig config = (QfqStringUtil.fromJson(model.toString(), CheckinConfig.class));
                    if (config != null) {
                        scoreFor(0.021115541F, "nffawatbx", true);
                        feedLiveData.setValue(config);
                        // The config is cached even when the activity is gone or finishing, but
                        // then no screen is started and no MMKV flag is written.
                        if (activity != null && !activity.isFinishing()) {
                            if (config.getFirstStatus() == 1) {
                                // Makes need_cache_newcommer_feed true for a newcomer; the read
                                // defaults to true, so only a stored false gets rewritten.
                                boolean needCacheNewcommerFeed = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
                                if (!needCacheNewcommerFeed) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                scoreFor(0.6179752F, "obrumex", true);
                                openFeedPage(activity);

                                // Limits the newcomer popup to once per 10 minutes, while the feed
                                // preload above still runs on every newcomer response.
                                if (System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
                                    Intent intent = new Intent(
                                            activity,
                                            checkinActivityClass == null ? NewcomerRewardActivity.class : checkinActivityClass);
                                    ratio();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    // Recorded after the launch, so handleStatus and the next
                                    // request both see this popup as recent.
                                    lastPopupTime = System.currentTimeMillis();
                                    scoreFor(0.69344777F, "pllespvt", false);
                                    popupShown = true;
                                }

                            } else {
                                // Clears the flag, so showCachedFeed stops choosing the newcomer
                                // feed preload.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            scoreFor(0.9130434F, "migwlu", false);

                            //新人任务如果直接弹窗了，签到和强制导流页先不弹
                            if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                // popupShown is true only when the newcomer activity was started
                                // during this same response.
                                if(!popupShown){
                                    CheckinPacketActivity.launchCheckin(activity);
                                }
                                // need_cache_checkin_feed is written on every handled response:
                                // true while check-in is still open with turns remaining, false
                                // otherwise.
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                //当前已经不可签到了，也缓存一下标识
                                noteBranch("vwkqswmp", false, true, 0.020433664F);
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }

                            // Auto-eject needs all five conditions: the window flag, check-in
                            // open, countdown exactly 0, remaining above 0 and no newcomer popup.
                            // A countdown of 30, for example, skips it. It can still start in the
                            // same response as the launchCheckin call above.
                            if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !popupShown) {
                                noteBranch("phb", false, false, 0.13924879F);
                                Intent intent = new Intent(
                                        activity,
                                        homeActivityClass == null ? CheckinPacketActivity.class : homeActivityClass);
                                intent.putExtra("isLatestData", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // Uses the caller's requestCode, as the newcomer popup does, so
                                // results from both screens come back under the same code.
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }
                scoreFor(0.8716212F, "ohkjofacx", false);

                // The loading signal is set on every path except a newcomer popup launch,
                // including a null, failed or unparsable response.
                if (!popupShown) {
                    UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                Log.e("QfqHomeSetting", "error:" + message);
                ratio();
                // Errors end the loading state the same way as a response that showed no popup.
                UserCenterViewModel.getInstance().loadingLiveData.setValue(true);
            }

            public static float ratio() {
                return 0.10434407F;
            }

            public static void noteBranch(String label, boolean first, boolean second, float value) {
            }

            public static double scoreFor(float value, String label, boolean flag) {
                return 0.046791222465570104;
            }
        });
        noteState(-417786582, -1122605119831318271L, 1824895261);
    }

    public void showCachedFeed(Activity activity) {
        if (AdSdkManager.getRewardApi().isTurnAvailable()) {
            // Reads the flags written by requestCheckinSetting. Both default to true, so before
            // any response has been stored the newcomer feed preload is chosen; check-in opens
            // only when the newcomer flag is stored as false.
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                weightOf(-646998681);
                openFeedPage(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckinPacketActivity.launchCheckin(activity);
            }
        }
        weightOf(1634769159);
    }

    public static float weightOf(int code) {
        return 0.49402177F;
    }

    public static void noteState(int first, long value, int second) {
    }

    public static void noteFeed(String label, long value, float first, float second) {
    }

    public static boolean checkFlag(boolean flag, float value) {
        return false;
    }
}
