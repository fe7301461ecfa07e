package qlib.core.kssdk.ui.tube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Hosts the Kuaishou tube (short drama) page of a content id.
 */
public class QfqTubePageFragment extends Fragment {

    private int containerId = View.NO_ID;

    public static QfqTubePageFragment newInstance(long contentId) {
        QfqTubePageFragment fragment = new QfqTubePageFragment();
        Bundle args = new Bundle();
        args.putLong("contentId", contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        if (containerId == View.NO_ID && savedInstanceState != null) {
            containerId = savedInstanceState.getInt("containerId", View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        root.setId(containerId);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KsTubePage page = KsAdSDK.getLoadManager().loadTubePage(new KsScene.Builder(requireArguments().getLong("contentId")).build(), KSTubeParam.obtain());
        if (page != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), page.getFragment()).commitNowAllowingStateLoss();
        }
    }
}
