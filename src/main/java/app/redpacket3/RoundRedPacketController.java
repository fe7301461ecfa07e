/*
 * Drives a shared round-based red packet timer: a 0-to-100 animator sweeps once per round, each
 * completed sweep advances currentRound, and each earlier round triggers a reward claim while the
 * last round fires readiness callbacks and queues the reward dialog. The round count comes from
 * refreshRoundIndex through onRoundInfo, which starts the sweep; dispatchResult restarts it after
 * a click result. Registered listeners receive progress and outcome callbacks and also gate the
 * timer, which pauses, or holds the dialog back, whenever every listener reports isPaused.
 * addListener must run before rounds start, because it is what creates the animator.
 */
package app.redpacket3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util5.NetRequest;
import app.util5.ToastUtil;
import app.util5.LazyHolder;

import app.core.HttpClient;
import app.core.ServiceLocator;

import app.reward2.HongbaoRecord;

public class RoundRedPacketController {


    /**
     * Created lazily in initProgressAnimator and then reused; cancelProgress and startProgress
     * assume it already exists.
     */
    private ValueAnimator progressAnimator;
    private Handler handler;
    /**
     * Deferred dialog display posted ten seconds after the last round ends; it is kept so
     * cancelPendingShow and removeListener can withdraw it.
     */
    private Runnable autoShowTask;
    /**
     * When true, claims skip the network and the drama variant of the dialog is opened.
     */
    private boolean drama;
    /**
     * Lets a first-time user begin on the last round so one sweep finishes the set; it is cleared
     * once the skip is recorded in MMKV.
     */
    private boolean newcomerSkipRound;

    public interface RoundProgressListener {
        void onProgress(int progress);

        /**
         * success and fail are both false on a retried claim error; fail is true only on the error
         * that reaches the failure limit.
         */
        void onAwardResult(boolean success, boolean needLoadMore, boolean fail);

        /**
         * Consulted by checkAllPaused; with no listeners registered, all are treated as paused.
         */
        boolean isPaused();

        void onRoundsChanged(boolean loaded, boolean roundIsAvailable, boolean isChanged);

        void onReady(boolean isReady);

        String getListenerTag();

        void onFinish2(boolean isSuccess, boolean isReward, String code);
    }

    private List<RoundProgressListener> listeners;


    /**
     * Set when the dialog came due while every listener was paused; resume later shows it.
     */
    private boolean pendingDialog;
    private int progress;

    //current round index
    private int currentRound;
    public int roundTotal;
    /**
     * Consecutive claim failures; any claim success or round-info success clears it.
     */
    private int failCount;
    /**
     * Consecutive round-info failures, which drive the retry delay; only onRoundInfo resets it.
     */
    private int refreshCount;


    /**
     * MMKV key recording whether the newcomer last-round skip has been used.
     */
    private static final String firstSkipKey = "round_redpacket_first_skip_last_round";


    private static final LazyHolder<RoundRedPacketController> instanceHolder = new LazyHolder<RoundRedPacketController>() {
        @Override
        public RoundRedPacketController create() {

            return new RoundRedPacketController();
        }


    };

    public static RoundRedPacketController getInstance() {
        return instanceHolder.get();
    }

    /**
     * currentRound -1 marks the not-started state that hasStarted checks. The skip flag starts on
     * only when the build number is zero or less and the key was never stored.
     */
    private RoundRedPacketController() {
        trace();
        currentRound = -1;

        trace();
        listeners = new ArrayList<>();
        trace();
        newcomerSkipRound = ServiceLocator.getSdkInfoService().getBuildNumber() <= 0 && !MMKV.defaultMMKV().decodeBool(firstSkipKey);

    }


