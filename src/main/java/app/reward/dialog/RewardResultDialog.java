/*
 * Shows a reward result popup as its own activity: callers pass a RewardDialogInfo as a JSON
 * string in the intent, initViews parses it, fills the title, reward amount and buttons, and loads
 * a feed ad. The close config comes from topCloseButton, falling back to closeButton. With
 * topButtonInfo the positive button finishes with that button's data; without it the button counts
 * down first and then finishes with closeData. Every exit goes through closeWithResult, which
 * reports to PopupTracker only when a from value was passed, and the back key is swallowed.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sdk.base.ResourceIds;
import app.sdk.base.base.BaseActivity2;
import ad.view.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.RewardDialogInfo;
import app.ads.callback2.ResultCallback;

import app.ads.tracker.PopupTracker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *  对话框激励
 */

public class RewardResultDialog extends BaseActivity2 {
    /**
     * Seconds before the close icon or the positive button becomes usable; the countdown runnable
     * decrements it in place.
     */
    private int countdown = 3;
    private JSONObject modelJson;
    private boolean closeVisible;
    private String closeText = "";
    private String closeText2 = "";
    /**
     * Result reported when the positive button is pressed after the countdown in the path without
     * topButtonInfo.
     */
    private String closeData;

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    /**
     * Registers the callback with PopupTracker under from before launching, and passes from on so
     * closeWithResult can report the close under the same key.
     */
    public static void startWithCallback(Activity activity, RewardDialogInfo model, String from, ResultCallback callback) {
        PopupTracker.trackOpen(from,callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    /**
     * Passes no from extra, so closeWithResult skips PopupTracker for dialogs opened this way.
     */
    public static void start(Activity activity, RewardDialogInfo model) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // The model arrives as its toString() JSON; a parse failure leaves modelJson null, and
            // the activity then finishes without building any views.
            modelJson = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (modelJson == null) {
            finish();
            return;
        }

        initViews();
    }

    private void initViews() {
        View close = findViewById(ResourceIds.id.iv_close);
        TextView tv_positive_text = findViewById(ResourceIds.id.tv_positive_text);
        LinearLayout btn_positive = findViewById(ResourceIds.id.btn_positive);
        setTextViewText(ResourceIds.id.tv_title, modelJson.optString("title", "恭喜获得"));

        JSONObject closeButton = modelJson.optJSONObject("topCloseButton");
        if(closeButton==null){
            closeButton = modelJson.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            // With neither object present, countdown stays 3, the close icon stays hidden and the
            // texts stay empty.
            countdown = closeButton.optInt("time", 3);
            closeVisible = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            closeText2 = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }
        close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(close, () -> onCloseClick());

        boolean hasReward = modelJson.optInt("hasReward") == 1;


        // Spaces are stripped first, so " 1 00" becomes "100" and shows as "+100" followed by the
        // unit in 20dp text; a count that already starts with + gets no second sign.
        String rewardCount = modelJson.optString("rewardCount").replaceAll(" ","");
        if (hasReward) {
            String rewardUnit = modelJson.optString("rewardUnit");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if(!rewardCount.startsWith("+")){
                spannableStringBuilder.append("+");
            }
            spannableStringBuilder.append(rewardCount);
            spannableStringBuilder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(ResourceIds.id.tv_reward, spannableStringBuilder);
        } else {
            // Without a reward, the desc text replaces the amount, or an empty string if desc is
            // absent.
            setTextViewText(ResourceIds.id.tv_reward, modelJson.optString("desc",""));
        }


        JSONObject topButtonInfo = modelJson.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(ResourceIds.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE :
                    View.GONE);
            tv_positive_text.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // A multipleCount of 2 renders as "X2倍"; a missing value renders as "X0倍".
            setTextViewText(ResourceIds.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btn_positive.setBackgroundResource(ResourceIds.drawable.qfq_dialog_reward_result_4_bg_receive_btn);


            // countdown is in seconds
            if (!closeVisible && countdown > 0) {
                // With time 3 the hidden icon appears after 3000 ms.
                mainHandler.postDelayed(() -> close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // Pressing finishes with topButtonInfo's data string as the result.
            QfqFunctionUtil.setClickEvent(btn_positive, ()-> onTopButtonClick(topButtonInfo));

        } else {

            // Posted so the first tick runs from the message queue, and each tick reposts itself
            // every second. With time 3 the button reads "text (3s)", "text (2s)", "text (1s)" on
            // a dark background; on the fourth run it shows text2, reveals the close icon and only
            // then gets its click action. A time of 0 or below reaches that end state on the first
            // run.
            tv_positive_text.post(new Runnable() {
                private void closeWithData() {
                    closeWithResult(closeData);
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        tv_positive_text.setText(String.format("%s (%ds)", closeText, countdown));
                        btn_positive.setBackgroundResource(ResourceIds.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown --;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        close.setVisibility(View.VISIBLE);
                        tv_positive_text.setText(closeText2);
                        btn_positive.setBackgroundResource(ResourceIds.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btn_positive, () -> closeWithData());
                    }
                }
            });
        }

        FeedAdView view_feed = findViewById(ResourceIds.id.view_feed);
        // The second argument is true unless noCache is set to a non-zero value.
        view_feed.setAdCodeAndLoad(modelJson.optString("adCode"), modelJson.optInt("noCache", 0) == 0);
    }

    private void onTopButtonClick(JSONObject data) {
        closeWithResult(data.optString("data"));
    }

    private void onCloseClick() {
        closeWithResult("");
    }

    private void closeWithResult(String result) {
        // from is empty for dialogs opened with start(), so only startWithCallback launches report
        // a close; the close icon reports an empty result.
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            PopupTracker.trackClose(from,result);
        }
        finish();
    }

    /**
     * Back is consumed here and ignored in onBackPressed, so the dialog closes only through its
     * close icon or positive button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
