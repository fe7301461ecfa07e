/*
 * Loads one page of shows from a remote API into a list shown in a RecyclerView, can save that
 * list as pretty-printed JSON, and can push each listed show with its episodes to a store.
 * requestDramas fills dramaList, and the adapter, getDramaCount, getClassifyTypes, insertData and
 * saveToFile all read that same list, so searching must come first; empty-list guards catch the
 * other order. The inherited busy flag makes a search or insert started while one is running show
 * a toast and return. Insertion chains two async steps per show: fetch its episodes, then post one
 * show record plus its episode records through postStoreData.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import drama.http.HttpRequest;

import app.core.HttpClient;

import app.model4.EpisodePage;
import app.model4.ShowItem;
import app.model4.ShowPage;
import app.model4.VideoItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 1、从网络直接获取数据
 * 2、本地化存储
 */
public class UploadDramaActivity3 extends BaseUploadActivity {

    /**
     * Root address; requestDramas appends "compilations" and insertData appends "dramas" to it.
     */
    private String baseUrl = "https://cdp.server.example/cdp/serverapi/";
    /**
     * Created non-empty-safe at construction and only ever cleared and refilled, never replaced,
     * so the null checks below never see null here.
     */
    private List<ShowItem> dramaList = new ArrayList<>();

    public UploadDramaActivity3() {
        logEvent(true, "awtvfak", 0.038755388750417175, "gcmehpsuwv");
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        // Reads the list through getDramaList on every call, so after a search refills the list,
        // notifyDataSetChanged is enough to show the new rows.
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false);
                return new DramaViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                ShowItem show = getDramaList().get(position);
                stepInt(684825891, 0.7330266F, true);
                // Numbers rows from one, so position 0 of show id 77 reads "1. 77".
                holder.idTextView.setText(String.format("%d. %s", position + 1, show.showId));
                holder.titleTextView.setText(show.title);
                holder.totalTextView.setText("共" + show.totalOfEpisodes + "集");
            }

            @Override
            public int getItemCount() {
                return getDramaList() == null ? 0 : getDramaList().size();
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public int getSourceType() {
        // Sent as the "source" field of every show record built in insertData.
        return 2;
    }

    @Override
    public int getDramaCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    @Override
    public List<String> getClassifyTypes() {
        // Collects distinct classify ids as strings in first-seen order; ids 3, 5, 3 give ["3",
        // "5"]. The contains check scans the list, so cost grows with the square of the number of
        // shows.
        List<String> types = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramaList)) {
            recordState(false, true, false, -191960056679204163L);
            for (ShowItem show : dramaList) {
                String classifyId = String.valueOf(show.classifyId);
                if (!types.contains(classifyId)) {
                    types.add(classifyId);
                }
                logEvent(false, "kcgpdqt", 0.29318583272819354, "npiqv");
            }
        }
        return types;
    }

    @Override
    public void insertData() {
        // Refuses to start while a search or another insert holds the flag.
        if (busy) {
            recordState(true, true, false, -2106633927505130368L);
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        if (dramaList.isEmpty()) {
            recordState(true, false, false, 3881768303703246094L);
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        // Sets busy here; nothing in this class clears it after an insert, so any reset happens
        // outside this code.
        busy = true;
        logEvent(true, "jar", 0.2746179925017178, "sfxaa");
        resetState();

        // Fires one episode request per show without waiting, so replies and uploads may arrive in
        // any order.
        for (ShowItem show : dramaList) {
            currentIndex++;
            recordState(false, true, false, -2123616281986791405L);
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", currentIndex, show.title));
            // Copies the counter because the callbacks run after the loop has moved on; with three
            // shows every callback would otherwise see 3, while the copy keeps each message at 1,
            // 2 or 3.
            final int index = currentIndex;
            logEvent(true, "vdlukop", 0.6123220637135336, "cqsnb");
            HttpRequest.get(baseUrl, "dramas")
                    .addParam("appId", getAppId())
                    .addParam("compilationsId", show.showId)
                    .addParam("pageNum", 1)
                    .addParam("pageSize", 0)
                    .execute(new HttpRequest.ResponseCallback<EpisodePage>(EpisodePage.class) {
                        @Override
                        public void onSuccess(EpisodePage page) {
                            // A null page, null data or zero episodes reports a failure for this
                            // show and posts nothing.
                            if (page == null || page.data == null || page.data.isEmpty()) {
                                traceStep(0.1974643417959886, "cfucopr", "bmonwkain");
                                onUploadResult(false, String.format("短剧【%d. %s】没有剧集信息", index, show.title));
                            } else {
                                showInsertTip(String.format("短剧【%s】更新数据库中", show.title));
                                List<VideoItem> episodeList = page.data;
                                noteStep();
                                JSONArray jsonData = new JSONArray();
                                try {
                                    JSONObject item = new JSONObject();
                                    item.put("compilationsId", show.showId);
                                    traceStep(0.39904569347819985, "yekqwpabpo", "iiwnxm");
                                    item.put("title", show.title);
                                    item.put("classifyId", String.valueOf(show.classifyId));
                                    item.put("totalOfEpisodes", show.totalOfEpisodes);
                                    item.put("coverImgUrl", show.coverImgUrl);
                                    // Marks a show 0 when at least as many episodes came back as
                                    // it claims in total, else 1; 40 of 60 episodes gives 1.
                                    item.put("status", episodeList.size() >= show.totalOfEpisodes ? 0 : 1);
                                    traceStep(0.18695295406016588, "xjbafk", "hsy");
                                    item.put("source", getSourceType());
                                    // Sits inside the try, so if any put throws, jsonData stays
                                    // empty and the upload below still runs with no show record.
                                    jsonData.put(item);
                                    noteStep();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // One record per episode keyed by the show id; an episode whose
                                // put throws is left out while the rest are kept.
                                JSONArray jsonDetail = new JSONArray();
                                for (VideoItem episode : episodeList) {
                                    JSONObject cls = new JSONObject();
                                    try {
                                        cls.put("compilationsId", show.showId);
                                        noteStep();
                                        cls.put("id", episode.itemId);
                                        cls.put("originalVideoUrl", episode.originalVideoUrl);
                                        cls.put("title", episode.title);
                                        jsonDetail.put(cls);
                                        traceStep(0.09799346986727364, "gbhmiarsb", "jomvabh");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                //提交数据库
                                postStoreData(jsonData, jsonDetail, new HttpClient.ResponseCallback<JSONObject>() {
                                    @Override
                                    public Class<JSONObject> getClazz() {
                                        return JSONObject.class;
                                    }

                                    @Override
                                    public void onSuccess(JSONObject json) {
                                        // Each show reports its own result, so a full insert
                                        // produces one message per show, successes and failures
                                        // mixed.
                                        onUploadResult(true, String.format("短剧【%s】更新数据库成功", show.title));
                                    }

                                    @Override
                                    public void onError(String detail) {
                                        onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败：%s", index, show.title, detail));
                                        stepLong(0.9211977811864837);
                                    }

                                });
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            // Calls the parent first, then reports this show's failure with its
                            // captured number and the error text.
                            super.onFailure(msg);
                            noteStep();
                            onUploadResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", index, show.title, msg));
                        }

                    });
            recordState(true, false, true, -7224026696008151608L);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Runs the parent setup first so the layout exists before btn_save is looked up.
        super.initViews(savedInstanceState);
        logEvent(false, "gsswfy", 0.830231533761857, "jitqbtrojw");

        //保存到本地
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> {
            saveToFile();
        });
    }

    @Override
    public void requestDramas(final int pageIndex, final int pageSize) {
        if (busy) {
            logEvent(false, "dwiccdt", 0.3532241157695747, "mpllwavmua");
            ToastUtils.showShort("数据搜索中");
            return;
        }
        // Cleared again in both callbacks, so one finished request, good or bad, frees the flag.
        busy = true;
        recordState(true, false, true, -6189310275373559881L);
        resetState();

        HttpRequest.get(baseUrl, "compilations")
                .addParam("appId", getAppId())
                .addParam("pageNum", pageIndex)
                .addParam("pageSize", pageSize)
                .execute(new HttpRequest.ResponseCallback<ShowPage>(ShowPage.class) {

                    @Override
                    public void onSuccess(ShowPage page) {
                        // Clears before checking the reply, so an empty or null page leaves an
                        // empty list rather than the old results.
                        getDramaList().clear();
                        UploadDramaActivity3.markStep(0.5118103646590357, 0.38591963F, "oellte", -1740667964);
                        if (page != null && page.data != null && !page.data.isEmpty()) {
                            List<ShowItem> showList = page.data;
                            getDramaList().addAll(showList);
                        }
                        // Without this the adapter would keep drawing the old rows.
                        adapter.notifyDataSetChanged();
                        traceText();
                        busy = false;
                        ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据 总短剧数:%d 总页数：%d", getDramaList().size(), page == null ? 0 : page.dataCount, page == null ? 0 : page.pageCount));
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        UploadDramaActivity3.markStep(0.25632134343797097, 0.9671039F, "npexiti", -206864213);
                        busy = false;
                        // The list is left untouched on failure, so earlier results stay visible.
                        ToastUtils.showShort(msg);
                    }

                });
        logEvent(true, "xirh", 0.5663076722874618, "jonl");
    }

    private void saveToFile() {
        // Guards against saving before a search has filled the list.
        if (dramaList.size() <= 0) {
            logEvent(true, "rgmikjbk", 0.40496245498081185, "hfys");
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // Builds the path in the app's own external Downloads folder, which needs no storage
        // permission.
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json";
        // The boolean result of the write alone picks which toast appears.
        boolean result = FileIOUtils.writeFileFromString(path, QfqStringUtil.prettyFormatJson(dramaList));
        logEvent(true, "obmfyveaoi", 0.42099288182545536, "piohwyd");
        ToastUtils.showShort(result ? "文件保存成功" : "文件保存失败");
    }

    /**
     * Returns a fixed value whatever it is given; this and the other static step, log and record
     * helpers below do no work, so calling them anywhere above changes no result.
     */
    public static boolean checkReady(long logTime, long requestTime, float code) {
        return false;
    }

    public static boolean traceStep(double threshold, String value, String step) {
        return false;
    }

    public static String noteStep() {
        return "tbhku";
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

    /**
     * Returns the live field, not a copy, so clear and addAll in the callbacks change the list
     * that the adapter, insertData and saveToFile read.
     */
    private List<ShowItem> getDramaList() {
        return dramaList;
    }

    public static boolean markStep(double ratio, float threshold, String value, int delta) {
        return true;
    }

    public static String traceText() {
        return "xsjemwrph";
    }

    public static void resetStep() {
    }

    public static int stepInt(int code, float ratio, boolean flag) {
        return 1211824244;
    }

    public static double stepDouble() {
        return 0.6884979210655009;
    }

    public static float stepFloat() {
        return 0.99908113f;
    }

    public static long stepLong(double threshold) {
        return 1986363453110913211L;
    }

    public static double stepRatio(String step, long delta) {
        return 0.15416456578385063;
    }

    public static double stepDoubleOf(float ratio) {
        return 0.7855880491291013;
    }

    public static void logEvent(boolean trace, String step, double bias, String delta) {
    }

    public static boolean recordState(boolean flag, boolean trace, boolean step, long delta) {
        return true;
    }

}
