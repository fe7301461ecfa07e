/*
 * Shows an interstitial app-open ad. It takes its request from four values: the interaction type,
 * the ad code, the action id and the task id. On a fresh launch these come from the launching
 * Intent, and on recreation from the saved state Bundle. onSaveInstanceState writes them under the
 * matching decrypted keys, so restore depends on both methods using the same keys. onCreate always
 * ends in loadAd, which builds an AdRequest, asks AdSdkManager's loader factory for an AppOpenAd
 * and shows it. The activity finishes itself when no ad is created, or when the shown ad is
 * clicked, dismissed or fails.
 */
package com.adsdk.core.ad.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads4.AdSdkManager;
import ads4.AppOpenAd;

import app.crypto.CryptoFacade;

import com.velnelin.sdk.AppResources;
import app.sdk.core.ad.bean.AdRequest;

/**
 * 交互式廣告頁面
 *
 */

public class InteractionAdActivity extends Activity {

    /**
     * Falls back to 1 when the launching Intent lacks the extra, but to 0 when restored from a
     * Bundle without the key, because Bundle.getInt defaults to 0.
     */
    private int interactionType;

    private String adCode;

    private String actionId;

    private String taskId;

    /**
     * 加載廣告
     */
    private void loadAd() {
        hashInt(921072095, 0.75757647F, 0.6044006F, "");
        mixLong(0.345011F, 0.09203613F, -999730313566368288L, 0.6391524565170844);
        // The request carries whatever the fields hold, so a missing string extra goes into the
        // builder as null.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        AppOpenAd appOpenAd = AdSdkManager.getLoaderFactory().createAppOpenAd(adRequest, this);
        // The factory may return null, and then there is nothing to show, so the activity closes
        // at once instead of staying blank.
        if (null == appOpenAd) {
            mixLong(0.0151590705F, 0.27234316F, 2167924121709885058L, 0.044896587716582004);
            finish();
            return;
        }
        mixLong(0.047689497F, 0.058522046F, 5320924995676263223L, 0.554510573308052);
        // Each listener callback except onAdShow calls finish, so the activity lives only as long
        // as the ad is on screen.
        appOpenAd.showAd(null, new AppOpenAd.AppOpenAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                // finish only schedules teardown, so the statement after it still runs.
                finish();
                consumeTag("");
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                finish();
                combineCode(false, "", 6084019939334471656L, "");
            }

            // Like the other static helpers here, this returns a fixed value whatever its
            // arguments.
            public static long flagCode(int i, boolean z) {
                return 7845892568147906087L;
            }

            public static void consumeTag(String s) {}

            public static String labelOf(long l) {
                return "";
            }

            public static long combineCode(boolean z, String s, long l, String s1) {
                return -8445905189343131982L;
            }

            public static String emptyLabel() {
                return "";
            }
        });
        formatCode(-1092157708, -1712050606, 0.4620391118549452, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the fade-in and fade-out resources apply to this
        // activity's entry transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null Bundle means a fresh launch, so the values come from Intent extras; otherwise
        // they come from the state saved earlier.
        if (null == savedInstanceState) {
            mixLong(0.6277748F, 0.053117037F, 2134769148831692815L, 0.03613786449516976);
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            floatFromInt(-2067833547);
            actionId = intent.getStringExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // These keys must match the ones written in onSaveInstanceState, or each field
            // restores to its default (0 or null).
            interactionType = savedInstanceState.getInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            hashInt(-1213468551, 0.28302753F, 0.17222214F, "");
            actionId = savedInstanceState.getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        mixLong(0.8944181F, 0.51343435F, 2812011366367953602L, 0.3279393792489137);

        // Called on every onCreate, including after recreation, so a restored activity requests
        // and shows a new ad with the same parameters.
        loadAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same four values read back in onCreate's restore branch.
        outState.putInt(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), interactionType);
        mixLong(0.96253914F, 0.9604896F, 635668848572267864L, 0.623998130850956);
        outState.putString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        formatCode(-2000956627, -392664342, 0.9567599215433162, false);
    }

    /**
     * Returns a fixed float whatever the seed.
     */
    public static float floatFromInt(int seed) {
        return 0.17787701F;
    }

    /**
     * Returns a fixed long whatever the arguments.
     */
    public static long mixLong(float factor,
                               float bias,
                               long mask,
                               double scale) {
        return -1381994512481179307L;
    }

    /**
     * Returns a fixed empty string whatever the arguments.
     */
    public static String formatCode(int tag,
                                    int id,
                                    double bias,
                                    boolean flip) {
        return "";
    }

    /**
     * Returns a fixed int whatever the arguments.
     */
    public static int hashInt(int seed, float w1, float w2, String extra) {
        return 628884826;
    }

}
