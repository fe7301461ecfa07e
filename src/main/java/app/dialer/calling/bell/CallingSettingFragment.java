/*
 * Settings screen for a simulated incoming call: start delay, call style, caller name, number,
 * vibration and bell. The delay and style come back from CallingTimeActivity (request 2000, result
 * 2001) and CallStyleActivity (request 3000, result 3001) through onActivityResult. The name and
 * number come from a CallNameDialog. Pressing simulate queues one Runnable in pendingTasks and
 * posts it on the main looper after contentSeconds. When it runs, it reads the current widgets and
 * RingtoneFragment.selectedBell, launches CallRingingActivity, and clears the queue so another
 * simulation can be scheduled.
 */
package app.dialer.calling.bell;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseSwipeFragment;

import app.dialer.bean.CallingStyleBean;
import app.dialer.bean.BellBean;
import app.call.input.dialog.CallNameDialog;
import app.call.style.activity.CallStyleActivity;
import app.call.style.activity.CallRingingActivity;
import app.call.style.activity.CallingTimeActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallingSettingFragment extends BaseSwipeFragment {
    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;
    private TextView startTimeText, styleText, personText, numberText;
    private CheckBox vibrationCheck, bellCheck;
    private TextView simulateButton;
    /**
     * Holds at most one Runnable. While it is non-empty, a simulation is waiting, and further
     * simulate taps are refused.
     */
    private List<Runnable> pendingTasks;
    /**
     * Position in CallingTimeActivity's preset list. It is sent there so the current choice opens
     * preselected.
     */
    private int startTimePosition = 0;
    /**
     * Null until a style is returned. Until then, id 1 and drawable pub_call_show_style_01 are
     * used as defaults.
     */
    private CallingStyleBean callingStyle;
    private CallNameDialog personDialog;
    /**
     * The default of 5 matches CallingTimeActivity's first preset, position 0.
     */
    private int contentSeconds = 5;
    private int callIndex = 0;

    public static CallingSettingFragment newInstance() {
        Bundle args = new Bundle();
        CallingSettingFragment fragment = new CallingSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views must be looked up first, because bindClicks and updateStartTimeText
        // dereference them.
        initViews();
        bindClicks();
        updateStartTimeText();
    }

    private void initViews() {
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        styleLayout = (LinearLayout) findViewById(R.id.ll_style);
        personLayout = (LinearLayout) findViewById(R.id.ll_person);
        numberLayout = (LinearLayout) findViewById(R.id.ll_number);
        vibrationLayout = (LinearLayout) findViewById(R.id.ll_vibration);
        bellLayout = (LinearLayout) findViewById(R.id.ll_bell);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        styleText = (TextView) findViewById(R.id.tv_style);
        personText = (TextView) findViewById(R.id.tv_person);
        numberText = (TextView) findViewById(R.id.tv_number);
        vibrationCheck = (CheckBox) findViewById(R.id.cb_vibration);
        bellCheck = (CheckBox) findViewById(R.id.cb_bell);
        simulateButton = (TextView) findViewById(R.id.tv_begin_to_simulate);
    }

    private void updateStartTimeText() {
        // For example, contentSeconds 20 is inserted into the seconds format string.
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> openStartTimePicker());
        QfqFunctionUtil.setClickEvent(styleLayout, () -> openStylePicker());
        QfqFunctionUtil.setClickEvent(personLayout, () -> onPersonClicked());
        QfqFunctionUtil.setClickEvent(numberLayout, () -> onNumberClicked());
        QfqFunctionUtil.setClickEvent(simulateButton, () -> startSimulation());
    }

    private void openStartTimePicker() {
        // 导航到CallingTimeActivity
        Intent intent = new Intent(getContext(), CallingTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // The result arrives in onActivityResult, where it is accepted only with result code 2001.
        startActivityForResult(intent, 2000);
    }

    private void openStylePicker() {
        // 导航到CallStyleActivity
        Intent intent = new Intent(getContext(), CallStyleActivity.class);
        intent.putExtra("callingStyleId", callingStyle == null ? 1 : callingStyle.getId());
        // The result is accepted only with result code 3001.
        startActivityForResult(intent, 3000);
    }

    private void onPersonClicked() {
        // 调用CallNameDialog
        showPersonDialog(1);
    }

    private void onNumberClicked() {
        // 调用CallNameDialog
        showPersonDialog(2);
    }

    /**
     * personOrNumber is 1 for the caller name and 2 for the number. The dialog hands the same type
     * back to onConfirm, so one listener updates the right field. Empty input leaves the field
     * unchanged.
     */
    private void showPersonDialog(int personOrNumber) {
        CallNameDialog callNameDialog = new CallNameDialog();
        callNameDialog.setListener(new CallNameDialog.OnInputConfirmListener() {
            @Override
            public void onConfirm(int type, String name) {
                if (type == 1) {
                    if (!StringUtils.isEmpty(name)) {
                        personText.setText(name);
                    }
                } else if (type == 2) {
                    if (!StringUtils.isEmpty(name)) {
                        numberText.setText(name);
                    }
                }
            }
        });
        // The current field text is passed so the dialog can show the existing value. Any type
        // other than 1 or 2 passes null.
        String curText = null;
        if (personOrNumber == 1) {
            curText = personText.getText().toString();
        } else if (personOrNumber == 2) {
            curText = numberText.getText().toString();
        }
        // The dialog is shown only when it is not already added and the child fragment manager is
        // still alive.
        if (!callNameDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            callNameDialog.show2(getChildFragmentManager(), "callPersonDialogFragment", personOrNumber, curText);
        }
    }

    private void startSimulation() {
        // 延迟N秒后，启动CallRingingActivity
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        // A second tap while a task is waiting only shows a toast saying a task is already in
        // progress.
        if (pendingTasks.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 打开CallRingingActivity
                Intent intent = new Intent(getContext(), CallRingingActivity.class);
                // The static field is shared with RingtoneFragment. If it is still null, the first
                // bundled bell is used. All values are read when the task runs, so edits made
                // during the delay are used.
                if (RingtoneFragment.selectedBell == null) {
                    RingtoneFragment.selectedBell = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtoneFragment.selectedBell.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                intent.putExtra("styleBgId", callingStyle == null ? R.drawable.pub_call_show_style_01 : callingStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheck.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheck.isChecked());
                startActivity(intent);
                // Emptying the list lets startSimulation accept the next tap.
                if (pendingTasks != null) {
                    pendingTasks.clear();
                }
            }
        };
        pendingTasks.add(runnable);
        scheduleSimulation(contentSeconds);
    }

    private void scheduleSimulation(long seconds) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (pendingTasks != null && pendingTasks.size() > 0) {
            // Only the first queued task is posted, and the delay is converted to milliseconds as
            // a long. For example, 5 seconds becomes 5000 ms.
            handler.postDelayed(pendingTasks.get(0), seconds * 1000L);
            ToastUtils.showShort("设置成功");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent leaves the previous position and delay untouched.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // Missing extras fall back to position 0 and 5 seconds, the first preset.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            // A missing bean ends the method here. A bean of another type fails the instanceof
            // check, so the style stays unchanged.
            if (data == null || data.getSerializableExtra("callingStyleBean") == null) {
                return;
            }
            if (data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                callingStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                styleText.setText(callingStyle.getName() + "");
            }
        }
    }
}
