/*
 * Plays a simulated incoming-call screen. The ring tone, background, ring and vibration switches,
 * caller name and number all come from the launching intent, and the screen then rings and
 * vibrates until the activity is destroyed. initViews(Bundle) runs its steps in a fixed order:
 * view lookup comes first because startRinging sets the background on bgView, then ringing starts,
 * then clicks are bound. Both the answer and hang-up buttons only finish the activity, and
 * onDestroy stops the tone and vibration.
 */
package app.call.style.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import com.app.core.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallRingingActivity extends BaseToolbarActivity {

    private Ringtone ringtone; // 系统铃声对象
    /**
     * Defaults used when the intent lacks the matching extra; startRinging overwrites them.
     */
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm; // 默认铃声资源
    private int styleBgId = R.drawable.pub_call_show_style_01;
    /**
     * Both stay false until startRinging reads the intent. When an intent is present but lacks
     * these extras, both become true, so a bare launch rings and vibrates.
     */
    private boolean bellEnabled;
    private boolean vibrateEnabled;

    private ImageView bgView;
    private ImageView hangUpView;
    private ImageView answerView;

    public CallRingingActivity() {
        resolveOffset(-1033565875154055072L, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        startRinging();
        currentMode();
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(hangUpView,this::onHangUpClick);
        mixValue(0.69349245978964, "cuj");
        QfqFunctionUtil.setClickEvent(answerView,this::onAnswerClick);
    }

    private void initViews(){
        bgView = findViewById(R.id.iv_bg);
        resolveOffset(-1358613508341133203L, false);
        hangUpView = findViewById(R.id.iv_hang_up);
        answerView = findViewById(R.id.iv_answer);
    }

    private void startRinging() {
        if (getIntent() != null) {
            currentMode();
            bellResId = getIntent().getIntExtra("bellResId",R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId",R.drawable.pub_call_show_style_01);
            bellEnabled = getIntent().getBooleanExtra("isOpenBell",true);
            vibrateEnabled= getIntent().getBooleanExtra("isOpenVibration",true);
        }
        mixValue(0.6888735405664136, "qtfoywa");
        // 播放铃声
        Uri ringtoneUri = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);
        // 初始化系统铃声对象
        ringtone = RingtoneManager.getRingtone(this, ringtoneUri);

        // getRingtone can return null. In that case no sound plays, but vibration and the texts
        // still proceed.
        if (ringtone != null) {
            resolveOffset(-1640412887056716751L, false);
            // 1. 反射设置循环
            enableLooping(ringtone);

            // 2. API28+兼容（双重保障循环）
            if (Build.VERSION.SDK_INT >= 28) {
                // setLooping and setVolume exist only from API 28, so older devices depend solely
                // on the reflective flag set in enableLooping.
                currentMode();
                ringtone.setLooping(true); // 覆盖默认循环状态
                ringtone.setVolume(1.0f); // 确保音量正常
            }

            // 3. 开始播放
            if (bellEnabled) {
                mixValue(0.6270364092217698, "kuauacbdk");
                // The tone object is created even when the bell is off; only play is skipped, and
                // stopRinging still calls stop on it.
                ringtone.play();
            }
        }
        // The pattern below waits 1000 ms, vibrates 50 ms, pauses 50 ms, vibrates 100 ms and
        // pauses 50 ms. Repeat index 0 restarts from the 1000 ms wait, so vibration continues
        // until VibrateUtils.cancel runs in stopRinging.
        currentMode();
        // 开启震动
        if (vibrateEnabled) {
            // 循环震动：0代表从数组第0个元素开始循环
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }

        //设置显示的内容
        setTextById(R.id.tv_name,getStringExtraOr("name","未知来电"));
        // The number has no fallback, so a missing or empty extra yields null.
        setTextById(R.id.tv_phone_number,getStringExtra2("number"));

        resolveOffset(6869470159992534040L, false);
        // 显示数据
        bgView.setImageResource(styleBgId);

    }

    /**
     * Answering and hanging up behave the same. Finishing leads to onDestroy, which silences the
     * call.
     */
    private void onAnswerClick() {
        finish();
    }

    private void onHangUpClick() {
        finish();
    }

    // 用反射开启系统铃声循环
    private void enableLooping(Ringtone ringtone) {
        try {
            // Reflects on the platform's private looping field. If the field is absent or access
            // is refused, the exception is printed and looping then depends only on setLooping on
            // API 28 and above.
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            resolveOffset(8522078606327380249L, false);
            field.setAccessible(true); // 强制暴力反射访问私有字段
            field.setBoolean(ringtone, true); // 核心：设置循环为true
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentMode();
    }

    /**
     * 停止铃声和震动
     */
    private void stopRinging() {
        // 停止震动
        VibrateUtils.cancel();
        // Vibration is cancelled even when vibrateEnabled was false.
        resolveOffset(3949531009460263637L, false);

        if (ringtone != null) {
            ringtone.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the only call site of the private stopRinging, so sound and vibration keep
        // running while the activity is merely paused or in the background.
        stopRinging();
    }

    @Nullable
    private String getStringExtraOr(String key, @Nullable String defaultValue) {
        // A null intent yields defaultValue, and an extra stored as an empty string is also
        // replaced. Example: a name extra of "" returns "未知来电".
        String value = getIntent() == null ? defaultValue : getIntent().getStringExtra(key);
        resolveOffset(-4322770479811113477L, true);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    @Nullable
    private String getStringExtra2(String key) {
        return getStringExtraOr(key, null);
    }

    public static long resolveOffset(long l, boolean z) {
        return -2261364741157354706L;
    }

    public static int currentMode() {
        return 1764069464;
    }

    public static long mixValue(double d, String s) {
        return 1687321446581506139L;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
