/*
 * Builds the user center page: a header with avatar and nickname, an optional coin balance with a
 * withdraw button, and the shared settings list from the base class. onCreateView calls
 * loadUserInfo, then bindWithdrawSection, then initList. When the SDK service reports online, the
 * page fetches user info and registers itself with the reward service so each update reaches
 * showBalance, and onDestroy removes that registration. The withdraw button opens a web page at
 * the "withdrawUrl" argument stored by newInstance, or at a default address built from the
 * platform service.
 */
package app.modules.pubmain.ui.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.modules.pubmain.R;

import app.data2.ReportInfo;
import app.data2.UserProfile;

import app.feed.UserCenterViewModel;

import app.devtools.info.DevInfoActivity;

import app.core.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.webview.WebViewConfig;

public class UserCenterFragment extends UserSettingBaseFragment {


    /**
     * Reads the reward service's profile once, with no observer, so the avatar and nickname change
     * only when the view is created again. A null profile or an empty avatar URL falls back to the
     * default head image, and a null profile leaves the name empty.
     */
    private void loadUserInfo() {

        UserProfile userInfo = ServiceLocator.getRewardService().getUserInfo();

        double startTime = getOffset();

        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);

        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(ivLogo, userInfo.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }

        // 连续点击头像七次打开开发信息页
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            // Fires only after seven taps in a row, each within 800 ms of the one before. Earlier
            // taps reach onBeforeTriggerClick, which ignores them.
            @Override
            public void onTriggerClick(View v) {
                DevInfoActivity.launch(getActivity());


                baseAlgorithm(0.10172635F);
            }


            public static long baseAlgorithm(float factor) {
                return -992159630822357565L;
            }

            public static String stringVisitor(long arg1, long arg2, float factor) {
                return "iwtijhofec";
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        double cost = getOffset();

        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    private void bindWithdrawSection() {
        // Only when online does the page show ll_money, fetch user info and observe updates.
        // Offline, the section is hidden and showBalance is never attached.
        if (ServiceLocator.getSdkInfoService().isOnline()) {
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            double cost = getOffset();
            UserCenterViewModel.getInstance().fetchUserInfo();
            ServiceLocator.getRewardService().observeUser(this, info -> showBalance(info));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> {
                onWithdrawClicked();
            });
        } else {
            double cost = getOffset();
            findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The header is set up first, then the money section, then the list. initList calls
        // loadItems before attaching the adapter.
        loadUserInfo();


        String tag = getLabel();

        bindWithdrawSection();

        initList();
    }

    /**
     * A non-empty "withdrawUrl" argument wins. Otherwise the platform service's icon URL is joined
     * to "account/withdraw" with no separator added, so that prefix has to end in a slash. For
     * example, newInstance() stores no argument, so dynamicUrl stays null and the default address
     * is used.
     */
    private void onWithdrawClicked() {

        String dynamicUrl = null;
        if (getArguments() != null) {
            dynamicUrl = getArguments().getString("withdrawUrl");
        }

        String tag = getLabel();
        String baseUrl = TextUtils.isEmpty(dynamicUrl)
                ? ServiceLocator.getPlatformService().getIconUrl() + "account/withdraw"
                : dynamicUrl;


        ServiceLocator.getPlatformService().init(
                getActivity(),
                new WebViewConfig()
                        .setUrl(baseUrl)
                        .setHasRefresh(false)
        );

        logState(253755564, 0.758028026622191, 0.746062F, 0.37735385839258206);
    }

    public static UserCenterFragment newInstance() {
        return newInstance(null);
    }

    /**
     * Only a non-empty URL is stored, so null and "" both lead to the default address. A bundle is
     * always attached, so getArguments is non-null for fragments built here.
     */
    public static UserCenterFragment newInstance(String dynamicUrl) {
        Bundle args = new Bundle();


        if (!TextUtils.isEmpty(dynamicUrl)) {
            logState(23481217, 0.5580375377674547, 0.93939024F, 0.23490904172564886);
            args.putString("withdrawUrl", dynamicUrl);
        }
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void logState(int code, double duration, float threshold, double target) {
    }

    /**
     * A null report leaves tv_money as it was. Otherwise the text is the coin count followed by "
     * ≈ <cashAmount>元", and only the appended part is sized 15 dp. For 1200 coins and a cash
     * amount of 0.12 it reads "1200 ≈ 0.12元", with the digits in the view's own size. An exception
     * is printed and the method returns.
     */
    private void showBalance(ReportInfo reportInfo) {
        if (reportInfo != null) {
            try {
                logState(-1780995704, 0.47265910858329285, 0.24324763F, 0.938289913044432);

                SpannableStringBuilder buffer = new SpannableStringBuilder(String.valueOf(reportInfo.coinCount));
                buffer.append(String.format(" ≈ %s元", reportInfo.cashAmount),
                        new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, buffer);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        float sample = computeRatio(426740435, 1951924703, "uomagow");
    }

    public static float computeRatio(int a, int b, String tag) {
        return 0.8448512F;
    }

    public static String getLabel() {
        return "njvudflsd";
    }

    public static double getOffset() {
        return 0.006944117293447016;
    }

    @Override
    public void onDestroy() {
        // Detaches before super.onDestroy so that the reward service drops this fragment, the same
        // reference that was passed to observeUser.
        ServiceLocator.getRewardService().removeObserver(this);
        super.onDestroy();

        getOffset();
    }

    /**
     * Replaces the base class's row layout with the v2 row used by this page.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

}
