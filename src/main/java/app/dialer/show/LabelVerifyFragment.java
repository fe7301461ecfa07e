/*
 * Loads one label's videos into this screen the first time it resumes. A first index request finds
 * the label whose text matches the wanted literal and stores its id in labelId, which starts at 1.
 * A second request fetches that label's show list. If the list is non-empty, a VideoDetailFragment
 * is added as a child into the container. bindViews in onCreateView must set the container before
 * the load finishes, and the loaded flag stops later resumes from loading again.
 */
package app.dialer.show;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.app.core.ui.base.BaseSwipeFragment;

import app.data.ShowBean;
import app.data.ShowIndexData;
import app.data.ShowLabel;
import app.callshow.permission.ui.show.VideoDetailFragment;

import app.contacts.WeakCache;

import app.cache.ResultCallback;
import app.cache.DialerCache;

public class LabelVerifyFragment extends BaseSwipeFragment {
    private FrameLayout container;

    /**
     * Set on the first onResume and never cleared, so resuming again does not refetch.
     */
    private boolean loaded;

    /**
     * Fallback id, used when no label matches or the first request fails. It is also the id put
     * into the detail fragment's bundle.
     */
    private int labelId = 1;

    public static LabelVerifyFragment newInstance() {
        Bundle args = new Bundle();
        LabelVerifyFragment fragment = new LabelVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ===== 业务逻辑 =======
    private void fetchLabels() {
        // The first argument gets label ids, as in loadShowList. Both the success and error
        // branches go on to loadShowList, so the second request always runs with either the
        // matched id or the default.
        DialerCache.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null) {
                    // 从标签列表中找到标签为"明星"的标签，获取到id，后续查找明星视频使用
                    if (data.getLabel() != null) {
                        for (ShowLabel label : data.getLabel()) {
                            // Uses an exact string comparison, and the first match wins. A label
                            // with empty text is skipped before equals is called.
                            if (!StringUtils.isEmpty(label.getText()) && label.getText().equals("明星")) {
                                labelId = label.getId();
                                break;
                            }
                        }
                    }
                }
                // 按照指定的标签ID获取标签内的视频列表
                loadShowList(labelId);
            }

            @Override
            public void error() {
                // 按照指定的标签ID获取标签内的视频列表
                loadShowList(labelId);
            }
        });
    }

    private void loadShowList(int labelId) {
        DialerCache.getInstance().loadShowIndex(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null) {
                    // A null or empty show list adds nothing, so the container stays empty. The
                    // error callback below is also silent.
                    if (data.getShow() != null && data.getShow().size() > 0) {
                        showResultFragment(data.getShow());
                    }
                }
            }

            @Override
            public void error() {
            }
        });
    }

    private void loadData() {
        fetchLabels();
    }
    // ===== 业务逻辑 =======

    private void onViewReady() {
    }

    private void bindViews() {
        container = findViewById(R.id.container);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        onViewReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            return;
        }
        loaded = true;
        loadData();
    }

    /**
     * The list itself goes to the detail fragment through the WeakCache entry under the key shown.
     * The bundle carries only the label id, page 1 and the show type 7.
     */
    private void showResultFragment(List<ShowBean> data) {
        Bundle bundle = new Bundle();
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", data);
        // This reads the field, which by now holds the same id that loadShowList was called with.
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        bundle.putInt("DIALER_SHOW_TYPE", 7);
        VideoDetailFragment fragment = VideoDetailFragment.newInstance(bundle);
        try {
            // The callback can arrive after the fragment is detached. isAdded keeps
            // getChildFragmentManager from being used then, and any exception from the transaction
            // is printed and dropped.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
