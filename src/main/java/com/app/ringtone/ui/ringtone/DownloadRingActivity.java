/*
 * Screen that downloads a ringtone from a URL into the app's folder under external Download
 * storage, then installs it as the system ringtone. startDownloadActivity passes url and name as
 * extras. initViews builds the target path, checks that it stays inside the ring folder and starts
 * RingtoneDownloader. The downloader's callback either finishes the screen or hands a file path to
 * requestWriteSettings, which asks for the write-settings permission, sets the ringtone, opens
 * SetRingResultActivity and closes this screen.
 */
package com.app.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.app.core.ui.base.BaseToolbarActivity;
import com.app.ringtone.AppResources;

import app.ringtone.RingtoneDownloader;
import app.ringtone.RingtoneStore;

import app.defaults.TextListener;

import annotation.NullableMarker;

/**
 * 下载铃声并设置的界面
 */
public class DownloadRingActivity extends BaseToolbarActivity {

    public static void startDownloadActivity(Context context, String url, String name) {
        Intent intent = new Intent(context, DownloadRingActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        stubVoid(false, true, 4738555221230045151L, 0.629228777598447);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consumes the back key; together with the empty onBackPressed, this leaves the
            // download callbacks as the way out of the screen.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        stubVoid(false, false, -1460830202477418219L, 0.33345670073016587);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The folder is <external storage>/Download/<package name>/ring and the file is <name>.aac
        // inside it; for example, name "bell" gives .../ring/bell.aac.
        String ringDir = String.format("%s/Download/%s/ring",
                Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName());
        String ringPath = String.format("%s/%s.aac", ringDir, getIntent().getStringExtra("name"));
        // A name that resolves outside the ring folder, such as one containing "../", ends the
        // screen before any download starts.
        if (!isInsideFolder(ringDir, ringPath)) {
            finish();
            return;
        }
        stubVoid(false, false, 6758365796662377449L, 0.6321457899100694);
        // onUrlChanged ends the screen without installing anything; the string passed to
        // onTitleChanged is used as the path of the file to install.
        new RingtoneDownloader().requestRingtone(deprecatedActivityRef.get(), getIntent().getStringExtra("url"), ringPath, new TextListener() {
            @Override
            public void onUrlChanged(String s) {
                DownloadRingActivity.this.finish();
            }

            @Override
            public void onTitleChanged(String s) {
                requestWriteSettings(s);
                stubDoubleFromBool(false);
            }

            public static int stubIntFromMixed(int arg0, boolean arg1, float arg2) {
                return -1858667728;
            }

            public static boolean stubBool(int arg0, double arg1, int arg2, long arg3) {
                return false;
            }

            public static double stubDoubleFromMixed(long arg0, int arg1, double arg2) {
                return 0.9106676450787143;
            }

            public static double stubDoubleFromBool(boolean arg0) {
                return 0.5370390410468328;
            }

            public static int stubInt() {
                return -1354447432;
            }
        });
        stubVoid(false, true, -3951910627424971178L, 0.31639056224675965);
    }

    private static boolean isInsideFolder(String dir, String path) {
        try {
            // Canonical paths resolve ".." and symlinks before the comparison. The trailing
            // separator stops a sibling such as .../ring2/x.aac from matching the prefix .../ring.
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside the folder.
            return false;
        }
    }

    /**
     * If granted, a RingtoneStore result of 0 counts as success; the result screen opens, and this
     * screen finishes 500 ms later. If denied, the screen closes at once with no result screen.
     */
    private void requestWriteSettings(String path) {
        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                int result = RingtoneStore.setRingtoneFromFile(deprecatedActivityRef.get(), path);
                SetRingResultActivity.startResultActivity(deprecatedActivityRef.get(), result == 0, null);
                ThreadUtils.runOnUiThreadDelayed(this::finishActivity, 500);
                stubLongFromIntFloat(1234788822, 0.040504158F);
            }

            public static long stubLongFromIntFloat(int arg0, float arg1) {
                return -5874402367366029482L;
            }

            @Override
            public void onDenied() {
                DownloadRingActivity.this.finish();
                stubLongFromIntFloat(-1076664815, 0.6800368F);
            }

            private void finishActivity() {
                finish();
            }
        });
    }

    public static void stubVoid(boolean arg0, boolean arg1, long arg2, double arg3) {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
