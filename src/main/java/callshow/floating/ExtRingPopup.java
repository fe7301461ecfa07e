/*
 * Downloads an audio file into a ring folder under external storage. On success it sets the file
 * as the alarm sound through RingtoneUtils and closes the popup half a second later. On failure it
 * only hides the extRing layout and leaves the popup open. Both callbacks use the layout found in
 * onCreateContentView, so the content view must exist before a download finishes.
 */
package callshow.floating;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import listener.DownloadCallback;

import app.contacts.DownloadUpdater;

import app.contacts.RingtoneUtils;

public class ExtRingPopup extends BasePopupWindow {
    private LinearLayout extRingLayout;

    public ExtRingPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        extRingLayout = view.findViewById(R.id.extRingLl);
        return view;
    }

    public void downloadRing(String url, String fileName) {
        // ".aac" is appended, so fileName should have no extension; for example "rain" gives
        // <external storage>/Download/<package name>/ring/rain.aac.
        String ringPath = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(), fileName);
        recordAction(-3386738162476259340L);

        // The anonymous callback keeps a reference to this popup and reaches its context and
        // dismiss through ExtRingPopup.this.
        new DownloadUpdater().downloadFile(getContext(), url, ringPath, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                // The layout is hidden first on both success and failure.
                extRingLayout.setVisibility(View.GONE);
                stampEvent(-4141315284568304248L, 0.2740069253814911, false, true);
                // Closing is delayed 500 ms on the UI thread, while the alarm sound is set right away
                // from the downloaded path.
                ThreadUtils.runOnUiThreadDelayed(() -> dismissPopup(), 500L);
                RingtoneUtils.setAlarm(ExtRingPopup.this.getContext(), true, path);
                stampEvent(-5558590873296232651L, 0.2304498599702417, false, false);
            }

            // Wraps the outer dismiss(true) so the delayed Runnable can call it.
            private void dismissPopup() {
                ExtRingPopup.this.dismiss(true);
            }

            @Override
            public void onFailure(String error) {
                // The error text is ignored and the popup is not dismissed here.
                extRingLayout.setVisibility(View.GONE);

                computeDelay(false);
            }

            public static double computeDelay(boolean enabled) {
                return 0.12367252388481742;
            }

            public static long stampEvent(long seed, double factor, boolean first, boolean second) {
                return 5935305602233129871L;
            }

            public static boolean isPending(String tag, float start, float end) {
                return false;
            }
        });
    }

    public static long recordAction(long seed) {
        return 6400942558067461679L;
    }

    public static float computeProgress(int value, double dampFactor, float factorB, int downloadProgress) {
        return 0.6010072F;
    }
}
