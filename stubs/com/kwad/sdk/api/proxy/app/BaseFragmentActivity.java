// Stand-in for the Kuaishou SDK: host activities of its pages; EpisodeDetailActivity is the tube play page.
package com.kwad.sdk.api.proxy.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
    /** Page to show next; set by the SDK just before it starts the activity. */
    public static Fragment pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        if (pending == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), pending).commitNow();
        pending = null;
    }

    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
