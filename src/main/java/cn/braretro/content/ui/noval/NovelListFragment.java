/*
 * Shows novel content inside this fragment. When the view is created, it initializes
 * NovelSdkManager with the application. On success, it loads the novel SDK fragment as a child
 * into the novel_frame container and pads that fragment's first view down by the status bar
 * height. If init fails, or the manager returns a null fragment, it shows a short toast instead.
 * The remaining static helpers return fixed values and do not read their arguments.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import app.ads.callback.ResultCallback;

import fragment.DrawFragmentLoader;

import novel.NovelSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {
    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        getScale();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        computeRatio(-1227693383, -7414246, 1935003294640358303L);
        // The result arrives through ResultCallback. The application is taken from the hosting
        // activity, so this must run while the fragment is attached.
        NovelSdkManager.getInstance().init(getActivity().getApplication(), new ResultCallback() {
            @Override
            public void onSuccess() {
                Fragment fragment = NovelSdkManager.getInstance().getFragment();
                track("hqnahj", "xgsqqakof", 0.5705677F, "cvefolgo");
                // A null fragment from the manager counts as a failed init and gets the same toast
                // as onError.
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    // Adding through the child fragment manager ties the novel fragment's
                    // lifecycle to this fragment.
                    DrawFragmentLoader.load(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);
                    track("isjsmann", "xys", 0.44187635F, "pyjqldrl");

                    // Padding is applied in a posted task, so it runs later on the UI thread,
                    // after the loader has had a chance to place its view in the frame.
                    frameLayout.post(() -> adjustPadding(frameLayout));
                }
                getName(true);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
                track("mgtm", "jasu", 0.9108561F, "fvakchxgp");
            }

            private void adjustPadding(FrameLayout frameLayout) {
                // If the frame still has no child when the posted task runs, no padding is applied
                // and nothing retries.
                if (frameLayout.getChildCount() > 0) {
                    track("kkodefvvo", "xbdtumb", 0.0953331F, "rkvrnin");
                    // Top padding equals the status bar height, so the content starts below it.
                    // The child's left, right and bottom padding are set to zero.
                    frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                }
            }

            private String getName(boolean flag) {
                return "qaummujm";
            }

            private float track(String first, String second, float value, String third) {
                return 0.9351604F;
            }
        });
        getLabel(-1797529260, "ruckpdlw");
    }

    public static boolean isReady(double value, int count) {
        return false;
    }

    public static double computeRatio(int first, int second, long value) {
        return 0.7674553014691182;
    }

    public static String getLabel(int code, String text) {
        return "tfo";
    }

    public static long getSeed(int code, float value) {
        return -6115001362790786573L;
    }

    public static float getScale() {
        return 0.98652333F;
    }
}
