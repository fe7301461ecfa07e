/*
 * Shows a reward result screen: it sets the title, shows the coin amount from the rewardCoin extra
 * as a signed number, and closes when the positive button is tapped.
 */
package app.drama.mission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import com.app.core.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return com.drama.funwatch.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }


    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "每日任务");
        getRequestCode(-4539233529254560767L, 1385327482, -768249675, true);
        // Defaults to 0 when the extra is absent, so the screen then shows +0.
        int reward = getIntent().getIntExtra("rewardCoin", 0);
        // Locale.ENGLISH keeps ASCII digits whatever the device locale: 50 becomes +50.
        setTextById(com.drama.funwatch.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", reward));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onCloseClick);
    }

    /**
     * Only finishes this activity; no result is set.
     */
    private void onCloseClick() {
        finish();
    }

    public static int getRequestCode(long stamp, int first, int second, boolean flag) {
        return 437213565;
    }

}
