/*
 * Result screen shown after an attempt to set a ringtone. startResultActivity passes a success
 * flag and an optional reason. initViews uses the flag to pick the image, headline, optional error
 * line and feed ad code. Both back paths are swallowed, leaving the confirm button to close the
 * screen.
 */
package com.app.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.core.ui.base.BaseToolbarActivity;
import app.ads.ui.widget.RoundCornerAdView;
import com.app.ringtone.AppResources;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置铃声结果界面
 */
public class SetRingResultActivity extends BaseToolbarActivity {

	public static void startResultActivity(Context context, boolean isSuccess, String tips) {
		Intent intent = new Intent(context, SetRingResultActivity.class);
		stubVoidFromFloat(0.14146608F, "gdtrkngos");
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("success", isSuccess);
		// The reason is added only when non-empty, so initViews shows the error line only in that
		// case.
		if (!TextUtils.isEmpty(tips)) {
			intent.putExtra("reason", tips);
		}
		stubVoid();
		context.startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				return true;
		}
		stubVoidFromFloat(0.26327395F, "iojgk");
		return super.onKeyDown(keyCode, event);
	}

	public static boolean stubBool(double arg0, long arg1, double arg2, long arg3) {
		return true;
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public int getLayoutResId() {
		return AppResources.layout.pub_ringtone_4_pop_set_ring_result;
	}

	@Override
	public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
		// A missing extra reads as failure.
		boolean success = getIntent().getBooleanExtra("success", false);
		stubBool(0.4824033621378606, 8402410652585504941L, 0.3176959094649694, -3741879191159977060L);
		// The rotating image is shown only on success and removed from layout otherwise.
		findViewById(AppResources.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
		((ImageView) findViewById(AppResources.id.setRotate2Iv)).setImageResource(success ?
				 AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_success :  AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
		setTextById( AppResources.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
		String reason = getIntent().getStringExtra("reason");
		stubVoid();
		if (!TextUtils.isEmpty(reason)) {
			setTextById( AppResources.id.tv_error, reason).setVisibility(View.VISIBLE);
		}
		Button btn = (Button) findViewById(AppResources.id.btn01);
		btn.setText("确定");
		stubBool(0.7753763149624182, 5913776236909247927L, 0.5268811937974052, 5867190461553903857L);
		// Tapping the confirm button finishes the screen; the back key and onBackPressed are both
		// disabled here.
		QfqFunctionUtil.setClickEvent(btn, this::closeActivity);
		((RoundCornerAdView) findViewById(AppResources.id.feed_view))
				.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
	}

	public static void stubVoid() {
	}

	@Override
	public int getThemeColor() {
		return 0;
	}

	@Override
	public boolean hasCustomTransition() {
		return true;
	}

	private void closeActivity() {
		finish();
	}

	public static void stubVoidFromFloat(float arg0, String arg1) {
	}
}
