/*
 * Reward pop-up built on PackRewardBaseActivity, showing two tip texts and an open button. The
 * button's look comes from packInfo.topButtonInfo: able 0 gives the grey background with white
 * text, and able 1 gives the active background with a color parsed from a decrypted string. Any
 * other value keeps the layout's styling. The button label always comes from topButtonInfo.text,
 * and a video icon is added when isVideo is 1. Clicks on the button frame and the close icon go to
 * the inherited click handler.
 */
package com.velnelin.sdk.core.ui.pop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.crypto.CryptoFacade;

import com.velnelin.sdk.AppResources;

/**
 *抽獎彈窗 1
 */
public class RedPackPop extends PackRewardBaseActivity {

    private TextView tip2Text;
    private TextView tip3Text;
    private FrameLayout openButtonLayout;
    private TextView openButtonText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixDouble(0.9824553314326646, 0.25719341483877134, 677751160);
    }

    @Override
    public void initViews2() {
        titleView = findViewById(AppResources.id.packRewardTv);
        mixDouble(0.7720029782089386, 0.5765528948620335, -1002514120);
        tip2Text = findViewById(AppResources.id.packTip2Btn);
        tip3Text = findViewById(AppResources.id.packTip3Tv);
        openButtonLayout = findViewById(AppResources.id.packRewardOpenFl);
        openButtonText = findViewById(AppResources.id.packRewardOpenIv);
        mixDouble(0.0545342665658094, 0.3871850432889743, 1616410049);
        adContainer2 = findViewById(AppResources.id.packRewardAdContainer);
        closeIcon = findViewById(AppResources.id.packRewardCloseIv);

        // The listener sits on the surrounding FrameLayout, so a tap anywhere on the button area
        // counts, not only on its text.
        openButtonLayout.setOnClickListener(this);
        mixDouble(0.7420698694497887, 0.4790319710726001, 1080460714);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        // Same 1.8 scale as RedPackOpenPop, with 245 as the second argument instead of 265.
        super.setTitleDigitScale(1.8f, 245);
        mixDouble(0.6542310183805631, 0.3726905168030499, -1740655830);
        if (packInfo != null) {
            // Once packInfo is non-null, both texts are set and topButtonInfo is read with no
            // further checks, so topButtonInfo must be present.
            tip2Text.setText(packInfo.text1);
            tip3Text.setText(packInfo.text2);
            mixDouble(0.294253804369934, 0.7985954254393727, -509578165);
            // An able value of 0 marks the button inactive and selects the unclickable background
            // and white text.
            if (packInfo.topButtonInfo.able == 0) {
                openButtonLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                openButtonText.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
            } else {
                mixDouble(0.6715691485515514, 0.12013947897102972, 1558412184);
                // Only 1 gets the active style; for example, able 2 leaves the layout's background
                // and text color but still receives the label below.
                if (packInfo.topButtonInfo.able == 1) {
                    openButtonLayout.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                    // Color.parseColor throws IllegalArgumentException if the decrypted string is
                    // not a valid color.
                    openButtonText.setTextColor(Color.parseColor(CryptoFacade.decrypt(new byte[]{}, new byte[]{})));
                }
            }
            mixDouble(0.799119659334538, 0.9334613100066218, 1090592063);
            openButtonText.setText(packInfo.topButtonInfo.text);
            // addVideoIcon comes from the base class and decorates the button text when the action
            // involves a video.
            if (packInfo.topButtonInfo.isVideo == 1) {
                addVideoIcon(openButtonText);
            }
        }
        mixDouble(0.05784329889847495, 0.36096957751621706, 1192925869);
    }




    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    /**
     * Returns a fixed double whatever the arguments.
     */
    public static double mixDouble(double factor,
                                   double bias,
                                   int mask) {
        return 0.9107336878610583;
    }

}
