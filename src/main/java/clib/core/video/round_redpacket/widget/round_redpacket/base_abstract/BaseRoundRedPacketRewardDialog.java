/*
 * Runs an Activity-based reward dialog that lets only one instance live at a time, using a
 * process-wide static flag. onCreate either claims the flag or finishes a duplicate, and initViews
 * reads the speed-up extra and the open mode from the intent through parseIntent. A coin result
 * starts the rotating light, while an error shows a toast, reports failure to
 * RoundRedPacketController through notifyResult and finishes. The flag is released by notifyResult
 * or by onDestroy of the owning instance.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import app.util5.DateUtils2;
import app.util5.ToastUtil;
import app.redpacket3.RoundRedPacketController;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import com.app.core.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseToolbarActivity{
    /**
     * Passed unchanged to dispatchResult; the constructor sets it to true.
     */
    public boolean dispatchFlag;
    /**
     * Static, so it is shared by every instance in the process and read by isDialogShowing.
     */
    private static boolean sDialogShowing = false;
    /**
     * True only on the instance that set sDialogShowing, so a duplicate that finishes at once does
     * not clear the owner's flag in onDestroy.
     */
    private boolean ownsDialogFlag;
    private String speedupExtra;
    public boolean myClicked; //自动还是手动打开
    public int largeCount;  //大额红包打开数量
    public int smallCount;  //小额红包打开数量

    public int lightMode = 0;
    public boolean isSpeedUp;
    public String today;
    /** 本次可领的金币数，onCoinResult 时写入 */
    public int pendingCoin;
    /** 领奖接口回的 iszhuanquan */
    public boolean isZhuanquan;

    public BaseRoundRedPacketRewardDialog() {
        dispatchFlag = true;
    }

    public static boolean isDialogShowing() {
        return sDialogShowing;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance closes itself at once; the flag is cleared by notifyResult or when the owning instance is destroyed.
        if (sDialogShowing) {
            finish();
        } else {
            sDialogShowing = true;
            ownsDialogFlag = true;
        }
    }

    @Override
    public void onDestroy() {
        if (ownsDialogFlag) {
            sDialogShowing = false;
            ownsDialogFlag = false;
        }
        super.onDestroy();
    }

    public void parseIntent() {
        if (getIntent() != null) {
            // Missing extras give null and false, and isSpeedUp is then false because
            // TextUtils.isEmpty treats null as empty.
            speedupExtra = getIntent().getStringExtra("speedup");
            myClicked = getIntent().getBooleanExtra("myClicked",false);
        }
        isSpeedUp = !TextUtils.isEmpty(speedupExtra);
    }



    public  void showToastAndDismiss(String toast){
        ToastUtil.showShortToast(toast);
        // Reports failure before finish, so the controller hears the result and the flag is
        // already cleared before onDestroy runs.
        notifyResult(false);
        finish();
    }


    /** 拿到可领金币后记下数目并转动光圈 */
    public void onCoinResult(int coin) {
        pendingCoin = coin;
        startLightAnimation(0);
    }

    /** 金币接口出错：提示后按领取失败关闭 */
    public void showErrorTip(String msg) {
        showToastAndDismiss(msg);
    }

    public void notifyResult(boolean success) {
        // Clears the static flag without checking ownership, so another dialog can open before
        // this Activity is destroyed.
        RoundRedPacketController.getInstance().dispatchResult(success, dispatchFlag, speedupExtra);
        sDialogShowing = false;
        ownsDialogFlag = false;
    }

    public void reportStatistics(boolean isLarge,boolean showQrcode){

        today = DateUtils2.getNowFormatted("yyyy-MM-dd");

        String[] data  ;

        if(isSpeedUp){
            // Removes today's date text from the stored value and splits it on commas; for
            // example, a remainder of "3,5" gives largeCount 3 and smallCount 5.
            data = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "")
                    .replace(today,"")
                    .split(",");
        }else {
            data = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "")
                    .replace(today,"")
                    .split(",");
        }

        // An empty stored value splits to one element and is skipped, so the counts keep their
        // earlier values, which start at 0.
        if(data != null && data.length>1 ){
            try{
                // If data[0] parses but data[1] does not, largeCount is updated and smallCount is
                // left as it was.
                largeCount = Integer.valueOf(data[0]);
                smallCount = Integer.valueOf(data[1]);
            }catch (Exception e){
                // malformed counts are ignored
            }
        }

        // The counts sent here are the ones read just above, or the earlier values when parsing
        // was skipped or failed.
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", isSpeedUp?"加速转圈红包":"普通转圈红包")
                .params("smallvideo_circle_event", isLarge?"大额红包":"小额红包")
                .params("smallvideo_circle_opentype", myClicked?"自动打开":"手动点击")
                .params("smallvideo_circle_misdirection", showQrcode)
                .params("smallvideo_circle_large_times",largeCount)
                .params("smallvideo_circle_small_times",smallCount)
                .send();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        parseIntent();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () ->
                ToastUtil.showShortToast("仅显示极速提现所需的转圈红包数"));
    }

    public void startLightAnimation(int time) {
        // lightMode only records the argument; the animation is the same whatever the value.
        lightMode = time;
        // One linear full turn about the view centre every 2.5 s, repeated endlessly until the
        // view is cleared.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        View lightView = findViewById(R.id.iv_light);
        lightView.startAnimation(rotateAnimation);
    }


    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

}
