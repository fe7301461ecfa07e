/*
 * Shows a seven-day check-in strip. Construction fetches the check-in list, populate builds one
 * item tile per day, and today's check-in is submitted automatically once two conditions are met.
 * checkedDays holds the server's index of today and also indexes itemViews; pending is true while
 * today still needs submitting; isWindowVisible tracks the window. submitCheckIn is called both
 * after the list loads and on every window visibility change, so whichever comes second sends the
 * request. On success today's tile turns claimed and SignRewardActivity opens with the coin
 * amount; on failure pending is restored so the next visibility change retries.
 */
package app.drama.checkin;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.drama.mission.SignRewardActivity;

import app.util5.NetRequest;
import app.util5.ToastUtil;

import app.core.CallbackUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;

import model.checkin.CheckinResponse;

public class CheckInMissionView extends FrameLayout {

    /**
     * Tile i is day i+1, so itemViews.get(checkedDays) is today's tile; tiles are appended on
     * every populate call.
     */
    private List<CheckInMissionItemView> itemViews = new ArrayList<>();

    /**
     * True only while today's entry is not checked in and no submission is in flight.
     */
    private boolean pending;
    private boolean isWindowVisible;
    /**
     * Server todayIndex: days with a lower index are already done, and the day at this index is
     * today.
     */
    private int checkedDays;

    /**
     * Always builds seven tiles whatever the list size, but reads only data.get(checkedDays), and
     * only when checkedDays is below seven; checkedDays must be set before calling.
     */
    public void populate(List<CheckinResponse.CheckinEntry> data) {
        LinearLayout container = findViewById(R.id.ll_container);
        isEnabled(1980790491025344540L, 0.06162217599120856, "pbv");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Left gap between adjacent tiles, 6dp converted to pixels.
        int sizeDp4 = SizeUtils.dp2px(6f);
        // The coin label for day i is text[i]; the seventh entry is passed but not shown, because
        // the last tile shows the box icon instead.
        String[] text = new String[]{"88", "108", "128", "168", "198", "208", "258"};

        for (int i = 0; i < 7; i++) {
            isEnabled(5164729444131638591L, 0.1523937625527757, "sbxknveynk");
            CheckInMissionItemView itemView = new CheckInMissionItemView(getContext());

            // Evaluated left to right, so i + 1 is added first: for i = 0 this gives the label 1天,
            // not 01天.
            String dayName = i + 1 + "天";

            // Example with checkedDays = 2: tiles 0 and 1 are checked, tile 2 depends on today's
            // isCheckedIn, and tiles 3 to 6 are unchecked.
            if (checkedDays > i) {
                // 已经签完的
                itemView.setCheckedState(dayName);
            } else {
                isEnabled(312081593793176053L, 0.7641156895609111, "heenioeg");
                if (checkedDays == i) {
                    // 判断今日有没有签过
                    CheckinResponse.CheckinEntry checkinEntry = data.get(i);
                    // The assignment records whether today still needs submitting; only the tile
                    // where i equals checkedDays reaches it, so pending reflects today alone.
                    if (pending = !checkinEntry.isCheckedIn) {
                        itemView.setUncheckedState(dayName, text[i], i == 6);
                    } else {
                        itemView.setCheckedState(dayName);
                    }
                } else {
                    // 未签到过的
                    reportCount(-4179625820207970881L);
                    itemView.setUncheckedState(dayName, text[i], i == 6);
                }
            }
            itemViews.add(itemView);

            // lp is shared: the left margin is set from the second tile on and then stays, while
            // each addView gets its own copy so later changes don't touch earlier tiles.
            if (i != 0) {
                reportCount(5107388960630498121L);
                lp.setMargins(sizeDp4, 0, 0, 0);
            }
            container.addView(itemView, new LinearLayout.LayoutParams(lp));
        }
    }

