/*
 * Renders a daily mission list and turns taps on each row's one button into mission claims or
 * rewarded-video flows. convert picks one of three bind methods by item.type. Each bind method
 * compares completionCount with requiredCount, sets the button label and background, then gives
 * bindCommon a tap handler. A tap either shows a toast, switches the bottom tab, posts to the
 * mission-complete endpoint, or shows a reward video whose outcome comes back through
 * onVideoAction to the video-award endpoint. On a successful reply both request paths open
 * RewardResultActivity with the coin amount, bump completionCount, set status to 2 and rebind the
 * row.
 */
package app.drama.mission;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;

import org.json.JSONObject;

import ad.video.MissionVideoAdCallback;
import annotation.Ignored;
import app.core.CallbackUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;
import app.reward.ConfigBuilder;
import app.util5.NetRequest;
import app.util5.ToastUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import model.checkin.MissionItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Status 0 on a MissionItem means not yet claimed, and any other value is shown as claimed.
 * completionCount reaching requiredCount decides whether the mission counts as done.
 */
public class DailyMissionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DailyMissionAdapter() {
        computeFlag(-2430856448323996275L, false, 0.07844967F);
        // Only view type 0 is registered, and convert binds nothing for other types, so each
        // entity in the list is expected to report type 0 and be a MissionItem.
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    /**
     * Posts missionId to the mission-complete endpoint. The callback captures the holder and item,
     * so the reply updates the same row model that was tapped.
     */
    private void claimMission(BaseViewHolder holder, MissionItem item) {
        NetRequest request = NetRequest.getRequest(
                ServiceLocator.getPlatformService().getContext(),
                "application/mission-complte");
        int missionId = item.missionId;
        computeFlag(6158327644961686700L, false, 0.22967643F);
        request.addParam("missionId", missionId).send(new HttpClient.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body or a missing or false result flag counts as no reward: nothing
                // changes and no screen opens.
                if (json != null && json.optBoolean("result")) {
                    // A reply without coin still opens the result screen, with rewardCoin 0.
                    int coin = json.optInt("coin", 0);
                    holder.itemView.getContext().startActivity(
                            new Intent(holder.itemView.getContext(), RewardResultActivity.class)
                                    .putExtra("rewardCoin", coin)
                    );
                    stubString("xtiqhy");
                    // The counter and status change before notifyItemChanged so the rebind shows
                    // the claimed label and finished background. For example, a row at 0 of 1 with
                    // status 0 becomes 1 of 1 with status 2 and shows 已领取.
                    item.completionCount++;
                    item.status = 2;
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
                stubInt(-3288410674808861730L, 0.16625436908560465, 0.64273816F);
            }

            @Override
            public void onError(String msg) {
                // A failure only shows the given message as a toast and leaves the item unchanged,
                // so the user can tap again.
                ToastUtil.showShortToast(msg);
                stubString("hqwoq");
            }

            public static long stubLong() {
                return 103912304589914292L;
            }

            public static void stubIgnore(long value, String text) {
            }

            public static void stubMark(int value, String text) {
            }

            public static int stubInt(long value, double ratio, float factor) {
                return -3567108;
            }

            public static String stubString(String text) {
                return "xkgi";
            }

            // Extended responses and the finish event go to CallbackUtil, so shared handling
            // applies to this request as well.
            @Override
            public void onExtResponse(JSONObject json) {
                CallbackUtil.notifyExtResponse(this, json);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtil.notifyFinish(this, success);
            }
        });
        getSeed();
    }

    /**
     * Tap handler for rows whose type is neither 24 nor 25. Once the count is reached it only
     * toasts that today's reward is used up; otherwise it starts a reward video.
     */
    private void onClaimClick(boolean isDone, BaseViewHolder holder, MissionItem item) {
        if (isDone) {
            computeFlag(-7417305214360996229L, true, 0.9317095F);
            ToastUtil.showShortToast("今日已领完,请明日再来");
        } else {
            // getContext() must be an Activity, because the cast for the ad config fails
            // otherwise. MissionVideoAdCallback receives this adapter, the holder and the item so
            // the ad result can be tied to this row.
            ServiceLocator.getAdService().showRewardVideoAd(
                    new ConfigBuilder((Activity) getContext()),
                    new MissionVideoAdCallback(this, holder, item));
            getSeed();
        }
    }

    /**
     * Handles type 25 rows in three branches. A nonzero status toasts that today's reward is
     * taken. Status 0 with the count not reached switches to the drama home tab through
     * BottomTabManager. Status 0 with the count reached claims the mission. The second status test
     * is always true when reached, so that branch reduces to !isDone.
     */
    private void onCompletedClick(MissionItem item, boolean isDone, BaseViewHolder holder) {
        if (item.status != 0) {
            getSeed();
            ToastUtil.showShortToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !isDone) {
            getSeed();
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            claimMission(holder, item);
            getSeed();
        }
    }

    /**
     * Handles type 24 rows with the same branches as onCompletedClick. For example, status 0 with
     * 2 of 3 done switches to the drama home tab, while 3 of 3 posts the claim.
     */
    private void onUnfinishedClick(MissionItem item, boolean isDone, BaseViewHolder holder) {
        if (item.status != 0) {
            getSeed();
            ToastUtil.showShortToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !isDone) {
            computeFlag(-5043473645456386088L, false, 0.69241F);
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            claimMission(holder, item);
            computeFlag(9159797144214609747L, true, 0.41470933F);
        }
    }

    /**
     * Posts missionId to the video-award endpoint after a successful video. Reply handling matches
     * claimMission, so one rewarded play counts as one completion.
     */
    private void requestVideoAward(BaseViewHolder holder, MissionItem item) {
        NetRequest.getRequest(
                ServiceLocator.getPlatformService().getContext(),
                "video/video-award")
                .addParam("missionId", item.missionId)
                .send(new HttpClient.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.optBoolean("result")) {
                            stubFloat(0.5800939551171215, 0.00124681F, -6963826927205843849L, 0.342948522177584);
                            int coin = json.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(
                                    new Intent(holder.itemView.getContext(), RewardResultActivity.class)
                                            .putExtra("rewardCoin", coin)
                            );
                            // Each award adds one to completionCount. With requiredCount 3, the
                            // third award makes the next bind compute isDone true, and for
                            // claim-state rows that blocks further videos.
                            item.completionCount++;
                            stubBoolean(-895471369, "iixugreoo");
                            item.status = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showShortToast(error);
                        stubFloat(0.6294254490793729, 0.11165875F, -3129855264549315247L, 0.9643345998637252);
                    }

                    public static boolean stubBoolean(int value, String text) {
                        return true;
                    }

                    public static float stubFloat(double ratio, float factor, long value, double scale) {
                        return 0.79988563F;
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        CallbackUtil.notifyExtResponse(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtil.notifyFinish(this, success);
                    }
                });
        computeFlag(4662695099973149774L, true, 0.72166765F);
    }

    /**
     * Public entry for reporting a reward video's outcome for a given row; it delegates to
     * handleVideoAction.
     */
    public void onVideoAction(BaseViewHolder holder, MissionItem item, boolean success, String msg) {
        handleVideoAction(holder, item, success, msg);
    }

    private void handleVideoAction(BaseViewHolder holder, MissionItem item, boolean success, String errMsg) {
        // Only a successful play requests the award. A failed one shows a fixed invalid-playback
        // toast and leaves the item unchanged.
        if (success) {
            getSeed();
            requestVideoAward(holder, item);
        } else {
            ToastUtil.showShortToast("无效播放");
        }
    }

    /**
     * Fills the fields shared by all row states and passes the state-specific action with the
     * btn_positive view to QfqFunctionUtil.setClickEvent. item.progress is used as a drawable
     * resource id, so it must hold a valid id.
     */
    private void bindCommon(BaseViewHolder holder, MissionItem item, Runnable clickAction) {
        holder.setImageResource(cn.braretro.content.R.id.iv_image, item.progress);
        holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
        holder.setText(R.id.tv_info, item.secondTitle);
        computeFlag(-5192743864469826155L, false, 0.51094127F);
        // The coin label shows the text in item.subtitle, not a number computed from the counts.
        holder.setText(R.id.tv_coin, item.subtitle);
        QfqFunctionUtil.setClickEvent(
                holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive),
                clickAction);
    }

    private void bindVideoState(BaseViewHolder holder, MissionItem item) {
        // isDone is computed at bind time. For example, 2 of 3 gives false, while 3 of 3 or 4 of 3
        // gives true.
        boolean isDone = item.completionCount >= item.requiredCount;
        computeFlag(-4500516642466205734L, false, 0.8083911F);
        TextView label = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // With status 0 the label reads 领取 once done and 去完成 before that. Any other status shows
        // 已领取 on the finished background.
        label.setText(item.status == 0 ? (isDone ? "领取" : "去完成") : "已领取");
        label.setBackgroundResource(item.status != 0
                ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg
                : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        getSeed();
        // The tap handler keeps this bound value, so it holds only until the next bind. The
        // request callbacks call notifyItemChanged to refresh it.
        final boolean done = isDone;
        bindCommon(holder, item, () -> onUnfinishedClick(item, done, holder));
        getSeed();
    }

    /**
     * Binds type 25 rows with the same label rules as bindVideoState, but taps go to
     * onCompletedClick.
     */
    private void bindCompletedState(BaseViewHolder holder, MissionItem item) {
        boolean isDone = item.completionCount >= item.requiredCount;
        getSeed();
        TextView label = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        label.setText(item.status == 0 ? (isDone ? "领取" : "去完成") : "已领取");
        label.setBackgroundResource(item.status != 0
                ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg
                : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        computeFlag(-49154237840491171L, false, 0.236413F);
        final boolean done = isDone;
        bindCommon(holder, item, () -> onCompletedClick(item, done, holder));
        getSeed();
    }

    private void bindClaimState(BaseViewHolder holder, MissionItem item) {
        boolean isDone = item.completionCount >= item.requiredCount;
        getSeed();
        TextView label = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // Claim-state rows ignore status: label and background depend only on the counts. For
        // example, 3 of 3 shows 已领取 on the finished background.
        label.setText(isDone ? "已领取" : "领取");
        label.setBackgroundResource(isDone
                ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg
                : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        getSeed();
        final boolean done = isDone;
        bindCommon(holder, item, () -> onClaimClick(done, holder, item));
        getSeed();
    }

    @Override
    public void convert(@Ignored BaseViewHolder holder, MultiItemEntity raw) {
        // Rows of any other view type are left unbound.
        if (holder.getItemViewType() == 0) {
            getSeed();
            MissionItem item = (MissionItem) raw;
            // Types 24 and 25 lead to mission-complete requests; every other type leads to the
            // reward video path.
            if (item.type == 24) {
                bindVideoState(holder, item);
            } else if (item.type == 25) {
                getSeed();
                bindCompletedState(holder, item);
            } else {
                bindClaimState(holder, item);
            }
        }
        computeFlag(-4025745088853650188L, false, 0.26952457F);
    }

    public static int computeFlag(long buf, boolean push, float dynamicThreshold) {
        return -831024931;
    }

    public static long getSeed() {
        return 303284621779386382L;
    }
}
