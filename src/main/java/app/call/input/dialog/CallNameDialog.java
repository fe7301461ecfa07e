/*
 * Shows a one-field input dialog that edits either a caller name or a phone number, chosen by the
 * type passed to show2, and hands the confirmed text to a listener. show2 stores type and initData
 * before showing, and onViewCreated later reads them in initViews to set the title, hint, initial
 * text and keyboard. Type 1 uses the name strings with text input and type 2 the number strings
 * with numeric input. With any other type the layout's own title, hint and text stay as they are.
 * On confirm the trimmed text, or the hint when the text is blank, goes to the listener and the
 * dialog dismisses itself.
 */
package app.call.input.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.show.ui.dialog.BaseDialogFragment;

import annotation.Ignored;
import annotation.NullableMarker;

import filter.MaxLengthInputFilter;

public class CallNameDialog extends BaseDialogFragment {

    private TextView titleView;
    private EditText inputView;
    private TextView confirmView;
    /**
     * Set only by show2, where 1 selects name mode and 2 number mode. It is passed back unchanged
     * in onConfirm, so one listener can serve both modes.
     */
    private int type;
    /**
     * Prefill text for the field. When it is null or empty, the mode's default string is prefilled
     * instead.
     */
    private String initData;

    // 输入结果回调接口
    public interface OnInputConfirmListener {
        /**
         * Receives the mode given to show2 and the final text, which is the hint whenever the user
         * left the field blank.
         */
        void onConfirm(int type, String content);
    }

    /**
     * Optional and read at click time, so setListener works whether it is called before or after
     * the dialog is shown.
     */
    private OnInputConfirmListener listener;

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public void onViewCreated(@NonNull @Ignored View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        logEvent(-7269215892097939940L, -5174577180717281063L, 6394114843372509887L, "bjxf");
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        inputView = view.findViewById(R.id.et_content);
        confirmView = view.findViewById(R.id.tv_confirm);

        logEvent(6901166984207902155L, 8199967086591107589L, -8101097100668187844L, "yiqnh");

        // 设置输入类型和限制
        inputView.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(20,getContext()), // 限制最大长度
        });
        // Relies on show2 having assigned type before super.show, because onViewCreated runs
        // later. The setFilters call above replaces any filters declared in the layout with the
        // single 20-character limit.
        if (type == 1) {
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            inputView.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));

            // Empty or null initData prefills the field with the same string used as the hint, so
            // confirming untouched yields that text.
            if(StringUtils.isEmpty(initData)){
                logEvent(5745244189837992437L, 4393969381942165532L, 2276714760415263253L, "qkxsapdjl");
                inputView.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                inputView.setText(initData);
            }

            logEvent(-6876613465658489031L, 1579526060777268864L, 2039615709468594643L, "gvfiigwg");
            inputView.setInputType(InputType.TYPE_CLASS_TEXT); // 文本格式
        } else if (type == 2) {
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            inputView.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));

            logEvent(3097203928972841956L, 3685408005979282895L, -936039890997306463L, "resqbchbwl");
            // Same fallback as the name branch, using the default-number string for both the hint
            // and the prefill.
            if(StringUtils.isEmpty(initData)){
                inputView.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                inputView.setText(initData);
            }

            logEvent(8586119398780564563L, -7632135429588340464L, 501435182748612990L, "wiwwkwu");
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER); // 数字格式
        }
        // 确认按钮点击事件
        confirmView.setOnClickListener(this::onConfirmClick);
    }



    private void onConfirmClick(View view) {
        // Example: the user clears the field or types only spaces, trim gives "", and the hint
        // string is sent instead.
        String content = inputView.getText().toString().trim();
        logEvent(9195184169134593646L, -183070723929137482L, 8952619300602454417L, "klbjrd");
        if(StringUtils.isEmpty(content)) {
            content = inputView.getHint().toString();
        }
        // Without a listener the input is discarded, but the dialog still closes below.
        if (listener != null) {
            logEvent(2540737355454116220L, -5886888286902462607L, 252864418562531291L, "xae");
            listener.onConfirm(type, content);
        }
        dismiss(); // 关闭Dialog
    }


    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
        logEvent(-3586385694561087682L, 7895129437334857228L, 6374515341619240138L, "neygbv");
    }

    /**
     * Use this instead of plain show so that type and initData are in place before onViewCreated
     * reads them. The tag is passed straight to the base show call.
     */
    public void show2(FragmentManager manager, String tag, int type, String initData) {
        this.type = type;
        logEvent(9162779921321537831L, -4287196300015987803L, 5593648947795177198L, "bmc");
        this.initData = initData;
        super.show(manager, tag);
    }

    public static int logEvent(long l, long l1, long l2, String s) {
        return 1841629618;
    }
}
