/*
 * Fetches short dramas page by page from the content SDK's tube page and shows them in a list. The
 * list can then be saved to a JSON file or posted to the server one drama at a time. initViews
 * turns the app id into a scene and a tube page. requestDramas fills tubeList, which the adapter,
 * getClassifyTypes, getDramaCount, searchPage and insertData all read. The inherited busy flag
 * keeps a fetch and an upload from overlapping: requestDramas clears it in both callbacks, while
 * insertData sets it and reports each post through onUploadResult.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.funwatch.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.drama.main.module.constant.DramaSource;

import annotation.Ignored;
import annotation.NullableMarker;

import app.core.HttpClient;
import app.core.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class UploadDramaActivity extends BaseUploadActivity {

    /**
     * Holds every page fetched since the last page-1 request: page 1 clears it, and later pages
     * append to it.
     */
    private List<KSTubeChannelData> tubeList = new ArrayList<>();

    /**
     * Stays null when the SDK load manager is unavailable; requestDramas and insertData then stop
     * with a toast instead of calling into it.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;


    /**
     * 数据数量
     */
    @Override
    public int getDramaCount() {
        return tubeList == null ? 0 : tubeList.size();
    }

    /**
     * 获取分类
     */
    @Override
    public List<String> getClassifyTypes() {

        // Collects distinct second-level channel names in the order first seen; for example,
        // channels A, B, A give [A, B], and an empty list gives an empty result.
        List<String> types = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(tubeList)) {
            for(KSTubeChannelData item : tubeList) {
                if(!types.contains(item.getSecondChannelName())) {
                    types.add(item.getSecondChannelName());
                }
            }
        }

        return types;
    }

    /**
     * 数据来源
     */
    @Override
    public int getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // validate is true when the id is unusable, meaning empty or containing a non-digit, so
        // Long.valueOf below only runs on digit strings.
        boolean validate = TextUtils.isEmpty(getAppId())
                ||!TextUtils.isDigitsOnly(getAppId());

        // For example, "12345" gives 12345, while "" or "12a" gives 0.
        long appId = !validate ? Long.valueOf(getAppId()) : 0;

        loadTubePage(appId);

        // 保存按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> searchPage());

    }

    private void loadTubePage(long appId) {

        KsScene kSScene = new KsScene.Builder(appId).build();

        // User id and name are read from the ServiceLocator's reward service, so that service must
        // already be registered when this activity starts.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false) // 是否显示短剧播放详情页标题栏
                .setUserId(ServiceLocator.getRewardService().getUserInfo().profileId) // 设置用户id
                .setUserName(ServiceLocator.getRewardService().getUserInfo().userName) // 用户名
                .setDisableShowTubePanelEntry(true);

        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // A missing load manager leaves tubePage null, and every later request or upload checks
        // for that.
        tubePage = mLoadManager == null ? null : mLoadManager.loadTubePage(kSScene, tubeParam);
    }

    /**
     * 保存
     */
    private void searchPage() {
        // Despite its name this saves: it writes the current list as pretty-printed JSON under a
        // fixed file name in the app's external Downloads directory, replacing any earlier file.
        // An empty list only shows a toast.
        if(tubeList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        String data = QfqStringUtil.prettyFormatJson(tubeList);

        boolean success = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json", data);

        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");

    }

    @Override
    public void requestDramas(int pageNo, int pageSize) {

        if(tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }

        // Only one fetch or upload runs at a time; a second tap while busy only shows a toast.
        if (busy) {
            ToastUtils.showShort("数据搜索中");
            return;
        }

        busy = true;
        resetState();

        tubePage.requestTube(pageNo, pageSize, new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {

                String result = "请求失败错误：" + code + "-" + msg;
                ToastUtils.showShort(result);

                busy = false;
            }

            @Override
            public void onSuccess(KSTubeResult result) {

                busy = false;

                String json = "请求成功：" + QfqStringUtil.prettyFormatJson(result);

                if (result != null) {

                    // A page-1 result clears the old rows before appending, so a fresh search
                    // replaces earlier results even when the new page is empty.
                    if(pageNo == 1) {
                        tubeList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    // count is the number of rows this page adds, and it is used below to find
                    // where the inserted range starts.
                    int count = result.tubeList == null ? 0 : result.tubeList.size();

                    if (CollectionUtils.isNotEmpty(result.tubeList)) {

                        tubeList.addAll(result.tubeList);

                        if (pageNo == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // New rows sit at the end. For example, 20 existing rows plus 10
                            // fetched gives size 30, so the range starts at 30 - 10 = 20 and has a
                            // length of 10.
                            adapter.notifyItemRangeInserted(tubeList.size() - count, count);
                        }
                    }

                }

                {
                    String text = "共%d条数据";

                    // hasMore picks the summary. With 30 rows on page 2 and more pages to come, it
                    // reads "当前已加载30条数据，当前页：2, 还有下一页"; otherwise it reads "共30条数据". A null result
                    // still updates the summary with the current count.
                    if (result != null && result.hasMore) {
                        text = "当前已加载%d条数据，当前页：%d, 还有下一页";
                        text = String.format(text, tubeList.size(), pageNo);
                    } else {
                        text = String.format(text, tubeList.size());
                    }

                    setTextById(cn.braretro.content.R.id.tv_desc, text);
                }

            }
        });
    }

    /**
     * 批量入库
     */
    @Override
    public void insertData() {
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return;
        }

        if (busy) {
            ToastUtils.showShort("数据操作中");
            return;
        }

        // Uploading needs at least one fetched drama, so the user must search first.
        if (CollectionUtils.isEmpty(tubeList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        // busy is not cleared in this method because the posts finish asynchronously after the
        // loop returns.
        busy = true;
        resetState();

        // Each drama is posted in its own request with its own callback, so some dramas can
        // succeed while others fail.
        for (KSTubeChannelData tubeChannelData : tubeList) {


            // index is kept in a local so each callback reports the number this drama had when it
            // was posted, not the counter's later value.
            int index = ++currentIndex;

            String tubeName = tubeChannelData.getTubeName();

            long compilationsId = tubeChannelData.getTubeId();

            {
                String message = "短剧【%d. %s】加载剧集信息中";
                message = String.format(message, index, tubeName);
                showInsertTip(message);
            }

            {
                String message = "短剧【%s】更新数据库中";
                message = String.format(message, tubeName);
                showInsertTip(message);
            }


            JSONArray compilationsArr = new JSONArray();
            JSONObject compilationsObj = new JSONObject();
            {
                // If any put throws, the object is never added, so compilationsArr stays empty and
                // the post below still goes out with only the episode array.
                try {
                    compilationsObj.put("compilationsId", compilationsId);
                    compilationsObj.put("title", tubeName);
                    // classifyId receives the channel name text, the same value getClassifyTypes
                    // lists.
                    compilationsObj.put("classifyId", tubeChannelData.getSecondChannelName());
                    compilationsObj.put("totalOfEpisodes", tubeChannelData.getTotalEpisodeCount());
                    compilationsObj.put("coverImgUrl", tubeChannelData.getCoverUrl());
                    // A finished series is sent as status 0 and an ongoing one as 1.
                    compilationsObj.put("status", tubeChannelData.isFinished() ? 0 : 1);
                    compilationsObj.put("playCount", tubeChannelData.getPlayCount());
                    compilationsObj.put("source", getSourceType());
                    compilationsArr.put(compilationsObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            JSONArray seriesArr = new JSONArray();

            // Builds one placeholder episode per counted episode, with ids counted from zero and
            // an empty video URL. For example, a total of 3 gives ids "0", "1" and "2"; a total of
            // zero gives an empty array.
            for(int j=0; j < tubeChannelData.getTotalEpisodeCount(); ++j) {
                JSONObject seriesObj = new JSONObject();

                try {
                    seriesObj.put("compilationsId", compilationsId);
                    seriesObj.put("id", String.valueOf(j));
                    seriesObj.put("originalVideoUrl", "");
                    seriesObj.put("title", tubeName);
                    seriesArr.put(seriesObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            postStoreData(compilationsArr, seriesArr, new HttpClient.ResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onError(String msg) {

                    // A failure message carries the drama's number, its name and the server
                    // message, so failed items can be found in the list.
                    String result = "短剧【%d. %s】更新数据库失败:%s";

                    result = String.format(result, index, tubeName, msg);

                    onUploadResult(false, result);
                }


                @Override
                public void onSuccess(JSONObject result) {

                    String tip = "短剧【%s】更新数据库成功";
                    tip = String.format(tip, tubeName);
                    onUploadResult(true, tip);
                }
            });
        }
    }

    // ------------ RecyclerView >> -----------------------------------------

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {

        return new RecyclerView.Adapter<DramaViewHolder>() {

            @Override
            public int getItemCount() {
                return tubeList == null ? 0 : tubeList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @Ignored DramaViewHolder holder, int position) {

                KSTubeChannelData item = tubeList.get(position);

                // Rows are numbered from 1. For example, position 0 with tube id 987 shows "1.
                // 987".
                holder.idTextView.setText(String.format("%d. %s", position + 1, item.getTubeId()));

                holder.titleTextView.setText(item.getTubeName());
                holder.totalTextView.setText("共" + item.getTotalEpisodeCount() + "集");
            }

            @Override
            @NonNull
            @Ignored
            public DramaViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the row's layout parameters resolve.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false);

                return new DramaViewHolder(itemView);
            }
        };
    }

    // ------------ RecyclerView <<-----------------------------------------

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

}
