/*
 * Fetches a page of short dramas from the DP SDK, lists them, and uploads each one with
 * placeholder episode rows through postStoreData. initViews starts SolveVikManager initialisation,
 * whose callback sets initState. requestDramas and insertData both refuse to run until initState
 * is true, and they also refuse while busy is set. requestDramas replaces the dramas list that the
 * adapter, getDramaCount, getClassifyTypes, saveToFile and insertData all read, so a fetch must
 * complete before anything can be uploaded or saved. insertData sends one request per drama and
 * relies on onUploadResult to clear busy after the last reply.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.HttpClient;

import app.ads.callback.ResultCallback;
import app.solvevik.SolveVikManager;

import annotation.Ignored;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 穿山甲数据上架
 */
public class UploadDramaActivity2 extends BaseUploadActivity {

    /**
     * Refilled in place by each successful fetch; the adapter reads this same list, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Distinct drama types gathered across every fetch and never cleared, unlike dramas.
     */
    private List<String> typeList = new ArrayList<>();

    /**
     * Null while initialisation is pending, then true or false from its callback; the three states
     * choose between the "initialising" and "failed" toasts.
     */
    private Boolean initState = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return dramas == null ? 0 : dramas.size();
            }

            @NonNull
            @Ignored
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @Ignored DramaViewHolder holder, int position) {
                DPDrama drama = dramas.get(position);
                // Rows are numbered from 1, so position 0 shows "1. " followed by the drama id.
                int orderIndex = position + 1;
                holder.idTextView.setText(String.format("%d. %s", orderIndex, drama.id));
                holder.titleTextView.setText(drama.title);
                holder.totalTextView.setText(drama.type + " 共" + drama.total + "集");
            }
        };
    }

    @Override
    public int getDramaCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public List<String> getClassifyTypes() {
        // Distinct types in first-seen order; for types A, B, A the result is [A, B].
        List<String> clssifys = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama drama : dramas) {
                if (!clssifys.contains(drama.type)) {
                    clssifys.add(drama.type);
                }
            }
        }
        return clssifys;
    }

    @Override
    public int getSourceType() {
        // This source code is sent both as a request parameter and inside each store record.
        return 1;
    }

    @Override
    public void insertData() {
        //数据搜索中
        if (busy) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        // Checks run in this order: batch running, list empty, SDK not ready.
        if (dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        if (initState == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        } else if (!initState) {
            ToastUtils.showShort("穿山甲初始化失败");
            return;
        }
        // busy stays set after this method returns and is cleared only by onUploadResult once
        // every drama has replied.
        busy = true;
        resetState();
        for (DPDrama drama : dramas) {
            // Captured per iteration so the error callback reports this drama's own 1-based
            // position, even though currentIndex keeps advancing.
            int cursor = ++currentIndex;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", cursor, drama.title));
            showInsertTip(String.format("短剧【%s】更新数据库中", drama.title));

            // One store record per request: album id, title, type as the classify id, episode
            // count, cover, status and source.
            JSONArray storeArray = new JSONArray();
            try {
                JSONObject jObj = new JSONObject();
                jObj.put("compilationsId", drama.id);//专辑ID
                jObj.put("title", drama.title);
                jObj.put("classifyId", drama.type);//分类
                jObj.put("totalOfEpisodes", drama.total);//集数
                jObj.put("coverImgUrl", drama.coverImage);//封面
                jObj.put("status", drama.status);//状态
                jObj.put("source", getSourceType());//来源
                storeArray.put(jObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray ellatiaArray = new JSONArray();
            // One row per episode index from 0 to total-1; total 3 gives ids "0", "1", "2", and
            // total 0 sends an empty array.
            for (int i = 0; i < drama.total; i++) {
                JSONObject paramObj = new JSONObject();
                try {
                    paramObj.put("compilationsId", drama.id);//专辑ID
                    paramObj.put("id", String.valueOf(i));//集序号
                    paramObj.put("originalVideoUrl", "");//视频链接
                    paramObj.put("title", drama.title);//集标题
                    ellatiaArray.put(paramObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The loop does not wait for replies, and each callback counts its drama once through
            // onUploadResult.
            postStoreData(storeArray, ellatiaArray, new HttpClient.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    onUploadResult(true, String.format("短剧【%s】更新数据库成功", drama.title));
                }

                @Override
                public void onError(String msg) {
                    onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", cursor, drama.title, msg));
                }
            });
        }
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The callback only records the outcome; until it arrives, search and insert show the
        // "initialising" toast.
        SolveVikManager.getInstance().requestInit(activityRef.get(), new ResultCallback() {
            @Override
            public void onSuccess() {
                initState = true;
            }

            @Override
            public void onError(int code, String msg) {
                initState = false;
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> {
            saveToFile();
        });

    }

    private void saveToFile() {
        boolean ok;
        if (dramas.size() > 0) {
            // Writes the current list as pretty JSON to a fixed file name in the app's external
            // Downloads directory; an empty list shows a toast instead.
            String fileName = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json";
            ok = FileIOUtils.writeFileFromString(fileName, QfqStringUtil.prettyFormatJson(dramas));
        } else {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        ToastUtils.showShort(ok ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public void requestDramas(int pageIndex, int size) {
        //数据搜索中
        if (busy) {
            ToastUtils.showShort("数据搜索中");
            return;
        }
        if (initState == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return;
        } else if (!initState) {
            ToastUtils.showShort("穿山甲初始化失败");
            return;
        }
        // busy and the counters are set before the SDK call, and both callbacks clear busy.
        busy = true;
        resetState();
        DPSdk.factory().requestAllDrama(pageIndex, size, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dpDramas, Map<String, Object> map) {
                // New types are added to typeList even when they came from an earlier page.
                if (dpDramas != null) {
                    for (DPDrama drama : dpDramas) {
                        if (!typeList.contains(drama.type)) {
                            typeList.add(drama.type);
                        }
                    }
                }
                // The list is cleared even for a null or empty result, so such a page empties the
                // table; onError keeps the previous list.
                dramas.clear();
                if (dpDramas != null && !dpDramas.isEmpty()) {
                    dramas.addAll(dpDramas);
                }
                adapter.notifyDataSetChanged();
                //刷新结束
                busy = false;
                TextView descView = findViewById(cn.braretro.content.R.id.tv_desc);
                // Shows how many dramas this page holds next to the SDK's reported "total" entry.
                descView.setText(String.format("共%d条数据, 总短剧数：%s", dramas.size(), map.get("total")));
                String types = "";
                for (String type : typeList) {
                    types += "," + type;
                }
            }

            @Override
            public void onError(int code, String msg) {
                busy = false;
                ToastUtils.showShort(String.format("加载剧集列表异常：%d %s", code, msg));
            }

        });
    }
}
