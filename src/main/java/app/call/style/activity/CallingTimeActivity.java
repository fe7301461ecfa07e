/*
 * Lets the user pick how many seconds to wait before a simulated call starts, from a fixed list of
 * 5, 10, 20, 30 and 40 seconds. The caller passes the current list position in the intent, and
 * that entry is shown as selected. When the adapter reports a pick, the position and its seconds
 * are returned with result code 2001 and the screen closes. The back button closes it without
 * setting a result.
 */
package app.call.style.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseToolbarActivity;

import app.decoration.ListSpacingDecoration;
import app.dialer.bean.SecondsBean;
import app.call.style.adapter.StartTimeAdapter;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallingTimeActivity extends BaseToolbarActivity {

    private ImageView backView;

    private List<SecondsBean> timeList;
    /**
     * Indexes in this array are the positions passed in and sent back; for example, position 2
     * means 20 seconds.
     */
    private int[] presetSeconds = {5, 10, 20, 30, 40};
    private StartTimeAdapter adapter;
    /**
     * Stays 0, the 5-second entry, when the intent has no "startTimePosition" extra.
     */
    private int selectedPosition = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        backView = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backView, () -> closeActivity());

        if (getIntent() != null) {
            selectedPosition = getIntent().getIntExtra("startTimePosition", 0);
        }

        if (timeList == null) {
            timeList = new ArrayList<>();
        }
        // Each preset becomes one bean, and only the bean whose index equals selectedPosition is
        // flagged. An out-of-range position such as 7 leaves no bean flagged.
        if (presetSeconds != null) {
            for (int i = 0; i < presetSeconds.length; i++) {
                if (selectedPosition == i) {
                    timeList.add(new SecondsBean(presetSeconds[i], true));
                } else {
                    timeList.add(new SecondsBean(presetSeconds[i], false));
                }
            }
        }
        RecyclerView rv = findViewById(R.id.rv_content);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12f), 1, false));
        // The adapter's pick callback goes straight to returnResult, so a single tap ends the
        // screen.
        adapter = new StartTimeAdapter(timeList, deprecatedActivityRef.get(), selectedPosition, (callbackPosition, contentSeconds) -> returnResult(callbackPosition, contentSeconds));
        rv.setAdapter(adapter);
    }

    private void returnResult(int callbackPosition, int contentSeconds) {
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", callbackPosition);
        intent.putExtra("contentSeconds", contentSeconds);
        // CallingSettingFragment reads these extras only when the result code is 2001 and its
        // request code is 2000.
        setResult(2001, intent);
        finish();
    }

    private void closeActivity() {
        // Finishing without setResult means the caller's check for result code 2001 fails, so it
        // keeps its previous delay.
        finish();
    }
}