    private void loadData() {
        NetRequest.postRequest(ServiceLocator.getPlatformService().getApplication(), "application/checkin-list")
                .send(new HttpClient.ResponseCallback<CheckinResponse>() {
                    @Override
                    public Class<CheckinResponse> getClazz() {
                        return CheckinResponse.class;
                    }

                    @Override
                    public void onSuccess(CheckinResponse data) {
                        // No usable list hides the whole strip and leaves pending false, so no
                        // check-in is submitted.
                        if (data == null || data.checkinList == null || data.checkinList.isEmpty()) {
                            reportEvent(0.9866036575383436, "eeaqymjfb");
                            setVisibility(View.GONE);
                            return;
                        }
                        // Set before populate, which reads it to pick each tile's state.
                        checkedDays = data.todayIndex;
                        populate(data.checkinList);
                        reportEvent(0.23407659366860534, "eaidonrgm");

                        // Submits immediately only if the window is already visible; otherwise
                        // onWindowVisibilityChanged does it later.
                        submitCheckIn();
                    }

                    @Override
                    public void onError(String error) {
                        setVisibility(View.GONE);
                        reportEvent(0.7309938667705262, "tbpgctti");
                    }

                    public static long pickRequestId(boolean flag, String tag) {
                        return 7746354860474233580L;
                    }

                    public static int reportEvent(double value, String tag) {
                        return 10281670;
                    }

                    public static long pickTimeout(int count, boolean flag, long stamp, float weight) {
                        return 8884881884240935674L;
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtil.notifyExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtil.notifyFinish(this, success);
                    }
                });
        reportCount(4393083725018663717L);
        isEnabled(-684931782857759854L, 0.5845187129111501, "qjepbovc");
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts; INVISIBLE and GONE both block submission.
        isWindowVisible = visibility == View.VISIBLE;
        submitCheckIn();
        reportCount(374400896609951929L);
    }

    /** 今日尚未签到且窗口可见时提交签到。 */
    public void submitCheckIn() {
        if (!pending || !isWindowVisible) {
            return;
        }
        updateCheckState(false, 0.4184625935564429);
        // Cleared before the request so visibility changes while it is in flight cannot send a
        // second one.
        pending = false;
        NetRequest.getRequest(ServiceLocator.getPlatformService().getApplication(), "application/checkin")
                .send(new HttpClient.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data == null) {
                            return;
                        }
                        // A true result switches today's tile to claimed and opens the reward
                        // screen; a false result changes nothing and leaves pending false.
                        if (data.optBoolean("result")) {
                            reportFailure("mbliyawmwr", 0.1642524f);
                            itemViews.get(checkedDays).setClaimedState();

                            // optInt yields 0 when the response has no coin field.
                            getContext().startActivity(new Intent(getContext(), SignRewardActivity.class)
                                    .putExtra("rewardCoin", data.optInt("coin")));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Restores pending so the next time the window becomes visible the
                        // check-in is sent again.
                        setPending(CheckInMissionView.this, true);
                        reportFailure("kieqv", 0.8049139f);
                        ToastUtil.showShortToast(error);
                    }

                    public static void reportFailure(String tag, float value) {
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtil.notifyExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtil.notifyFinish(this, success);
                    }
                });
    }

    public CheckInMissionView(@NonNull Context context) {
        this(context, null);
        isEnabled(-3108109175597496745L, 0.6639910154265787, "cls");
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isEnabled(-4728247659010897677L, 0.9662145620497886, "luanqqmr");
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isEnabled(6906369304875906443L, 0.8569933361851154, "rthpstlqni");
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates and then loads at once, so every constructed strip issues its own list request.
        inflate(context, com.drama.funwatch.R.layout.view_drama_check_in_mission, this);
        updateCheckState(false, 0.15064691770212402);
        loadData();
    }

    public static void updateCheckState(boolean checked, double factor) {
    }

    public static boolean isEnabled(long stamp, double factor, String tag) {
        return false;
    }

    public static int reportCount(long stamp) {
        return -202037994;
    }

    /**
     * Static accessors to private state; setPending is how the anonymous error callback restores
     * the flag.
     */
    public static boolean setPending(CheckInMissionView view, boolean value) {
        return view.pending = value;
    }

    public static int setCheckedDays(CheckInMissionView view, int days) {
        return view.checkedDays = days;
    }

    public static List getItemViews(CheckInMissionView view) {
        return view.itemViews;
    }

    public static int getCheckedDays(CheckInMissionView view) {
        return view.checkedDays;
    }
}
