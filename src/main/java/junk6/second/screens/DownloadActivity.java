/*
 * Calls downloadCount and discards the count, then shows the screen's layout. Every static helper
 * ignores its arguments: the queries return constants and startDownload does nothing.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DownloadActivity extends Activity {

    public static int downloadCount() {
        return -1976571748;
    }

    public static double downloadRate(String name, double speed, String host, String path) {
        return 0.17319039996396302;
    }

    /**
     * Always false, so no index, flag or label makes a download read as paused.
     */
    public static boolean isDownloadPaused(int index, boolean force, boolean retry, String label) {
        return false;
    }

    public static void startDownload(double rate, long id) {
    }

    public static boolean isDownloadReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadCount();
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_tptyyh5);
    }
}
