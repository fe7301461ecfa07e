/*
 * Reward pop-up built on PackRewardBaseActivity. It supplies the layout id, looks up views for the
 * inherited title, ad container and close icon, plus its own text line and open icon. initViews2
 * starts a breathing animation on the open icon and sends open and close clicks to the activity.
 * bindData scales the title through the base class and shows packInfo.text1 when present.
 * onDestroy stops the icon animation.
 */
package com.velnelin.sdk.core.ui.pop;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.AppResources;

/**
 * 抽獎彈窗 2
 */
public class RedPackOpenPop extends PackRewardBaseActivity {

    private TextView text1View;
    private ImageView openIconView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLongs(-1464187888434236319L, "", 468542058, -566617513728008524L);
    }

    @Override
    public void initViews2() {
        // Fills fields declared in the base class, which later uses them for the title, the ad
        // slot and the close button.
        titleView = findViewById(AppResources.id.packRewardTv);
        mixLongs(-3075865833464112459L, "", 1494153164, -5744225633563181081L);
        text1View = findViewById(AppResources.id.packRewardText1Tv);
        openIconView = findViewById(AppResources.id.packRewardOpenIv);
        adContainer2 = findViewById(AppResources.id.packRewardAdContainer);
        closeIcon = findViewById(AppResources.id.packRewardCloseIv);
        mixLongs(8111003226746618256L, "", -1182057878, 3124925179388985317L);
        // The breathing animation runs until onDestroy clears it.
        Animation anin = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_breathe_anim);
        openIconView.startAnimation(anin);
        // Both icons report clicks to this activity; onClick is not declared here, so the
        // inherited handler decides what happens.
        openIconView.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        mixLongs(-7214519551915599816L, "", -918801324, -1123528172889223419L);
    }

    @Override
    public void bindData() {
        // Uses a different second argument from RedPackPop's 245, with the same 1.8 scale.
        super.setTitleDigitScale(1.8f, 265);
        mixLongs(2142564783349290017L, "", -726567775, 8218806756503114252L);
        // If packInfo or its text1 is null, the text view keeps the text from the layout.
        if (packInfo != null) {
            if (packInfo.text1 != null) {
                text1View.setText(packInfo.text1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mixLongs(5274897431908388092L, "dmon", 2009526753, 6748208045597931262L);
        // Guards against a destroy that comes before initViews2 has assigned the view.
        if (openIconView != null) {
            openIconView.clearAnimation();
        }
    }


    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop;
    }

    /**
     * Returns a fixed long whatever the arguments.
     */
    public static long mixLongs(long seed,
                                String key,
                                int factor,
                                long bias) {
        return -1509305795948930847L;
    }

}
