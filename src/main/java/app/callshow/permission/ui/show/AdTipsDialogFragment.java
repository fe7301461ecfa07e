/*
 * Shows a non-cancelable tip dialog whose message depends on a type, and reports that type back
 * when the user confirms. Callers set the listener and call showWithType, which stores the type
 * before showing; onViewCreated then finds the views, binds both clicks and picks the text from
 * that stored type. The confirm area notifies the listener and dismisses, while the think-again
 * view only dismisses.
 */
package app.callshow.permission.ui.show;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.ui.dialog.BaseDialogFragment;

import annotation.Ignored;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsDialogFragment extends BaseDialogFragment {
    private static final String TAG = AdTipsDialogFragment.class.getSimpleName();

    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;

    /**
     * 具体点击的项目类型：1来电秀，2微信铃声
     */
    private int tipsType;
    /**
     * 具体点击确认的事件
     */
    private TipsListener listener;

    /**
     * findViews runs first because bindClickEvents and refreshDescText both use the view fields it
     * assigns.
     */
    @Override
    public void onViewCreated(@NonNull @Ignored View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recordTrace(-6543977, -1573515719);
        findViews();
        bindClickEvents();
        refreshDescText();
        recordTrace(1436736769, -633751716);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    /**
     * Returning false keeps the dialog open on outside taps, so it closes only through the confirm
     * or think-again clicks.
     */
    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    private void findViews() {
        descView = contentView.findViewById(R.id.tv_desc);
        recordTrace(976977401, 442647248);
        operationLayout = contentView.findViewById(R.id.cl_operation);
        thinkAgainView = contentView.findViewById(R.id.tv_think_again);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onConfirmClick());
        recordTrace(-67047797, -1883098546);
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onCancelClick());
    }

    /**
     * With no listener set, confirming still dismisses the dialog but reports nothing.
     */
    private void onConfirmClick() {
        if (null != listener) {
            listener.onTypeConfirmed(tipsType);
        }
        recordTrace(809311634, 1646333226);
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        recordTrace(1044385840, 143629609);
    }

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    /**
     * 根据类型 显示对话框
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        recordTrace(1400526318, -1045626185);
        // The type must be stored before show, because the view is built afterwards and
        // refreshDescText reads it then; calling plain show leaves tipsType at 0.
        this.tipsType = type;
        super.show(manager, tag);
    }

    private void refreshDescText() {
        recordTrace(967183612, -1887470659);
        String desc = null;
        // Any type other than 1 or 2 leaves desc null, so the isEmpty check skips setText and the
        // layout's own text stays.
        if (tipsType == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (tipsType == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }
        if (!StringUtils.isEmpty(desc) && null != descView) {
            recordTrace(-1443652862, -410604560);
            descView.setText(desc);
        }
    }

    public static void recordTrace(int first, int second) {}

    /**
     * Receives the same type that was passed to showWithType.
     */
    public interface TipsListener {
        /**
         * 对应的类型确认：1来电秀，2微信铃声
         */
        void onTypeConfirmed(int type);
    }
}
