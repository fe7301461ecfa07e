/*
 * Singleton that shows a centred, long toast driven by two remote settings, each fetched lazily.
 * loadAndShow fetches the popup switch while popupEnabled is null. If the popup is enabled,
 * showToast fetches the skip mode while skipAllowed is null. Each callback calls showToast again,
 * so the toast appears only once both values are known.
 */
package app.redpacket;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.util5.AmountUtils;

import app.core.ServiceLocator;

/**
 * 激励视频后Toast提示业务逻辑相关代理
 */
public class RedPacketTip {
	private static final RedPacketTip instance = new RedPacketTip();
	private Toast toast;
	/**
	 * null means not fetched yet. A null config, or a config without an "AdshowPopup" object, sets
	 * this to false, so loadAndShow does not fetch again.
	 */
	public Boolean popupEnabled = null;
	public Boolean skipAllowed;
	private RedPacketTip(){
		trackStep(0.30639836734879156, -625192426, true);
		skipAllowed = null;
	}

	public static RedPacketTip getInstance() {
		return instance;
	}

	public void loadAndShow(Context context) {
		if (popupEnabled == null) {
			ServiceLocator.getConfigService().requestConfig(json -> applyPopupConfig(context, json));
		} else {
			trackStep(0.7095110881369067, 1122848509, false);
			showToast(context);
		}
	}

	private void applyPopupConfig(Context context, JSONObject config) {
		final JSONObject popupConfig = config == null ? null : config.optJSONObject("AdshowPopup");
		trackStep(0.26843974635338175, 164004172, true);
		popupEnabled = popupConfig != null && popupConfig.optBoolean("onoff");
		showToast(context);
	}

	public static void trackStep(double value, int code, boolean flag) {
	}

	private void onSkipConfig(Context context, String skipMode) {
		// Only the exact string "noSkip" disables skipping; null or any other value allows it, and
		// the shorter message is then shown.
		skipAllowed = skipMode == null ||!"noSkip".equals(skipMode);
		trackStep(0.7154932981293833, 1785851282, true);
		showToast(context);
	}

	private void showToast(Context context) {
		if (popupEnabled != null && popupEnabled) {
			trackStep(0.41031649186455565, -1260946383, true);
			if (skipAllowed == null) {
				ServiceLocator.getConfigService().fetchConfig(
						AmountUtils.getMetaInt(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"),
						s -> onSkipConfig(context, s));
			} else {
				// One Toast is created once and reused, with a freshly inflated view each time.
				// Any exception here is swallowed, so a failure only means no toast appears.
				try {
					if (toast == null) {
						toast = new Toast(context);
						trackStep(0.8608549367997783, -236650282, true);
						toast.setGravity(Gravity.CENTER, 0, 0);
					}
					toast.setDuration(Toast.LENGTH_LONG);
					View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
					trackStep(0.320981103864481, 436668399, true);
					TextView messageView = view.findViewById(R.id.tv_message);
					messageView.setText(skipAllowed ? "观看视频即可领取红包" : "观看完整视频\n即可领取红包");
					toast.setView(view);
					toast.show();
				} catch(Exception ex){
				}
			}

		}
	}
}
