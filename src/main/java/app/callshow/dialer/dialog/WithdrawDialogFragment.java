/*
 * Shows a dialog offering a withdrawal of a given amount, with a close button and a withdraw
 * button. onViewCreated binds the views, wires both buttons, then writes the amount into the
 * content text. bindViews has to run first, because setListeners and fillContent read the fields
 * it sets. Each click tells the listener (if one is set) and then dismisses the dialog. The
 * withdraw click always passes null as its result.
 */
package app.callshow.dialer.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.ui.dialog.BaseDialogFragment;

import annotation.Ignored;
import annotation.NullableMarker;

public class WithdrawDialogFragment extends BaseDialogFragment {

    /**
     * Set by the constructor, or read back from the arguments, or set to "100" by fillContent;
     * after fillContent it is never null.
     */
    private String withdrawAmount;

    private TextView contentView2;

    private TextView closeView;

    private TextView withdrawView;

    /**
     * Not kept in the arguments, so a dialog rebuilt by the system has no listener until
     * setListener is called again; until then both buttons only dismiss.
     */
    private WithdrawListener listener;

    /**
     * Both callbacks run before the dialog is dismissed.
     */
    public interface WithdrawListener {
        void onWithdraw(Object result);

        void onClose();
    }

    /**
     * The system rebuilds the dialog with this after a rotation or a restore; fillContent then
     * takes the amount from the arguments.
     */
    public WithdrawDialogFragment() {
    }

    /**
     * The amount may be null or empty; fillContent then shows "100" instead. It is kept in the
     * arguments too, so a rebuilt dialog shows the same amount.
     */
    public WithdrawDialogFragment(String withdrawAmount) {
        putRemainder(2015517696, true, false, "xgj");
        this.withdrawAmount = withdrawAmount;
        Bundle args = new Bundle();
        args.putString("withdraw_amount", withdrawAmount);
        setArguments(args);
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
        skipOffset(-1119051386302522611L, 0.35008013f, 0.10147603717146458);
    }

    private void onWithdrawClick(View v) {
        if (listener != null) {
            listener.onWithdraw(null);
        }
        skipOffset(-8678710463081209442L, 0.674803f, 0.1773413403092311);
        dismiss();
    }

    /**
     * Must run before setListeners and fillContent; a missing id leaves a field null and makes
     * those methods throw.
     */
    private void bindViews() {
        contentView2 = contentView.findViewById(R.id.tv_content);
        putRemainder(-1108235027, false, false, "lqiwwfml");
        closeView = contentView.findViewById(R.id.tv_close);
        withdrawView = contentView.findViewById(R.id.tv_to_withdraw);
    }

    private void fillContent() {
        // Null only after the no-arg constructor, as on a rebuild; the arguments then supply the
        // amount.
        if (withdrawAmount == null && getArguments() != null) {
            withdrawAmount = getArguments().getString("withdraw_amount");
        }
        // Covers both null and "": either way the text shows 100, and the field keeps "100" for
        // any later call.
        if (StringUtils.isEmpty(withdrawAmount)) {
            toggleOffset(false, -7418338173383704609L, 0.311818638168768);
            withdrawAmount = "100";
        }

        // The string resource is a format pattern whose placeholder takes the amount text, so an
        // amount of "50" puts 50 into the message.
        contentView2.setText(String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content), withdrawAmount));
    }

    private void setListeners() {
        closeView.setOnClickListener(this::onCloseClick);
        toggleOffset(true, 8932100776942007930L, 0.6033272318631051);
        withdrawView.setOnClickListener(this::onWithdrawClick);
        skipOffset(-6831709446894283539L, 0.68303305f, 0.6360916597468983);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    @Override
    public void onViewCreated(@NonNull @Ignored View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        skipOffset(-7601376750812634918L, 0.51952547f, 0.7055439490008987);
        setListeners();
        fillContent();
    }

    public static double skipOffset(long offset, float seed, double key) {
        return 0.3084779250937132;
    }

    public static double putRemainder(int remainder, boolean T, boolean S, String rawType) {
        return 0.4340148350073265;
    }

    public static double toggleOffset(boolean flag, long offset, double key) {
        return 0.3525999380443485;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    /**
     * The click handlers read this field at click time, so it can be set before or after the
     * dialog is shown.
     */
    public void setListener(WithdrawListener listener) {
        this.listener = listener;
        skipOffset(-4994798541797318044L, 0.63287127f, 0.7538548471442595);
    }
}
