package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdLoader2;
import app.ads5.AdSdkManager;
import app.core.ServiceLocator;
import app.drama.extras.AdTipsActivity;
import app.reward.ConfigBuilder;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.AdInfo;

/** The rules the ad jobs rest on, on a server ad config of one position. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Before
    public void config() {
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"p\","
                + "\"type\":4,\"priority2020\":{\"csj\":1},\"csj\":\"7\",\"boardName\":\"board\"}]}}", AdConfigBean.class).getModel());
    }

    @Test
    public void waterfallTakesTheSlotOfTheCodesPositionAndNoneForOtherCodes() {
        AdInfo info = AdLoader2.loadAd("p", 4);
        assertEquals("7", info.getAdId());
        assertEquals("board", info.getAdModuleName());
        assertNull(AdLoader2.loadAd("q", 4));
    }

    @Test
    public void aRewardVideoWithoutAnAdReportsNotWatched() {
        Activity screen = Robolectric.buildActivity(AdTipsActivity.class).setup().get();
        String[] result = new String[1];
        ServiceLocator.getAdService().showRewardVideoAd(new ConfigBuilder(screen).setTag("q"),
                (success, adCode) -> result[0] = success + " " + adCode);
        assertEquals("false null", result[0]);
    }
}
