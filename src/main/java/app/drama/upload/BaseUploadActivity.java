/*
 * Provides the shared screen logic for uploading short-drama records. Subclasses supply the drama
 * list, source code, adapter, fetch step and insert step, and this class wires the search, insert
 * and classify buttons to them. Search reads the page fields and calls requestDramas, while insert
 * first checks the code typed into the password field and only then calls insertData. Subclasses
 * send each record with postStoreData and report every reply to onUploadResult, which updates the
 * shared counters; resetState must run before a new batch so the counters and error log start
 * empty.
 */
package app.drama.upload;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.funwatch.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.core.ui.base.BaseToolbarActivity;

import drama.genre.DramaGenre;
import app.drama.main.module.constant.DramaSource;

import app.util5.NetRequest;
import app.util5.HashUtils;
import app.util5.ChannelUtils;
import app.util5.ToastUtil;

import app.core.ServiceLocator;
import app.core.HttpClient;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseUploadActivity extends BaseToolbarActivity {
    /**
     * Cached copy of the launching intent's "appId" extra, filled lazily by getAppId.
     */
    private String appId;

    public RecyclerView.Adapter<DramaViewHolder> adapter;

    /**
     * 1-based position of the last drama handed to an upload; subclasses advance it inside their
     * insert loop.
     */
    public int currentIndex;
    public int successCount;
    public int processedCount;
    /**
     * Set by subclasses when a fetch or upload batch starts, and cleared when it ends, so a second
     * batch is refused while one runs.
     */
    public boolean busy;

    /**
     * One line per failed upload, emptied by resetState and shown once the batch is complete.
     */
    public StringBuilder errorLog = new StringBuilder();

    public abstract int getDramaCount();

    public abstract int getSourceType();

    public abstract List<String> getClassifyTypes();

    public abstract RecyclerView.Adapter<DramaViewHolder> createAdapter();

    public abstract void insertData();

    public abstract void requestDramas(int pageIndex, int pageSize);

    /**
     * 重置状态
     */
    public void resetState() {
        currentIndex = 0;
        successCount = 0;
        processedCount = 0;
        errorLog.delete(0, errorLog.length());
    }

    public String getAppId() {
        // The extra is read again on each call while the cached value is null or empty, and null
        // is returned when there is no intent.
        if (TextUtils.isEmpty(appId)) {
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    public void showInsertTip(String msg) {
        TextView tipView = findViewById(R.id.tv_insert_tip);
        tipView.setText(msg);
    }

    /**
     * Expects exactly one call per drama in the batch; completion is detected by equality with
     * getDramaCount, so busy stays set until every drama has reported. Example: 3 dramas with 1
     * failure give successCount 2 after the third call and the summary "共3条数据,上报成功2条".
     */
    public void onUploadResult(boolean isSuccess, String msg) {
        processedCount++;
        if (isSuccess) {
            successCount++;
        } else {
            errorLog.append(msg).append("\n");
        }
        showInsertTip(msg);
        //处理完成
        if (processedCount == getDramaCount()) {
            busy = false;
            TextView errorTipView = findViewById(R.id.tv_error_tip);
            errorTipView.setText(errorLog.toString());
            TextView descView = findViewById(cn.braretro.content.R.id.tv_desc);
            descView.setText(String.format("共%d条数据,上报成功%d条", getDramaCount(), successCount));
        }
    }

    /**
     * 提交短剧及剧集数据入库
     */
    public <T> void postStoreData(JSONArray storage, JSONArray ellatia, HttpClient.ResponseCallback<T> callback) {
        // Both arrays are sent as JSON strings, together with this screen's source code, and the
        // reply goes to the caller's callback.
        NetRequest request = NetRequest.getRequest(ServiceLocator.getPlatformService().getApplication(), "ellatia/in-storage");
        request.addParam("ellatiaStoreJson", storage.toString())
                .addParam("ellatiaJson", ellatia.toString())
                .addParam("source", getSourceType())//数据类型
                .send(callback);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        String channel = ChannelUtils.getChannel(activityRef.get());
        // Any channel other than "10000" closes the screen, and the return keeps the rest of the
        // setup from running on a finishing activity.
        if (!"10000".equals(channel)) {//非10000渠道直接关闭
            finish();
            return;
        }
        RecyclerView mRecyclerView = findViewById(R.id.recycleView);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search), () -> {
            searchPage();
        });
        EditText pwdEdit = findViewById(R.id.et_pwd);
        // Prefills the code field from the "code" extra, or with empty text when there is no
        // intent.
        String code = getIntent() != null ? getIntent().getStringExtra("code") : "";
        pwdEdit.setText(code);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> {
            checkPasswordAndInsert(pwdEdit);
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> {
            showClassifyTypes();
        });
    }

    /**
     * 检测密码是否正确
     */
    private void checkPasswordAndInsert(EditText pwdEdit) {
        // The typed text is hashed with MD5 and compared with a fixed hex digest; only a match
        // lets insertData run.
        String confirmPwd = HashUtils.md5(pwdEdit.getText().toString());
        boolean ok = "715bd42258b0013d93b0df473c028df1".equals(confirmPwd);
        if (!ok) {
            ToastUtil.showShortToast("校验码错误");
            return;
        }
        insertData();
    }

    private void searchPage() {
        EditText et_page_num = findViewById(R.id.et_page_num);
        EditText et_page_size = findViewById(R.id.et_page_size);

        String page_num = et_page_num.getText().toString();
        String page_size = et_page_size.getText().toString();
        // Empty or non-numeric input falls back to page 1 and size 0, so "abc" and "" become
        // requestDramas(1, 0); isDigitsOnly also rejects a minus sign, so negative values never
        // reach parseInt.
        if (TextUtils.isEmpty(page_num) || !TextUtils.isDigitsOnly(page_num)) {
            page_num = "1";
        }
        if (TextUtils.isEmpty(page_size) || !TextUtils.isDigitsOnly(page_size)) {
            page_size = "0";
        }
        requestDramas(Integer.parseInt(page_num), Integer.parseInt(page_size));
    }

    private void showClassifyTypes() {
        List<String> classifys = getClassifyTypes();
        JSONArray array = new JSONArray();
        // Builds one {key, name} object per classify type, in list order.
        CollectionUtils.forAllDo(classifys, (i, classify) -> {
            addClassifyItem(array, i, classify);
        });
        setTextById(R.id.tv_classify, array.toString());
        array.toString();
    }

    private void addClassifyItem(JSONArray array, int i, String classify) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("key", classify);
            // For the DRAMA_CDP source the key is parsed as an integer genre id and shown by its
            // name from DramaGenre.GENRE_NAMES, falling back to the raw key when unmapped; other
            // sources use the key as the name.
            if (getSourceType() == DramaSource.SourceTypeEnum.DRAMA_CDP.getType()) {
                Integer id = Integer.valueOf(classify);
                if (DramaGenre.GENRE_NAMES.containsKey(id)) {
                    jObj.put("name", DramaGenre.GENRE_NAMES.get(id));
                } else {
                    jObj.put("name", classify);
                }
            } else {
                jObj.put("name", classify);
            }
            array.put(jObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
