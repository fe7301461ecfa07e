/*
 * Loads a vivo reward video behind the SplashAdHost interface. loadSplashAd builds the request
 * with back-url info and creates a RewardVideoAd whose listener forwards each SDK event to the
 * SplashAdListener. When the SDK reports the ad ready, the loading dialog is dismissed and the ad
 * is shown straight away. The rewardAd field is shared by the load and the show step.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads4.SplashAdHost;
import ads.StringCodec;
import com.vivo.mobilead.ads.AdResult;
import com.vivo.mobilead.params.RewardAdParams;
import com.vivo.mobilead.reward.RewardVideoAd;
import com.vivo.mobilead.reward.RewardVideoAdListener;
import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;

public class VivoRewardVideoAd extends BaseAd implements SplashAdHost
{
    /**
     * Replaced on every loadSplashAd; onAdReady2 shows whichever instance is current.
     */
    private RewardVideoAd rewardAd;

    public VivoRewardVideoAd(AdRequest request, AdInfo info, String sdkType, Activity activity)
    {
        super(request, info, sdkType, activity, true);

        // Type 4 action report.
        adReport = AdActionReport.create(request, 4, getAdInfo());
    }

    /**
     * Only dismisses the loading dialog when one exists; the ad object itself is kept.
     */
    private void releaseAd()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void setSplashListener(@NonNull final SplashAdListener listener)
    {
        // Delegates with enableWarpShow set to false.
        loadSplashAd(listener, false);
    }

    public void onAdReady2()
    {
        // Before any load has created rewardAd, nothing is dismissed or shown.
        if (rewardAd != null)
        {
            releaseAd();
            rewardAd.show(getActivity());
        }

    }

    @Override
    public void loadSplashAd(@NonNull final SplashAdListener listener, boolean enableWarpShow)
    {
        // Base-class preparation runs before the request is built.
        prepareLoad();

        String adId = getAdInfo().getAdId();
        RewardAdParams.Builder builder = new RewardAdParams.Builder(adId);
        String backUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        String backText = StringCodec.decode(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backText));
        RewardAdParams adParams = builder.build();
        rewardAd = new RewardVideoAd(getActivity(), adParams, new RewardVideoAdListener()
        {
            @Override
            public void onAdReady()
            {
                onAdReady2();
            }

            @Override
            public void onAdShow()
            {
                // The price is turned into text by concatenation, for example 150 becomes "150".
                listener.onAdShow("" + rewardAd.getPrice());
            }

            @Override
            public void onAdClose()
            {
                listener.onAdClose(getAdInfo().getAdId());
            }

            @Override
            public void onAdClick()
            {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdFailed(AdResult adError)
            {
                // The dialog is dismissed on failure too, and the two extra error fields are
                // passed as empty strings.
                releaseAd();
                listener.onError(adError.getCode(), adError.getMessage(), "", "");
            }

            @Override
            public void onRewardVerify()
            {
                listener.onRewardVerify();
            }
        });
        // Starts the load; the ready callback then shows the ad without further calls from the
        // host.
        rewardAd.loadAd();
    }
}
