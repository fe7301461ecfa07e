package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

/**
 * 加速红包领到后的结果：金币数和翻倍倍数（附翻倍码）。
 */
public class RoundRedpacketRewardResultDialog {

    public static void showResult(Activity activity, int coin, int multiple, String multipleCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        StringBuilder msg = new StringBuilder("+").append(coin).append("金币");
        if (multiple > 0) {
            msg.append("\n翻倍 x").append(multiple);
            if (!TextUtils.isEmpty(multipleCode)) {
                msg.append("（").append(multipleCode).append("）");
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("恭喜获得")
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
