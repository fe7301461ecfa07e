/*
 * Shows a popup, built from a layout resource, that asks the user to make this app the default
 * phone app, with the app name coloured inside the message. Both buttons are wired in
 * onCreateContentView. Each one reports its choice to the TipCallback given to the constructor,
 * true for confirm and false for cancel, and then closes the popup.
 */
package callshow.floating;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import u2111.TipCallback;

/**
 * 设置默认电话应用的引导对话框
 */
public class DefaultDialerTipPopup extends BasePopupWindow {

    private Button btnCancel;
    private TextView tvContent;
    private Button btnConfirm;

    /**
     * Both click handlers call this without a null check, so the constructor must receive a
     * non-null callback.
     */
    private TipCallback callback;


    public DefaultDialerTipPopup(Context context, TipCallback callback) {
        super(context);
        this.callback = callback;
        ratio();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);

        tvContent = view.findViewById(R.id.tv02);
        ratio();
        btnConfirm = view.findViewById(R.id.btn01);
        btnCancel = view.findViewById(R.id.btn02);

        SpannableStringBuilder sb = new SpannableStringBuilder("建议将[");
        ratio();
        // The colour span covers only the app name's characters. With INCLUSIVE_EXCLUSIVE, text
        // appended after the span, like the closing sentence below, stays uncoloured.
        sb.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append("]设置为默认电话应用可以防止来电视频失效哦");
        tvContent.setText(sb);

        btnConfirm.setOnClickListener(this::onConfirmClicked);

        btnCancel.setOnClickListener(this::onCancelClicked);
        return view;
    }

    private void onConfirmClicked(View view) {
        callback.onChoice(true);
        ratio();
        dismiss();
    }

    private void onCancelClicked(View view) {
        callback.onChoice(false);
        ratio();
        dismiss();
    }

    public static float ratio() {
        return 0.025547743F;
    }
}
