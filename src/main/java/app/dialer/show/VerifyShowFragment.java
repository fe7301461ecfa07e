/*
 * Hosts a tabbed pager of call-show categories, with a top banner shown or hidden by
 * LocalDialerConfig.useLocal. On view creation the views are bound, the banner click and tab-style
 * listeners are attached, and then the label index is requested. When the index arrives, each
 * label with non-empty text adds one tab title to labels and one LabelCallShowFragment to the
 * pager adapter, in the same order, so tab position i names page i. Tapping the banner opens
 * CustomDialerActivity directly if the media or storage permission is held; otherwise it opens
 * through a permission dialog whose grant callback opens it.
 */
package app.dialer.show;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseSwipeFragment;

import app.data.ShowLabel;
import app.data.ShowIndexData;
import app.dialer.ui.verify.CallShowPagerAdapter;
import app.dialer.ui.activity.CustomDialerActivity;
import app.dialer.ui.fragment.LabelCallShowFragment;
import app.dialer.video.permission.VideoPermissionDialog;

import app.cache.ResultCallback;
import app.cache.DialerCache;

import app.dialer2.LocalDialerConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VerifyShowFragment extends BaseSwipeFragment {

    private static final String TAG = VerifyShowFragment.class.getSimpleName();

    private ImageView bannerView;

    private TabLayout tabLayout;

    private ViewPager2 viewPager;

    private VideoPermissionDialog permissionDialog;

    /**
     * Tab titles, kept in the same order as the fragments added to tabAdapter, and read by
     * position when the mediator builds each tab.
     */
    private List<String> labels;

    /**
     * Created on the first successful load and reused on any later one.
     */
    private CallShowPagerAdapter tabAdapter;

    public static VerifyShowFragment newInstance() {
        Bundle bundle = new Bundle();
        VerifyShowFragment fragment = new VerifyShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        // Only listeners are registered here, and the tabs themselves are created later by
        // attachTabMediator once data has arrived.
        setupTabs();
        initBanner();
    }

    private void bindViews() {
        bannerView = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    private void setupTabs() {
        QfqFunctionUtil.setClickEvent(bannerView, () -> onBannerClick());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs with a custom view are restyled; those views are the ones inflated in
                // attachTabMediator.
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // do nothing
            }
        });
    }

    private void initBanner() {
        // GONE hides the banner and also removes the space it takes in the layout.
        bannerView.setVisibility(LocalDialerConfig.useLocal ? View.VISIBLE : View.GONE);
        loadLabels();
    }

    private void loadLabels() {
        DialerCache.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void error() {

            }

            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                if (showIndexData != null) {
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    // The titles are cleared on each success so that positions are rebuilt from
                    // this response alone.
                    labels.clear();
                    if (tabAdapter == null) {
                        tabAdapter = new CallShowPagerAdapter(getActivity());
                    }
                    if (showIndexData.getLabel() != null) {
                        for (ShowLabel label : showIndexData.getLabel()) {
                            // Labels with empty text are dropped from both lists together, so
                            // indexes stay aligned. For example, labels A, "", B give two tabs,
                            // with A at 0 and B at 1.
                            if (!StringUtils.isEmpty(label.getText())) {
                                labels.add(label.getText());
                                LabelCallShowFragment fragment = LabelCallShowFragment.newInstance(label.getId(), 6);
                                tabAdapter.addFragment(fragment);
                            }
                        }

                        viewPager.setAdapter(tabAdapter);
                        // Keeps every page alive off-screen; for example, 4 labels give a limit of
                        // 4. With no labels the value falls back to 1, because ViewPager2 rejects
                        // 0.
                        viewPager.setOffscreenPageLimit(labels.size() == 0 ? 1 : labels.size());

                        // The mediator is attached after setAdapter because
                        // TabLayoutMediator.attach throws if the pager has no adapter yet.
                        attachTabMediator();
                    }
                }
            }
        });
    }

    private void attachTabMediator() {
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (tab != null) {
                // The view is inflated with attachToRoot false so the tab owns it, and
                // updateTabStyle later restyles this same view on select and unselect.
                View customView = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false);
                tab.setCustomView(customView);

                TextView label = customView.findViewById(R.id.tv_label);
                // The position indexes labels directly, which relies on labels and the adapter's
                // fragments having matching order and size.
                label.setText(labels.get(position));
            }
        }).attach();
    }

    private void onBannerClick() {
        if (hasStoragePermission()) {
            openSettingsActivity();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        // The dialog and its grant callback are built once and reused on later banner taps.
        if (permissionDialog == null) {
            permissionDialog = new VideoPermissionDialog();
            permissionDialog.setCallback(new VideoPermissionDialog.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    openSettingsActivity();
                }
            });
        }
        // Showing is skipped when the child fragment manager is destroyed or the dialog is already
        // added, so one tap cannot stack a second copy.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    private void openSettingsActivity() {
        startActivity(new Intent(getContext(), CustomDialerActivity.class));
    }

    private boolean hasStoragePermission() {
        // TIRAMISU is API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 needs specific media permissions
            return PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            // Older versions
            return PermissionUtils.isGranted("STORAGE");
        }
    }

    private void updateTabStyle(View customView, boolean isSelected) {
        if (customView == null) return;

        TextView label = customView.findViewById(R.id.tv_label);
        View indicator = customView.findViewById(R.id.view_indicator);

        // setTextSize(float) takes sp units, so a selected tab grows from 15sp to 17sp and gets
        // the gradient indicator; an unselected tab has its indicator background removed.
        if (isSelected) {
            label.setTextColor(Color.parseColor("#2C2C2C"));
            label.setTextSize(17);
            indicator.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            label.setTextColor(Color.parseColor("#838383"));
            label.setTextSize(15);
            indicator.setBackground(null);
        }
    }
}
