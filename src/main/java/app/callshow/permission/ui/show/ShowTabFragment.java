/*
 * Builds a tabbed browser of call shows. One show index is fetched from DialerCache, and each
 * label in it becomes a ShowSubFragment page in a ViewPager bound to a SmartTabLayout. Page swipes
 * and picks in the category popup both update currentLabelId and ask an empty page to load its
 * first page. The shared state is labels, showsByLabel, currentLabelId and pagerAdapter.
 * pagerAdapter is only set once the posted runnable in loadLabels has run, and both handlers read
 * it. Separately, each time the fragment becomes visible it may show a withdraw dialog once,
 * guarded by a persisted MMKV flag.
 */
package app.callshow.permission.ui.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.core.ui.base.BaseSwipeFragment;

import razerdp.basepopup.BasePopupWindow;

import callshow.floating.CategoryPopup;
import listener.CategorySelectListener;
import app.data.ShowBean;
import app.data.ShowIndexData;
import app.data.ShowLabel;
import app.callshow.dialer.dialog.WithdrawDialogFragment;

import ads4.AdSdkManager;

import app.dialer.AppConfig;

import app.dialer2.LocalDialerConfig;

import app.module.AbTestManager;

import app.cache.ResultCallback;
import app.cache.DialerCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

public class ShowTabFragment extends BaseSwipeFragment {
    private List<ShowLabel> labels;
    /**
     * Keyed by label text, and it only ever gets the list for the label whose id equals
     * currentLabelId when the index is loaded. A null entry therefore means that label's shows
     * came from no preload.
     */
    private HashMap<String, List<ShowBean>> showsByLabel;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout tabPopLayout;
    /**
     * Starts at 1, so the index request in loadLabels asks for label 1. Label 1 is also the one
     * whose preloaded shows are cached.
     */
    private int currentLabelId;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Static, so it holds the last visibility reported by any instance, not per-fragment state.
     */
    public static boolean visible2;
    private WithdrawDialogFragment withdrawDialog;

