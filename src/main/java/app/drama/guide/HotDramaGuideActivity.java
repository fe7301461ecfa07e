/*
 * Guide screen that offers one hot drama: the cap is 1 and ids come from the "hotvideoID" config
 * key. initViews reads adType from the intent, wires the close, root and positive buttons, and
 * starts the base loading chain. onDramaLoaded marks data as loaded and then either closes the
 * screen (no drama) or shows the first drama's cover. The positive button opens the drama directly
 * or first shows an ad, with onAdVideoFinish leading to openHotDrama. Both close and open are
 * ignored until dataLoaded is set.
 */
package app.drama.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import java.lang.ref.WeakReference;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.detail2.DramaDetailActivity;

import ads2.AdVideoCallback;
import annotation.NullableMarker;
import app.reward.ConfigBuilder;
import app.media.VideoRewardManager;
import app.core.AdProvider;
import app.core.ServiceLocator;
import app.util5.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * -1 from the constructor or a missing extra; 1 when there is no intent. The value 2 picks the
     * landscape fullscreen ad tag, any other value the reward tag.
     */
    private int adType;
    /**
     * Gate for close and open clicks, set only in onDramaLoaded.
     */
    private boolean dataLoaded;
    /**
     * First entry of dramaList; set only when that list is non-empty and used by openHotDrama for
     * the detail id.
     */
    private DPDrama dramaInfo;

    @Override
    public int getMaxDramaCount()
    {
        // A cap of 1 lets the base class stop as soon as one drama is found.
        return 1;
    }

    @Override
    public boolean hasCustomTransition()
    {
        return true;
    }

    @Override
    public String getDramaIdKey()
    {
        return "hotvideoID";
    }

    public HotDramaGuideActivity()
    {
        checkGuideFlag(-7117906170893123607L, -1830009440672419699L, 0.74896395F);
        adType = -1;
    }

    /**
     * No-op before loading finishes. fromClick controls only the statistics event. Rewards are
     * re-enabled before the activity finishes.
     */
    private void closeGuide(boolean fromClick)
    {
        if (dataLoaded)
        {
            checkGuideFlag(-9111907847548078965L, -1706157074902668961L, 0.88363934F);
            if (fromClick)
            {
                QfqStatistics.create("navigation_function")
                        .params("function_desc", "closeBtn2")
                        .send();
            }
            VideoRewardManager.getInstance().setEnabled(true);
            finish();
        }
    }

    private void onRootClicked()
    {
        closeGuide(true);
    }

    @Override
    public boolean canHandleBack()
    {
        return false;
    }

    /**
     * Both arguments are ignored; any finish opens the drama.
     */
    public void onFinishWith(boolean byDramaPlay, String finishType)
    {
        openHotDrama();
    }

    /**
     * Called when the ad video completes and forwards to the same open path.
     */
    public void onAdVideoFinish(boolean byDramaPlay, String finishType)
    {
        onFinishWith(byDramaPlay, finishType);
    }

    /**
     * Expects dramaInfo to be set by onDramaLoaded; the id is passed as a decimal string.
     */
    private void openHotDrama()
    {
        DramaDetailActivity.start(String.valueOf(dramaInfo.id));
        checkGuideFlag(3428013283376659274L, 5105162272743543556L, 0.833151F);
        QfqStatistics.create("navigation_function")
                .params("function_desc", "hotdrama")
                .send();
        finish();
    }

    private void showRewardAdThenOpen()
    {
        if (!dataLoaded)
        {
            return;
        }
        checkGuideFlag(-5860906090894361392L, -1092461876228589175L, 0.37906772F);
        // The ad is shown only when adType was set (not -1) and the SDK info service reports
        // debug; otherwise the drama opens at once. Example: adType 2 uses "recomvideo_fullscreen"
        // in landscape, adType 1 uses "recomvideo_reward" in portrait.
        if (adType != -1 && ServiceLocator.getSdkInfoService().isDebug())
        {
            ToastUtil.showShortToast("观看完广告解锁该短剧哦");
            AdProvider adProvider = ServiceLocator.getAdService();
            WeakReference<BaseToolbarActivity> reference = activityRef;
            checkGuideFlag(5345303694728551098L, -2018108929408083781L, 0.33870983F);
            Activity activity = reference.get();
            adProvider.showExpressAd(new ConfigBuilder(activity).setTag(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                    .setLandscape(adType == 2).setAnimated(false), new AdVideoCallback(HotDramaGuideActivity.this));
        }
        else
        {
            checkGuideFlag(5343620473998218077L, 3194047529470401811L, 0.4784932F);
            openHotDrama();
        }
    }

    @Override
    public int getLayoutResId()
    {
        return com.drama.funwatch.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    private void onCloseClicked()
    {
        closeGuide(true);
    }

    @Override
    public void onDramaLoaded()
    {
        // Set before the empty check so closeGuide(false) is not blocked by its own gate.
        dataLoaded = true;
        checkGuideFlag(-7242952118150752041L, 6842848863701167935L, 0.48576862F);
        if (dramaList.isEmpty())
        {
            closeGuide(false);
        }
        else
        {
            dramaInfo = dramaList.get(0);
            checkGuideFlag(-8847220752872928008L, -5974607267438074175L, 0.07640946F);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), dramaInfo.coverImage);
        }
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState)
    {
        // Default -1 when the extra is absent, but 1 when the activity has no intent.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        checkGuideFlag(-7567942963153186195L, 2510825189209313808L, 0.16806644F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onRootClicked());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> showRewardAdThenOpen());
        checkGuideFlag(3155539288623863407L, 8227381492510052688L, 0.65620637F);
        // Listeners are attached before loading starts; they do nothing until data arrives.
        loadDramas();
    }

    public static boolean checkGuideFlag(long p0, long p2, float p4)
    {
        return false;
    }
}
