/*
 * Shows a non-cancelable update dialog built from an UpdateModel, where a getMust() value of 1
 * makes the update required. A required update hides the exit button and keeps the dialog open
 * while downloading; an optional one closes when the update button is pressed. Pressing update
 * starts DownloadService with the APK address, at most once per dialog.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.sdk.base.R;

import app.download.DownloadService;

import app.util5.ToastUtil;

import com.ads.sdk.module.update.bean.UpdateModel;

public class AdAdapterBase extends Dialog {

    /**
     * Guards against repeated presses of the update button starting the download service more than
     * once.
     */
    private boolean downloadStarted = false;
    private UpdateModel updateInfo;
    public Context context;

    public AdAdapterBase(final Context context, UpdateModel updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        // The back key and outside taps cannot close the dialog, so only the buttons decide what
        // happens.
        setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    private void onUpdateClicked(boolean isRequired, Button updateButton, View v ) {
        // An optional update closes the dialog immediately but still starts the download below.
        if (!isRequired) {
            dismiss();
        }
        if (!downloadStarted) {
            try {
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("appurl", updateInfo.getApk());
                context.startService(intent);
                // A required update stays on screen, so the button itself shows the downloading
                // text with a darker background; an optional one shows a toast instead.
                if (isRequired) {
                    updateButton.setText("正在下载更新...");
                    updateButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showShortToast("正在下载...");
                }
                downloadStarted = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
            }
        }
    }
    private void onExitClicked(boolean isRequired, View v) {
        if (!isRequired) {
            dismiss();
        } else {
            // For a required update the dialog is not dismissed; an EXIT_APP broadcast is sent
            // instead.
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_dialog_update);
        boolean must = (updateInfo.getMust() == 1)?  true :false;

        TextView titleTv = findViewById(R.id.titleTv);

        TextView messageTv = (TextView) findViewById(R.id.messageTv);

        Button updateButton = (Button) findViewById(R.id.positiveButton);
        View exitButton = findViewById(R.id.negativeButton);
        if (must) {
            exitButton.setVisibility(View.GONE);
        }
        titleTv.setText( "检测到新版本");

        messageTv.setText(updateInfo.getContent());
        updateButton.setText("立即升级");
        updateButton.setOnClickListener( v -> {onUpdateClicked(must, updateButton, v);});
        exitButton.setOnClickListener( v -> { onExitClicked(must, v); });

    }


}
