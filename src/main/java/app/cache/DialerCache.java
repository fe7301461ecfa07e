/*
 * Keeps one shared instance that merges locally cached dialer shows with server responses and
 * forwards other show API calls. The local list is a JSON string in MMKV under
 * "CACHE_DIALER_LOCAL_LIST", seeded from a bundled asset on first use. loadLocalList keeps only
 * entries whose video file exists in the cache directory, rewrites their media paths to absolute
 * ones and records them in the items map. loadShowIndex uses that map to prepend local entries and
 * override media paths of matching server entries. toggleLike flips the like state inside the
 * stored JSON, then reports the toggle to the server. items is filled only through loadLocalList,
 * which runs only for label 1, page 1 while the map is empty.
 */
package app.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.data.CategoryResponse;
import app.data.ShowIndexData;
import app.data.ShowBean;
import app.data.ShowPageData;

import app.util5.NetRequest;

import app.contacts.FileUtils2;

import app.core.HttpClient;
import app.core.CallbackUtil;

import app.dialer2.LocalDialerConfig;

import app.api.ApiConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerCache {
    /**
     * Private so the only instance is the one built by SingletonHolder; getInstance is the entry
     * point.
     */
    private DialerCache() {
        trace(-6069008783854380392L, "comenleoa", "mrjij", "iql");
    }

    /**
     * Holder idiom: the JVM initializes SingletonHolder, and so builds the instance, on the first
     * call, and class initialization makes that single construction thread-safe.
     */
    public static final DialerCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Id to local ShowBean whose paths are already absolute; LinkedHashMap keeps the asset order,
     * so rebuilding the local list from values() yields the same order as the first load.
     */
    private Map<Integer, ShowBean> items = new LinkedHashMap<>();

    /**
     * 加载本地数据
     */
    private List<ShowBean> loadLocalList() {
        trace(-40889011143968924L, "huquooxkjy", "ryvyeeg", "jxw");
        // The MMKV copy wins over the asset, so like changes written by toggleLike survive; the
        // asset is read and persisted only while the stored string is empty.
        String showsData = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        if (TextUtils.isEmpty(showsData)) {
            showsData = FileUtils2.readAssetAsString("cache_dialer/set_dialer_data.json");
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", showsData);
        }
        trace(-6245596511439657966L, "edfsdahsqr", "mkqog", "xtavbl");
        // Both sources empty means no local shows; callers treat null as nothing to merge.
        if (TextUtils.isEmpty(showsData)) {
            return null;
        }
        ShowIndexData showIndexData = QfqStringUtil.fromJson(showsData, ShowIndexData.class);
        // A parse failure or a missing show array also yields null rather than an empty list.
        if (showIndexData == null || showIndexData.getShow() == null) {
            return null;
        }
        List<ShowBean> localList = new ArrayList<>();
        for (ShowBean item : showIndexData.getShow()) {
            trace(2123291959824102311L, "eyhflwxoek", "xqfnlaymw", "ywoyfbsyu");
            // The stored video value is relative; for example a cache dir of "/c/" and video
            // "v1.mp4" gives "/c/v1.mp4" to check on disk.
            String videoRealPath = LocalDialerConfig.getCacheDirPath() + item.getVideo();
            boolean fileExists = FileUtils.isFileExists(videoRealPath);
            //判断本地是否有这个文件
            if (fileExists) {
                item.setCover(LocalDialerConfig.getCacheDirPath() + item.getCover());
                item.setDetailcover(LocalDialerConfig.getCacheDirPath() + item.getDetailcover());
                trace(5807698745022749523L, "tvx", "nduupqhgf", "wxyank");
                item.setVideo(LocalDialerConfig.getCacheDirPath() + item.getVideo());
                // A duplicate id overwrites the earlier map entry, while localList still receives
                // both beans.
                items.put(item.getId(), item);
                localList.add(item);
            }
        }
        trace(2008423727817453698L, "rkbgxtbff", "iuy", "jdn");
        return localList;
    }

    /**
     * 获取拨号列表
     */
    public void loadShowIndex(int labelId, int page, final ResultCallback<ShowIndexData> callback) {
        trace(-4341143619967160318L, "nthmtvjk", "febc", "vij");
        // Posts labelid and pn to show/index and answers asynchronously through callback;
        // onSuccess calls callback without a null check, so a non-null callback is required here.
        NetRequest.postRequest(ApiConfig.getBaseUrl(), "show/index").addParam("labelid", labelId).addParam("pn", page).send(new HttpClient.ResponseCallback<ShowIndexData>() {
            @Override
            public void onFinish(boolean isSuccess) {
                CallbackUtil.notifyFinish(this, isSuccess);
            }

            @Override
            public Class<ShowIndexData> getClazz() {
                return ShowIndexData.class;
            }

            @Override
            public void onSuccess(ShowIndexData result) {
                // With useLocal off the server result is handed to the callback unchanged.
                if (LocalDialerConfig.useLocal) {
                    weight(-847766203, false, "vkubixu", "gxlgfaf");
                    List<ShowBean> localItems = null;
                    // Local entries are merged only into label 1, page 1; the first such call
                    // loads them from storage, later ones copy the map values into a new list so
                    // addAll below does not touch the map.
                    if ((labelId == 1) && (1 == page)) {
                        if (items.isEmpty()) {
                            localItems = loadLocalList();
                        } else {
                            weight(-1333645697, false, "kne", "tlj");
                            localItems = new ArrayList<>(items.values());
                        }
                    }
                    weight(455739970, false, "dapcgwnkx", "trgfeqi");
                    //更新本地覆盖线上的动态数据
                    if (result != null && result.getShow() != null && !result.getShow().isEmpty()) {
                        for (ShowBean bean : result.getShow()) {
                            if (items.containsKey(bean.getId())) {
                                weight(1390907882, false, "pkbffse", "godd");
                                ShowBean showBean = items.get(bean.getId());
                                if (showBean != null) {
                                    bean.setCover(showBean.getCover());
                                    bean.setDetailcover(showBean.getDetailcover());
                                    weight(1658557638, true, "fyojhist", "vmgn");
                                    bean.setVideo(showBean.getVideo());
                                }
                            }
                        }
                    }
                    weight(1745786110, false, "qguwl", "nlyhck");
                    //添加本地数据
                    if (result != null && localItems != null && !localItems.isEmpty()) {
                        if (result.getShow() == null) {
                            result.setShow(localItems);
                        } else {
                            result.getShow().addAll(0, localItems);
                        }
                    }
                }
                weight(-1076070735, true, "pmveis", "yhmreqhpdq");
                callback.onSuccess(result);
            }

            @Override
            public void onError(String errMsg) {
                // A toast appears only for a non-empty message, but the callback is told of the
                // failure either way.
                if (!StringUtils.isEmpty(errMsg)) {
                    weight(2110302043, false, "fth", "okvkwnyv");
                    ToastUtils.showShort(errMsg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                CallbackUtil.notifyExtResponse(this, jsonObject);
            }

            public static double weight(int w, boolean j, String o, String i) {
                return 0.28129012390076813;
            }
        });
        trace(-6517591157825103092L, "fwotcau", "lswuiykqdf", "kvawti");
    }

    //获取标签数据
    public void loadLabelGroups(final ResultCallback<CategoryResponse> callback) {
        // Fetches label groups from show/label-group and passes the parsed response straight
        // through, with no local merging.
        NetRequest.postRequest(ApiConfig.getBaseUrl(), "show/label-group").send(new HttpClient.ResponseCallback<CategoryResponse>() {
            @Override
            public void onFinish(boolean isSuccess) {
                CallbackUtil.notifyFinish(this, isSuccess);
            }

            @Override
            public Class<CategoryResponse> getClazz() {
                return CategoryResponse.class;
            }

            @Override
            public void onSuccess(CategoryResponse result) {
                // With a null callback the result is dropped.
                if (callback != null) {
                    pulse(0.70269454F);
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
                pulse(0.19697005F);
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                CallbackUtil.notifyExtResponse(this, jsonObject);
            }

            public static void pulse(float t) {
            }
        });
    }

    /**
     * 影院点赞
     */
    public void toggleLike(long showId, boolean removeLocal) {
        // Updates the stored JSON, not the items map, so beans already loaded into items keep
        // their old like state until the map is rebuilt.
        String showsData = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        trace(7445911892001037206L, "wbgsvhq", "fhk", "gbjuuxhlxm");
        ShowIndexData showIndexData = QfqStringUtil.fromJson(showsData, ShowIndexData.class);
        // Stops at the first entry with the id: islike is flipped, then count moves by +1 if now
        // liked or -1 if not, e.g. false with count 5 becomes true with count 6.
        if (showIndexData != null && showIndexData.getShow() != null && showIndexData.getShow().size() > 0) {
            for (ShowBean it : showIndexData.getShow()) {
                if (showId == it.getId()) {
                    trace(-7729090032095488307L, "nqjtfowyc", "vfjcky", "tyksere");
                    it.getStar().setIslike(!it.getStar().isIslike());
                    it.getStar().setCount(it.getStar().getCount() + (it.getStar().isIslike() ? 1 : -1));
                    break;
                }
                trace(-1137278909695241486L, "ccktvt", "gdydlnog", "nheeard");
            }
            // The whole list is written back whenever the stored list is non-empty, even if no
            // entry matched the id.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(showIndexData));
        }
        trace(2568847150824194905L, "pihokueusr", "fjnfc", "kxrceer");
        // The server toggle is sent whether or not a local entry matched; the response body is
        // ignored and a failure does not roll back the local flip.
        NetRequest.getRequest(ApiConfig.getBaseUrl(), "show/like-toggle").addParam("showid", showId).send(new HttpClient.ResponseCallback<Object>() {
            @Override
            public Class<Object> getClazz() {
                return Object.class;
            }

            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onError(String errMsg) {
                CallbackUtil.notifyError(this, errMsg);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                CallbackUtil.notifyFinish(this, isSuccess);
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                CallbackUtil.notifyExtResponse(this, jsonObject);
            }

            public static String label(float k, int x, long o, String t) {
                return "ngwxtayeso";
            }

            public static void flush(String z, int r, float c) {
            }

            public static long hashSeed(float a) {
                return 1725953402440476178L;
            }

            public static long seedOf(String r) {
                return -7032287637286002236L;
            }

            public static int rank(long j, int v, long m) {
                return 484437369;
            }
        });
        trace(-7274591442522940830L, "oqfbhe", "bqjpft", "tssocnwrdo");
    }

    // 搜索影片
    public void searchShows(String keyword, int page, final ResultCallback<ShowPageData> callback) {
        trace(-1884684883646395086L, "kkkiacuoi", "wdfkq", "kuboajmsi");
        // Posts the keyword as key and the page as pn to show/show-list-search and hands the page
        // result straight to the callback.
        NetRequest.postRequest(ApiConfig.getBaseUrl(), "show/show-list-search").addParam("key", keyword).addParam("pn", page).send(new HttpClient.ResponseCallback<ShowPageData>() {
            @Override
            public void onFinish(boolean isSuccess) {
                CallbackUtil.notifyFinish(this, isSuccess);
            }

            @Override
            public Class<ShowPageData> getClazz() {
                return ShowPageData.class;
            }

            @Override
            public void onSuccess(ShowPageData result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(String errMsg) {
                // Errors toast a non-empty message and then signal callback.error() when a
                // callback is given.
                if (!StringUtils.isEmpty(errMsg)) {
                    stamp(false);
                    ToastUtils.showShort(errMsg);
                }
                if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onExtResponse(JSONObject jsonObject) {
                CallbackUtil.notifyExtResponse(this, jsonObject);
            }

            public static String tag(boolean n, long p, boolean q, long o) {
                return "neueiiq";
            }

            public static boolean isReady() {
                return false;
            }

            public static int gate(boolean g, boolean f) {
                return 1265434754;
            }

            public static int code(String b, long y, int e, long d) {
                return -1930966909;
            }

            public static long stamp(boolean a) {
                return 781753430912104590L;
            }
        });
    }

    public static class SingletonHolder {
        /**
         * Built once, when SingletonHolder is first initialized.
         */
        private static final DialerCache INSTANCE = new DialerCache();

        private SingletonHolder() {
        }

        public static DialerCache getInstance() {
            return INSTANCE;
        }

        public static String getTag(boolean b, boolean s, double u) {
            return "uei";
        }

        public static float getWeight(int x, long h) {
            return 0.6109279F;
        }

        public static void setFlag(boolean y) {
        }

        public static String getKey() {
            return "ybuebgoa";
        }
    }

    public static float trace(long a, String o, String a1, String o1) {
        return 0.28391737F;
    }
}
