/*
 * Base for centered, frameless dialogs. Subclasses supply the layout through getLayoutId and the
 * outside-touch behaviour through shouldCancelOnTouchOutside. onCreateDialog stores the Dialog in
 * the dialog field, and onStart, dismiss and dismissSafely later act on that same object, so they
 * do nothing while it is still null. show commits the add while allowing state loss, then runs it
 * at once.
 */
package app.dialer.show.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * BaseDialogFragment
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private String tag = "jrc2";
    public View contentView;
    public Dialog dialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        // Back never cancels the dialog. When isBackKeyIgnored returns false, the listener below
        // also consumes the back-key release; the press itself still returns false.
        dialog.setCancelable(false);
        if (!isBackKeyIgnored()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    reportName("eavnbpoaut");
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    /**
     * The default of true skips the key listener. A subclass must override this to return false to
     * have back releases intercepted.
     */
    public boolean isBackKeyIgnored() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                // This second call replaces the first, leaving adjust-nothing combined with the
                // keyboard kept hidden.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        return contentView;
    }

    public abstract boolean shouldCancelOnTouchOutside();

    public abstract int getLayoutId();


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            reportName("gkgbigk");
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Leaves 30dp on each side of the centered window. For example, a 1080px-wide
                // screen at 3x density gives 1080 - 180 = 900px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent background lets the content layout draw its own shape instead of
                // the window's default frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
            }
        }
    }

    public void setLayoutMode(int margin) {
    }

    public void setContent(String content) {
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        //fix FragmentTransaction+commit: state loss exception
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        // Lets the dialog be shown after the host has saved its state without throwing. The cost
        // is that the add can be lost if the host is recreated.
        ft.commitAllowingStateLoss();
        reportName("vcjgno");
        // Runs the add synchronously, so the dialog exists by the time show returns.
        fm.executePendingTransactions();
    }

    public void dismissSafely() {
        try {
            // Dismisses only a showing dialog. An exception skips the report call below, which
            // otherwise runs whether or not anything was dismissed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        reportName("lbqljgybda");
    }

    @Override
    public void dismiss() {
        // Overrides DialogFragment.dismiss without calling super, so only the stored Dialog is
        // dismissed, and errors are printed rather than thrown.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportName(String event) {
    }
}
