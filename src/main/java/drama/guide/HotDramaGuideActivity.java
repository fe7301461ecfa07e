/*
 * Shows a single hot drama cover and plays it when the user taps the play button or the
 * background, with an optional ad first. initViews reads the ad type, wires the close, root, play
 * and background clicks, and starts the list request. Until that request returns, the
 * rewardGranted flag keeps both closing and playing inert. On success the last item of the page is
 * shown; on an error or an empty page the screen closes itself. Closing re-enables
 * CompilationManager before finishing.
 */
package drama.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.detail2.DramaDetailCdpActivity;

import app.util5.ToastUtil;

import app.model4.ShowItem;
import app.model4.ShowPage;

import app.compilation.CompilationManager;

import app.core.ServiceLocator;
import app.core.AdProvider;

import app.reward.ConfigBuilder;

import app.callback2.ErrorListener;

import app.ads6.RewardAdListenerAdapter;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseToolbarActivity {

    // Set once the drama list request has returned, successfully or not
    private boolean rewardGranted;

    /**
     * Set only when the list returns non-empty data; playDrama reads its showId.
     */
    private ShowItem drama;

    /**
     * -1 skips the ad. 2 selects the landscape fullscreen tag, and other values select the reward
     * tag.
     */
    private int adType = -1;

    @Override
    public int getLayoutResId() {
        return com.drama.funwatch.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker() Bundle savedInstanceState) {
        // With no intent this is 1; an intent without the extra gives -1.
        adType = getIntent() == null ? 1 :getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseIconClicked);
        // A tap on the root view closes the screen, the same as the close icon.
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onPlayClicked);
        // The background uses a plain click listener and forwards to the play button, so both taps
        // go through onPlayClicked and its guards.
        findViewById(com.drama.funwatch.R.id.fl_container).setOnClickListener(this::onBackgroundClicked);
        loadDramas();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    private void onCloseClicked() {
        finishWithClose(true);
    }

    private void onCloseIconClicked(){
        finishWithClose(true);
    }

    private void onBackgroundClicked(View v) {
        findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
    }

    private void finishWithClose(boolean isByUser) {
        // Close requests made before the list request returns are ignored. isByUser separates user
        // taps, which send a close event, from closes triggered by a failed or empty load.
        if (rewardGranted) {
            if (isByUser) {
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }
            CompilationManager.getInstance().setEnabled(true);
            finish();
        }
    }

    private void onPlayClicked() {
        // Taps made before the request returns do nothing, because drama is not set yet.
        if (!rewardGranted) {
            return;
        }
        // Same ad rule as the guide screen: a non -1 type plus the debug flag shows the ad;
        // otherwise the drama plays at once.
        if (adType != -1 && ServiceLocator.getSdkInfoService().isDebug()){
            ToastUtil.showShortToast("观看完广告解锁该短剧哦");
            AdProvider adService = ServiceLocator.getAdService();
            adService.showExpressAd(
                    new ConfigBuilder(activityRef.get())
                            .setTag(adType==2 ? "recomvideo_fullscreen" :"recomvideo_reward")
                            .setLandscape(adType==2)
                            .setAnimated(false),
                    new RewardAdListenerAdapter(this)
            );
        } else {
            playDrama();
        }
    }

    /**
     * Both parameters are ignored; any call plays the drama.
     */
    public void onCloseResult(boolean isByUser, String path) {
        playDrama();
    }

    private void loadDramas() {
        CompilationManager.getInstance().loadCompilations(1, 0, new ErrorListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                // The flag must be set before finishWithClose, which otherwise returns without
                // finishing.
                rewardGranted = true;
                finishWithClose(false);
            }

            @Override
            public void onFinished(ShowPage result) {
                rewardGranted = true;
                if (result != null && result.data != null && !result.data.isEmpty()) {
                    // Takes the last item of the page; for a page of 4 items this is index 3.
                    drama = result.data.get(result.data.size() - 1);
                    QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), drama.coverImgUrl);
                } else {
                    finishWithClose(false);
                }
            }
        });
    }

    private void playDrama() {
        // drama is non-null only after a non-empty load. The rewardGranted guard in onPlayClicked
        // keeps taps made before the response from reaching this point.
        DramaDetailCdpActivity.launch(drama.showId);
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }
}