    public static ShowTabFragment newInstance() {
        Bundle args = new Bundle();
        isWithdrawShown();
        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ShowTabFragment() {
        resetState();
        labels = new ArrayList<>();
        showsByLabel = new HashMap<>();
        currentLabelId = 1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();
        recordMetric(0.89928799830342, 0.4766053055030621, 5498980858025006075L);

        tabLayout = findViewById(R.id.viewpagerTab);
        viewPager = findViewById(R.id.viewpager);
        tabPopLayout = findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes labels because labels is filled from the same data.getLabel()
                // list, in the same order in which the pages were added.
                ShowLabel showLabel = labels.get(position);
                List<ShowBean> shows = showsByLabel.get(showLabel.getText());
                currentLabelId = showLabel.getId();

                // 该标签还没有缓存数据时，页面为空才加载第一页
                if (shows == null) {
                    // The cast holds because every page is built from ShowSubFragment.class in
                    // loadLabels.
                    ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    if (fragment.getShowCount() == 0) {
                        fragment.loadPage(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        resetState();
        tabPopLayout.setOnClickListener(this::showTabPopup);
        recordMetric(0.6447089039697258, 0.5002115278580491, -7913403413163723752L);
    }




    private void loadLabels() {
        // Asks for page 1 of the current label, which is 1 on first creation. The response carries
        // both the label list and that label's shows.
        DialerCache.getInstance().loadShowIndex(currentLabelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null) {
                    FragmentPagerItems.Creator builder = FragmentPagerItems.with(getContext());
                    for (ShowLabel label : data.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", label.getId());
                        // Only label 1's page gets the preloaded shows and the isOpenDetail flag
                        // in its arguments, so it can render without its own request. Clearing
                        // before addAll keeps a repeated load from duplicating labels.
                        if (1 == label.getId()) {
                            bundle.putSerializable("show", (Serializable) data.getShow());
                            bundle.putBoolean("isOpenDetail", data.isOpenDetail());
                            labels.clear();
                            labels.addAll(data.getLabel());
                        }
                        builder.add(label.getText(), ShowSubFragment.class, bundle);
                        if (label.getId() == currentLabelId) {
                            showsByLabel.put(label.getText(), data.getShow());
                        }
                    }
                    // The adapter is created and attached in a posted runnable, so pagerAdapter
                    // stays null until that runnable runs.
                    tabLayout.post(() -> {
                        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), builder.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
            }

            @Override
            public void error() {
            }
        });
    }

    private void showTabPopup(View view) {
        // The popup lists the same labels and marks currentLabelId. A pick jumps the pager to that
        // position and loads page 1 only when the page has no shows.
        BasePopupWindow popupWindow = new CategoryPopup(getContext(), labels, currentLabelId, new CategorySelectListener() {
            @Override
            public void onCategorySelected(int position, int id) {
                currentLabelId = id;
                getPollDelay();
                // setCurrentItem can also fire onPageSelected, which applies its own cache and
                // empty-page checks.
                viewPager.setCurrentItem(position);
                ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
                if (fragment.getShowCount() == 0) {
                    getPollDelay();
                    fragment.loadPage(currentLabelId, 1);
                }
            }
        });
        resetState();
        // Anchored to the tab strip's parent view rather than to the clicked view.
        popupWindow.showPopupWindow((View) tabLayout.getParent());
    }

    /**
     * Returns a fixed float regardless of state, and callers ignore the result.
     */
    public static float getPollDelay() {
        return 0.52042055f;
    }

    private void showWithdrawDialog(String optionVal) {
        // Created once and then reused, so the optionVal passed the first time is the one the
        // dialog keeps.
        if (withdrawDialog == null) {
            resetState();
            withdrawDialog = new WithdrawDialogFragment(optionVal);
            withdrawDialog.setListener(new WithdrawDialogFragment.WithdrawListener() {
                @Override
                public void onWithdraw(Object obj) {
                    String text2 = getResources().getString(R.string.pub_call_show_to_withdraw);
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", text2).send();
                    // Besides logging, a withdraw choice stores "native_cjs_show" in
                    // BottomTabManager.
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }

                @Override
                public void onClose() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need)).send();
                }
            });
        }

        recordMetric(0.7638042384797954, 0.342939267411248, 2975301415296192231L);
        // Skips showing when the child fragment manager is already destroyed or the dialog is
        // already added. This avoids a second show of the same instance.
        if (!getChildFragmentManager().isDestroyed() && !withdrawDialog.isAdded()) {
            withdrawDialog.show(getChildFragmentManager(), "dialerWithDialogTip");
            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "弹窗展示").send();
            // onFragmentVisible checks this persisted flag, so once the dialog has been shown,
            // later visibility changes no longer try to show it.
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
        getPollDelay();
    }

    /**
     * Returns one constant for any input, so calls to it have no effect on behaviour.
     */
    public static long recordMetric(double value, double factor, long id) {
        return 5177319173937385267L;
    }

    /**
     * Always returns false, and no caller uses the result.
     */
    public static boolean isWithdrawShown() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        recordMetric(0.2785273090168857, 0.41156291861512273, -7852430365815704768L);
        ShowTabFragment.visible2 = visible;
        resetState();
        // Work below only runs while the fragment is attached and visible. visible2 is still
        // updated on every call.
        if (!isAdded() || !visible) {
            return;
        }
        // The dialog needs a ready reward ad, a withdraw flag that has not been set yet, and
        // LocalDialerConfig.useLocal.
        if (AdSdkManager.getRewardApi().isReady() && !MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false)) {
            if (LocalDialerConfig.useLocal) {
                List<IQfqModule> modules = AbTestManager.getInstance().getModules();
                getPollDelay();
                if (modules != null) {
                    boolean flag = false;
                    // Looks for an A/B test module whose config is named "native_cjs_show". Null
                    // modules and modules without a config are skipped, and a null module list
                    // shows nothing.
                    for (IQfqModule module : modules) {
                        if (module != null && module.getConfig() != null) {
                            isWithdrawShown();
                            if ("native_cjs_show".equals(module.getConfig().getName())) {
                                flag = true;
                                break;
                            }
                        }
                        resetState();
                    }
                    if (flag) {
                        showWithdrawDialog(AppConfig.getInstance().getOptionValue());
                    }
                }
            }
        }
        getPollDelay();
    }

    /**
     * Returns a fixed long and does nothing else, so its many calls do not change state.
     */
    public static long resetState() {
        return -6426334512833534670L;
    }
}
