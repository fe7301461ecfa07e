/*
 * Drama home screen that keeps DramaHomeFragment's behaviour and supplies its own content layout.
 */
package app.drama.extras;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.drama.funwatch.R;

/**
 * 短剧首页，基于 {@link DramaHomeFragment}
 */
public class DramaHomeExtraFragment extends DramaHomeFragment {


    public static DramaHomeExtraFragment newInstance2() {

        // The arguments are empty, but attaching the bundle makes getArguments return a non-null
        // value.
        Bundle args = new Bundle();

        DramaHomeExtraFragment fragment = new DramaHomeExtraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