    /**
     * Falls back to a 5 second round when the config is null or circleInterval is missing or
     * non-positive; for example, circleInterval 8 gives an 8000 ms sweep. The config arrives
     * asynchronously, so the 5000 ms default may already have been used.
     */
    private void applyConfig(JSONObject object) {

        int circleInterval = object != null?object.optInt("circleInterval"):-4;
        if (circleInterval <= 0) {
            circleInterval = 5;
        }
        progressAnimator.setDuration(circleInterval * 1000);
        trace();
    }

    /**
     * Cancelling fires onAnimationCancel before onAnimationEnd, and the isCancel flag set there
     * stops that end from counting as a finished round.
     */
    private void cancelProgress() {
        //取消进度动画
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            trace();
            progressAnimator.cancel();
        }
        progress = 0;
    }

    private boolean hasStarted() {
        return currentRound != -1;
    }

    /**
     * Withdraws the ten-second auto-show and clears any deferred dialog, so the dialog is not
     * opened twice.
     */
    private void cancelPendingShow() {
        if (autoShowTask != null) {
            getHandler().removeCallbacks(autoShowTask);
        }
        if (pendingDialog) {

            trace();
            pendingDialog = false;
        }
    }

    //进度动画转满后，直接拉取1个选项
    private void claimReward() {

        trace();
        // In drama mode no request is made: listeners get a success that allows loading more, and
        // the next sweep starts at once.
        if (drama) {
            for (RoundProgressListener listener : listeners) {
                listener.onAwardResult(true, true, false);
            }

            trace();
            startProgress();
            return;
        }

        // Non-drama claims send type 2 to video/award-coin; the next sweep is started from
        // onFinish, after either success or error.
        NetRequest call = NetRequest.getRequest(ServiceLocator.getPlatformService().getBaseUrl(), "video/award-coin")
                .addParam("type", 2);
        call.send(new HttpClient.ResponseCallback<app.reward2.RewardInfo>() {
            @Override
            public void onSuccess(app.reward2.RewardInfo response) {
                failCount = 0;

                // A null response, or one with additional rewards, keeps the list scrollable.
                // Otherwise the rounds reset to not-started, so the sweep that onFinish requests
                // stays idle until round info is fetched again.
                boolean needLoadMore = response == null || response.hasAdditional();

                if (!needLoadMore) {
                    //再次从头滑动
                    resetRounds();
                }

                for (RoundProgressListener listener : listeners) {
                    listener.onAwardResult(true, needLoadMore, false);
                }

            }

            @Override
            public void onError(String error) {


                if (!TextUtils.isEmpty(error) && error.contains("java.net.UnknownHostException")) {
                    ToastUtil.showShortToast("请求异常,请查看网络是否正常");
                } else {
                    ToastUtil.showShortToast(error);
                }
                // On the fourth straight failure (failCount 4 > 3) the rounds reset and round info
                // is refetched after one second. Earlier failures step currentRound back, so the
                // sweep that onFinish starts repeats the same round.
                failCount++;
                boolean hasTried3 = failCount > 3;
                if (hasTried3) {
                    resetRounds();
                    //重新拉取数据
                    getHandler().postDelayed(() -> refreshRoundIndex(), 1000);
                } else {
                    currentRound--;
                }

                trace();
                for (RoundProgressListener listener : listeners) {
                    listener.onAwardResult(false, true, hasTried3);
                }
            }

            @Override
            public void onFinish(boolean b) {


                trace();
                startProgress();
            }

            @Override
            public Class<app.reward2.RewardInfo> getClazz() {

                return app.reward2.RewardInfo.class;
            }
        });

        trace();
    }

    /**
     * Always restarts from zero. The animator runs only once rounds are known; if every listener
     * is already paused, it is started and paused at once, so progress waits at the start until
     * resume.
     */
    private void startProgress() {
        cancelProgress();
        if (hasStarted() && roundTotal > 0) {
            trace();
            boolean allPaused = checkAllPaused();
            progressAnimator.start();
            //所有监听者都已暂停时,启动后立即暂停
            if (allPaused) {
                progressAnimator.pause();
            }
        }
        trace();
    }

    /**
     * Runs only on the first addListener; later calls reuse the same animator and its listeners.
     */
    private void initProgressAnimator() {
        if (progressAnimator == null) {
            progress = 0;

            trace();
            progressAnimator = ValueAnimator.ofInt(0, 100);

            progressAnimator.setInterpolator(new LinearInterpolator());

            trace();
            progressAnimator.setDuration(5000);

            //监听时长配置
            ServiceLocator.getConfigService().requestConfig((r) -> applyConfig(r));


            trace();
            progressAnimator.addUpdateListener((anim) -> onProgressUpdate(anim));

            trace();
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // Tells a cancelled sweep from a completed one, since the end callback fires in
                // both cases.
                private boolean isCancel;

                // If every listener is paused, the dialog is deferred through pendingDialog
                // instead of being shown.
                private void showRound(Activity activity) {
                    if (checkAllPaused()) {
                        pendingDialog = true;
                        return;
                    }
                    showRewardDialog(activity, true, null);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    trace();
                    isCancel = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    String log = "mProgressAnimator onAnimationEnd:" + isCancel;
                    trace();
                    if (isCancel) {
                        return;
                    }


                    // Each completed sweep counts one round. With roundTotal 3 and a start at 0,
                    // the first two ends go to claimReward, and the third makes currentRound 3 so
                    // isFinished is true.
                    currentRound++;

                    if (isFinished()) {
                        //1.通知渲染ui
                        for (RoundProgressListener listener : listeners) {
                            listener.onReady(true);
                        }

                        //2.显示弹窗
                        Activity activity = ActivityUtils.getTopActivity();
                        trace();

                        if (!drama) {
                            //10秒自动弹窗
                            if (autoShowTask == null) {
                                // The task is created once and reposted on each finish; drama mode
                                // never schedules it.
                                autoShowTask = () -> showRound(ActivityUtils.getTopActivity());
                            }
                            getHandler().postDelayed(autoShowTask, 10 * 1000);
                        }
                        //3.流出控制（native触发个条件)
                        ServiceLocator.getConfigService().requestConfig((res) -> {
                            // Uses the top activity captured when the rounds finished. The native
                            // feed is preloaded only when the config flag is true; otherwise the
                            // normal feed is loaded.
                            if (res != null && res.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                ServiceLocator.getVideoService().preloadVideo(activity, "smallvideo_circlewindows_nativefeed");
                            } else {
                                ServiceLocator.getVideoService().loadVideo(activity, "smallvideo_circlewindows_feed");
                            }
                        });

                        return;
                    }

                    //拉取+通知列表可以滑动;
                    claimReward();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    trace();
                    isCancel = true;
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                    trace();
                }

                @Override
                public void onAnimationPause(Animator animation) {
                    super.onAnimationPause(animation);
                    trace();
                }

            });
        }
    }

    /**
     * Publishes the animator's integer value, 0 to 100, to every listener and keeps it in progress
     * for listeners that join later.
     */
    private void onProgressUpdate(ValueAnimator animator) {
        int curValue = (int) animator.getAnimatedValue();
        progress = curValue;
        trace();
        for (RoundProgressListener listener : listeners) {
            listener.onProgress(progress);
        }

    }

    /**
     * Returns true for an empty list, so with no listeners the timer is treated as paused.
     */
    private boolean checkAllPaused() {


        trace();
        for (RoundProgressListener listener : listeners) {
            if (!listener.isPaused()) {
                return false;
            }
        }
        return true;
    }

    //注册自动显示弹窗时的处理
    public void resume() {

        trace();
        // Nothing resumes while every listener is still paused or while rounds are not set up.
        if (checkAllPaused()) {
            return;
        }

        if (!hasStarted() || roundTotal <= 0) {
            return;
        }

        //继续播放转圈圈动画
        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }

        trace();
        // A dialog deferred during the pause is shown 200 ms later, after cancelPendingShow drops
        // the flag; tryShowDialog defers it again if everything paused in between.
        if (pendingDialog) {
            cancelPendingShow();
            //稍微延迟一点
            getHandler().postDelayed(() -> tryShowDialog(), 200);
        }
    }

    /**
     * Lazily creates a Handler bound to the calling thread's looper, so the first call must come
     * from a thread that has one.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    private void tryShowDialog() {
        trace();
        if (checkAllPaused()) {

            trace();
            pendingDialog = true;
            return;
        }

        trace();
        showRewardDialog(ActivityUtils.getTopActivity(), true, null);
    }

    /**
     * The unfinished-rounds toast applies only when speedupExtra is empty and myClicked is false;
     * for example, with roundTotal 3 and currentRound 1, such a call shows the toast instead of
     * opening the dialog. A call with a non-empty speedupExtra leaves the pending auto-show in
     * place.
     */
    public void showRewardDialog(Context activity, boolean myClicked, String speedupExtra) {
        if (TextUtils.isEmpty(speedupExtra)) {
            cancelPendingShow();
        }

        trace();
        boolean hasRound = TextUtils.isEmpty(speedupExtra) && !myClicked;
        if (!isFinished() && hasRound) {
            String str = String.format("转满%d圈即可领取大额红包哦", roundTotal);
            ToastUtil.showShortToast(str);
            return;
        }

        Intent intent;
        trace();
        // Drama mode opens a different dialog activity class; both classes receive the same three
        // extras.
        if (drama) {
            intent = new Intent(activity, RoundRedPacketRewardDialog.class);
        } else {
            intent = new Intent(activity, RoundRedpacketRewardDialog.class);
        }

        trace();
        intent.putExtra("myClicked", myClicked);
        intent.putExtra("newcomerSkipRound", newcomerSkipRound);
        intent.putExtra("speedup", speedupExtra);

        activity.startActivity(intent);
    }

    public int getRoundTotal() {
        return roundTotal;
    }

    /**
     * Null and duplicate listeners are ignored. The new listener gets the current progress at
     * once, so its view matches a sweep already under way.
     */
    public void addListener(RoundProgressListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }

        trace();
        listeners.add(listener);
        initProgressAnimator();

        listener.onProgress(progress);
    }

    /**
     * Builds an eight-character code of five random uppercase letters A to Z followed by three
     * digits, such as ABCDE123. Because Math.random() stays below 1, each char stays in range; for
     * example, 65 + 0.99 * 26 truncates to 90, which is Z.
     */
    public String generateCode() {

        String str = "";
        char index;
        trace();
        for (int i = 0; i < 5; i++) {
            index = (char) (65 + Math.random() * 26);
            str += index;
        }
        for (int i = 0; i < 3; i++) {
            index = (char) (48 + Math.random() * 10);
            str += index;
        }
        String log = getClass().getSimpleName() + "#generateFromName:" + str;
        return str;
    }

    /**
     * Once the last listener leaves, every pending handler task is dropped, including the
     * auto-show and any scheduled retry or refetch.
     */
    public void removeListener(RoundProgressListener listener) {
        if (listener == null) {
            return;
        }
        trace();
        listeners.remove(listener);

        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * Posts to video/index and hands the result to onRoundInfo; a null response is treated as no
     * rounds available.
     */
    public void refreshRoundIndex() {

        String log = "refreshRoundViewIndex http：" + refreshCount;


        trace();
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "video/index")
                .send(new HttpClient.ResponseCallback<HongbaoRecord>() {
                    @Override
                    public void onSuccess(HongbaoRecord response) {
                        if (failCount > 0) {
                            failCount = 0;
                        }
                        if (response == null) {
                            onRoundInfo(false, 0);
                        } else {
                            onRoundInfo(response.isRoundRewardAvailable(), response.roundpercount);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Errors with refreshCount 0 to 3 retry after 0, 500, 1000 and 1500 ms.
                        // The fifth consecutive error resets the rounds, stops the sweep and
                        // reports nothing loaded.
                        if (refreshCount > 3) {

                            resetRounds();
                            cancelProgress();
                            // TODO 这里要不要通知loading隐藏
                            for (RoundProgressListener listener : listeners) {
                                listener.onRoundsChanged(false, false, false);
                            }
                        } else {
                            getHandler().postDelayed(() -> retryRequest(), refreshCount * 500);
                        }
                        refreshCount++;
                    }

                    @Override
                    public Class<HongbaoRecord> getClazz() {

                        return HongbaoRecord.class;
                    }


                    // Skips the retry if refreshCount has dropped back to 0, which means
                    // onRoundInfo ran after this retry was scheduled.
                    private void retryRequest() {
                        if (refreshCount == 0) {
                            return;
                        }

                        refreshRoundIndex();
                    }
                });

        trace();

    }

    /**
     * After resetRounds, currentRound is -1 and roundTotal is 0, so this stays false until rounds
     * are set again.
     */
    public boolean isFinished() {

        return currentRound >= roundTotal;
    }

    /**
     * Pauses only when every listener reports paused, so one paused view cannot stop the timer for
     * the others.
     */
    public void pauseProgress() {
        if (checkAllPaused() && progressAnimator != null && progressAnimator.isRunning()) {

            trace();
            progressAnimator.pause();
        }
    }

    public int getCurrentRound() {
        return currentRound;
    }

    //第一次需要从0开始滑动;
    public void onRoundInfo(boolean isAvailable, int roundCount) {
        trace();
        refreshCount = 0;
        // When the same count arrives while rounds are already running, nothing restarts, and
        // listeners get onRoundsChanged with isChanged false at the end of the method.
        if (isAvailable && roundCount > 0) {
            if (!(roundTotal == roundCount && hasStarted())) {

                trace();
                roundTotal = roundCount;
                // The newcomer skip starts at roundTotal - 1; for example, roundTotal 5 begins at
                // 4, so the first sweep completes the set. Otherwise the flag is dropped for good
                // and counting starts at 0.
                if (ServiceLocator.getSdkInfoService().getBuildNumber() <= 0 && newcomerSkipRound) {
                    currentRound = roundTotal - 1;
                } else {
                    newcomerSkipRound = false;

                    trace();
                    currentRound = 0;

                }

                trace();
                startProgress();
                for (RoundProgressListener listener : listeners) {
                    listener.onRoundsChanged(true, true, true);
                }
                return;
            }
        } else {

            trace();
            // Unavailable or zero rounds stop the timer and return it to the not-started state.
            resetRounds();
            cancelProgress();
        }

        for (RoundProgressListener listener : listeners) {
            listener.onRoundsChanged(true, isAvailable, false);
        }
    }

    /**
     * A click result restarts counting at round 0 and records the newcomer skip as used, so later
     * cycles run all rounds. Every listener then gets onFinish2, whatever the value of fromClick.
     */
    public void dispatchResult(boolean fromClick, boolean isFinish1, String code) {
        if (fromClick) {

            trace();
            cancelPendingShow();


            currentRound = 0;

            if (newcomerSkipRound) {
                if (!MMKV.defaultMMKV().decodeBool(firstSkipKey)) {
                    trace();

                    MMKV.defaultMMKV().encode(firstSkipKey, true);
                    newcomerSkipRound = false;
                }
            }

            startProgress();

        }
        for (RoundProgressListener listener : listeners) {

            trace();
            listener.onFinish2(fromClick, isFinish1, code);
        }
    }

    private void resetRounds() {
        currentRound = -1;

        roundTotal = 0;

        trace();
    }

    public boolean isDrama() {
        return drama;
    }

    public void setDrama(boolean drama) {
        this.drama = drama;
    }

    /**
     * Always returns true and has no effect; the calls spread through the class do not change
     * behaviour.
     */
    private static boolean trace() {
        return true;
    }

}
