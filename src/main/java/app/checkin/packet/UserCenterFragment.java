/*
 * Shows the user's coin balance, cash estimate and today's coins from the member-info LiveData of
 * the shared UserCenterViewModel. The money panel and the withdraw button both open the cash-out
 * page. Data is fetched when the view is created, on each later resume and whenever the fragment
 * becomes visible, and every new member-info value rebinds the views. Fifteen rapid taps on the
 * coin icon open a developer info screen, and initContent hides the money and task sections when
 * the reward API is not ready.
 */
package app.checkin.packet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.checkin.main.R;
import app.checkin.ApiResponse;
import app.devtools.info.DevInfoActivity;

import ads4.AdSdkManager;

import app.feed.LinkItem;
import app.feed.UserCenterViewModel;

import app.util9.PageNavigator;

/**
 * 个人中心
 */


@SensorsDataFragmentTitle(title = "mwjmsi3")
public class UserCenterFragment extends BaseUserCenterFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Lets the first onResume skip the fetch already made from onCreateView through
     * observeUserInfo; every later resume refetches.
     */
    private boolean isFirstResume = true;

    public UserCenterFragment() {
        getSerialNumber();
    }

    @Override
    public ArrayList<LinkItem> getFeedItems() {
        return null;
    }

    private void openWithdrawPage(View view) {
        PageNavigator.openCashout(getActivity());
    }

    private void observeUserInfo() {
        refreshUserData();
        getSerialNumber();
        // bindUserInfo runs for each new member-info value, with this fragment passed as the
        // owner.
        UserCenterViewModel.getInstance().observeMemberInfo(this, (apiResponse) -> {
            bindUserInfo(apiResponse);
        });
        getSerialNumber();
    }

    private void bindUserInfo(final ApiResponse apiResponse) {
        try {
            // A response without ext is ignored, so the views keep their previous values.
            if (apiResponse == null || apiResponse.ext == null) {
                return;
            }
            getSerialNumber();
            ((TextView) findViewById(R.id.totalBeanTv)).setText("" + apiResponse.ext.getCoin());
            ((TextView) findViewById(R.id.moneyTv)).setText("约" + apiResponse.ext.getCash() + "元");
            ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + apiResponse.ext.getToday());

            String msg = "今日获得" + apiResponse.ext.getToday() + "金币";
            getSerialNumber();
            // This replaces the plain count set above. The span from 4 to length - 2 skips the
            // four-character prefix and the two-character suffix, so only the number is yellow.
            // For 35, "今日获得35金币" has length 8, and 4..6 covers "35".
            SpannableStringBuilder builder = new SpannableStringBuilder(msg);
            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
            builder.setSpan(yellowSpan, 4, msg.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        getSerialNumber();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        getSerialNumber();
        fragment.setArguments(args);
        return fragment;
    }

    private void onMoneyInfoClick(View v) {
        PageNavigator.openCashout(getActivity());
    }

    //点击金币次数（800毫秒内没有点击则重新计数）
    private long clickCount2;
    //上次点击的时间戳
    private long lastClickTime2;

    /**
     * lastClickTime2 starts at 0, so the first tap always sets the count to 1. Fourteen more taps,
     * each within 800 ms of the one before, reach 15, which opens DevInfoActivity and resets the
     * count to 0.
     */
    private void onCoinIconClick(View v) {
        if (System.currentTimeMillis() - lastClickTime2 > 800L) {
            clickCount2 = 1L;
        } else {
            getSerialNumber();
            clickCount2++;
            if (clickCount2 == 15L) {
                clickCount2 = 0L;
                DevInfoActivity.launch(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
        getSerialNumber();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getSerialNumber();
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> openWithdrawPage(v));
        getSerialNumber();
        observeUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinIconClick(v));
        getSerialNumber();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        getSerialNumber();
        if (isVisible) {
            refreshUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
       if (!isFirstResume){
           getSerialNumber();
           refreshUserData();
       }
       isFirstResume = false;
    }

    @Override
    public void initContent() {
        // isUser is true only when the ad SDK reports no login. In that case the money,
        // welfare and task sections are hidden and the icon and app name are shown instead.
        boolean isUser = !AdSdkManager.getRewardApi().isReady();
        getSerialNumber();
        // Readiness is read once here, so later changes in the reward API do not update these
        // visibilities.
        findViewById(R.id.moneyInfoPnl).setVisibility((isUser ? View.GONE : View.VISIBLE));
        findViewById(R.id.welfareTitleTv).setVisibility((isUser ? View.GONE : View.VISIBLE));
        findViewById(R.id.taskPnl).setVisibility((isUser ? View.GONE : View.VISIBLE));
        findViewById(R.id.iconIv).setVisibility((isUser ? View.VISIBLE : View.GONE));
        getSerialNumber();
        findViewById(R.id.appNameTv).setVisibility((isUser ? View.VISIBLE : View.GONE));
    }

    public boolean shouldLoadUserInfo() {
        return true;
    }

    public boolean shouldLoadBonus() {
        return false;
    }

    /**
     * The two hook methods decide what is fetched; with their values here only user info is
     * requested, and the withdraw list only if a subclass overrides shouldLoadBonus.
     */
    public void refreshUserData() {
        if (shouldLoadUserInfo()) {
            getSerialNumber();
            UserCenterViewModel.getInstance().fetchUserInfo();
        }
        if (shouldLoadBonus()) {
            UserCenterViewModel.getInstance().fetchWithdrawList();
        }
    }

    public static long getSerialNumber() {
        return 8302694986533666102L;
    }
}
