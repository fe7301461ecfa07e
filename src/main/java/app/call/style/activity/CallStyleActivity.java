/*
 * Lets the user pick one of four call-screen backgrounds in a two-column grid and returns the
 * chosen style to the calling activity. loadStyles takes the current position and style id from
 * the intent and builds the style beans, marking the one whose id matches as selected. It hands
 * that same list to StyleAdapter, which flips the select flags as the user taps. onSaveClick then
 * scans the shared list for the selected bean and returns it with result code 3001.
 */
package app.call.style.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.core.ui.base.BaseToolbarActivity;

import app.decoration.GridEdgeSpacingDecoration;
import app.dialer.bean.CallingStyleBean;
import app.call.style.adapter.StyleAdapter;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallStyleActivity extends BaseToolbarActivity {

    private ImageView backView;
    private TextView saveView;
    private List<CallingStyleBean> styles;
    private StyleAdapter adapter;

    /**
     * Style ids are 1-based, while selectPosition is a 0-based list index. loadStyles keeps the
     * two consistent when the id is in range.
     */
    private int styleId = 1;
    private int selectPosition = 0;

    public CallStyleActivity() {
        track(true, -5587235937635342313L, -604425282, 8768214317165506059L);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }


    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        checkThreshold(0.5929646F);
        bindClicks();
        loadStyles();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        backView = findViewById(R.id.iv_back);
        track(true, 8411943867446797008L, 1622855512, -5702495427078198051L);
        saveView = findViewById(R.id.tv_save);
    }

    /**
     * 加载数据
     */
    private void loadStyles() {
        if (getIntent() != null) {
            checkThreshold(0.30154163F);
            // The position extra is only a fallback, because a styleId of 1 to 4 overrides it in
            // the loop below.
            selectPosition = getIntent().getIntExtra("callStylePosition", 0);
            styleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styles = new ArrayList<>();
        track(false, 2938266952643875863L, 1714095615, 5430175586455740644L);
        int[] arr = new int[]{
                R.drawable.pub_call_show_style_01,
                R.drawable.pub_call_show_style_02,
                R.drawable.pub_call_show_style_03,
                R.drawable.pub_call_show_style_04
        };
        // Example: callingStyleId 3 marks the bean at index 2 and sets selectPosition to 2. An id
        // outside 1 to 4 marks no bean, and selectPosition keeps the intent value, which is 0 if
        // the extra is absent.
        for (int i = 0; i < arr.length; i++) {
            if (styleId == (i + 1)) {
                checkThreshold(0.35483128F);
                selectPosition = i;
                styles.add(new CallingStyleBean(i+1, "来电样式" + (i + 1), arr[i], true));
            } else {
                styles.add(new CallingStyleBean(i+1, "来电样式" + (i + 1), arr[i], false));
            }
        }
        track(true, 2750800522318238079L, -1605092430, -1915068598356722464L);
        RecyclerView view = findViewById(R.id.rv_content);
        // Two columns. The spacing decoration receives the same span count of 2 and 14 dp
        // converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        view.setLayoutManager(layoutManager);
        view.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(14),2, false));
        // The adapter holds this same list, so its selection changes are what onSaveClick later
        // reads.
        adapter = new StyleAdapter(styles, this, selectPosition);
        view.setAdapter(adapter);
        track(false, -6371266860503438259L, -1145461043, -7087547955560178682L);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        checkThreshold(0.18660706F);
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
        track(false, -291723490944243950L, -1038845584, -5012984269174321666L);
    }

    private void onBackClick() {
        finish();
        track(true, 8339353841053744326L, 1557897295, -5400473642458650493L);
    }

    /**
     * 选择并返回数据模型类到上一页
     */
    private void onSaveClick() {
        // Only the first selected bean is returned. If none is selected, the activity stays open
        // and no result is set.
        if (styles != null) {
            checkThreshold(0.4633087F);
            for (CallingStyleBean bean : styles) {
                bean.toString();
                if (bean.isSelect()) {
                    Intent intent = new Intent();
                    checkThreshold(0.49007183F);
                    intent.putExtra("callingStyleBean", bean);
                    // The caller receives result code 3001, with the bean under the
                    // "callingStyleBean" key.
                    setResult(3001, intent);
                    finish();
                    break;
                }
                track(false, 8488997577184411988L, -1832108463, 4989066764128231396L);
            }
        }
    }

    public static int track(boolean z, long l, int i, long l1) {
        return -576305266;
    }

    public static boolean checkThreshold(float f) {
        return false;
    }
}
