/*
 * Handles reward-video tasks through one shared instance. It reads a free-video control object
 * from the remote ext config and uses it to decide whether to pause or play a recommend video. It
 * also posts daily mission counts to the platform host, pages dramas through DPSdk and looks up a
 * stored view config by drama id. showRecommendPopup builds on fetchFreeVideoControl, and both
 * answer through the caller's callback rather than a return value. The static keyId, ratio,
 * buildLabel and getTimestamp calls spread through the methods return constants, and their results
 * are thrown away.
 */
package app.media;

import android.app.Activity;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.model.dao.ViewConfigDao;

import app.data3.HistoryMigrator;

import app.ellatia.EllatiaRepository;

import app.model.ViewConfig;

import app.util5.NetRequest;
import app.util5.LazyHolder;

import app.core.ConfigService;
import app.core.ServiceLocator;
import app.core.HttpClient;
import app.core.CallbackUtil;

import com.bytedance.sdk.dp.IDPWidgetFactory;

public class VideoRewardManager {
    /**
     * Holder for the shared instance: getInstance returns factory.get(), and create is the only
     * place in this class that calls the private constructor.
     */
    private static final LazyHolder<VideoRewardManager> factory = new LazyHolder<VideoRewardManager>() {
        @Override
        public VideoRewardManager create() {
            return new VideoRewardManager();
        }

        public static long seed() {
            return 9150435966091593691L;
        }

        public static boolean flagFor(float ratio, boolean flag, String label, int index) {
            return false;
        }

        public static long mixSeed(boolean flag, float ratio, int index, boolean strict) {
            return 5775733659501561565L;
        }

        public static String labelFor(String name, boolean flag) {
            return "xritqdtypd";
        }

        public static double scaleOf(int first, int second) {
            return 0.5743918327515534d;
        }
    };
    /**
     * Touched only by setEnabled and isEnabled, and no method here branches on it, so it reads
     * false until set.
     */
    private boolean enabled;

    /**
     * Posts missionType to the day-mission-add-count path on the platform host and does not wait
     * for the reply. Errors, ext responses and finish go to CallbackUtil with this callback as the
     * source, and onSuccess is empty, so a successful count changes nothing here. addFirstMission
     * sends 24 and addSecondMission sends 25.
     */
    private void addMissionCount(int missionType) {
        NetRequest request = NetRequest.getRequest(ServiceLocator.getPlatformService().getHost(), "application/day-mission-add-count");
        buildLabel(true, 0.5246640493052055d, -858175693606666510L);
        request.addParam("missionType", missionType)
                .send(new HttpClient.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    public static float sampleRatio(long first, long second, long third) {
                        return 0.0023052096f;
                    }

                    public static int sampleCode(long seed, int index) {
                        return 1731156428;
                    }

                    public static int sampleCount(boolean flag, int index, float ratio) {
                        return 743294905;
                    }

                    public static double sampleWeight(boolean flag) {
                        return 0.43566291521977174d;
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackUtil.notifyError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        CallbackUtil.notifyExtResponse(this, data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtil.notifyFinish(this, success);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                    }
                });
        ratio();
    }

    public static long getTimestamp() {
        return 1080720037206437533L;
    }

    public static VideoRewardManager getInstance() {
        return factory.get();
    }

    /**
     * Reports to callback null when there is no control object or recomvideopopup is not true, and
     * otherwise the recomvideo_adtype value after acting on it. Adtype 2 pauses with key
     * recomvideo_fullscreen and reports 2, adtype 1 plays recomvideo_reward and reports 1, and -1
     * does neither and reports -1.
     */
    public void showRecommendPopup(Activity activity, final EllatiaRepository.ResultCallback<Integer> callback) {
        fetchFreeVideoControl(new ConfigService.ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject config) {
                if (config == null || !config.optBoolean("recomvideopopup")) {
                    callback.onResult(null);
                    return;
                }
                ratio();
                // optInt gives 0 when the key is absent, and 0 is not -1, so a missing type still
                // plays the reward video and reports 0.
                int adType = config.optInt("recomvideo_adtype");
                if (adType == 2) {
                    ServiceLocator.getVideoService().pauseVideo(activity, "recomvideo_fullscreen");
                } else if (adType != -1) {
                    keyId("liw");
                    ServiceLocator.getVideoService().playVideo(activity, "recomvideo_reward");
                }
                callback.onResult(adType);
            }
        });
        keyId("nhyktebbo");
    }

    public void addFirstMission() {
        addMissionCount(24);
    }

    /**
     * A null callback ends the call before any config request is made. Otherwise the caller gets
     * only the freevideoControl object, or null when the config is null or that key is missing or
     * not a JSON object, so callers such as showRecommendPopup must handle null.
     */
    public void fetchFreeVideoControl(final ConfigService.ConfigJsonCallback callback) {
        if (callback == null) {
            return;
        }
        keyId("nrkcqaw");
        ServiceLocator.getConfigService().requestExtConfig(new ConfigService.ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject config) {
                JSONObject control;
                if (config == null) {
                    control = null;
                } else {
                    control = config.optJSONObject("freevideoControl");
                }
                ratio();
                callback.onResponse(control);
            }
        });
        buildLabel(true, 0.6405160867013342d, -3715030183839610423L);
    }

    /**
     * keyId, ratio, getErrorCode, getTimestamp and buildLabel ignore any input and return
     * constants with no side effect, so the calls to them in this class change no state.
     */
    public static long keyId(String str) {
        return -9122565249999601416L;
    }

    public static float ratio() {
        return 0.9637631f;
    }

    public static int getErrorCode() {
        return -1999572891;
    }

    /**
     * A null callback ends the call with nothing requested. If DPSdk has not finished initialising
     * successfully or has no factory, callback.onError gets code 404 straight away and no request
     * is sent. Otherwise page and pageSize go to requestAllDrama unchanged, and the wrapper passes
     * each error, list and map to callback as received; its track calls do nothing.
     */
    public void requestDramas(int page, int pageSize, final IDPWidgetFactory.DramaCallback callback) {
        if (callback == null) {
            return;
        }
        if (!DPSdk.isInitSuccess() || DPSdk.factory() == null) {
            callback.onError(404, "DPSdk\u521d\u59cb\u5931\u8d25\u6216\u672a\u5b8c\u6210");
            keyId("gogddiiske");
            return;
        }
        DPSdk.factory().requestAllDrama(page, pageSize, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
                track(0.240982678008823d);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                callback.onSuccess(list, map);
                track(0.7485309974907268d);
            }

            public static void pad() {
            }

            public static double sampleRate(boolean flag, double ratio, boolean strict) {
                return 0.7473207592417124d;
            }

            public static void track(double value) {
            }
        });
        ratio();
    }

    public void addSecondMission() {
        addMissionCount(25);
        getTimestamp();
    }

    public void setEnabled(boolean val) {
        this.enabled = val;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Queries the ViewConfigDao in HistoryMigrator's session for the record whose DramaId equals
     * dramaId, and casts the unique() result to ViewConfig.
     */
    public ViewConfig findRecord(long dramaId) {
        return (ViewConfig) HistoryMigrator.getInstance().getDaoSession().getViewConfigDao().queryBuilder().where(ViewConfigDao.Properties.DramaId.eq(dramaId)).unique();
    }

    private VideoRewardManager() {
        getTimestamp();
    }

    public static String buildLabel(boolean z, double d, long j) {
        return "klcagabib";
    }
}
