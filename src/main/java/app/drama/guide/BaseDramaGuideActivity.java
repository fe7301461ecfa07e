/*
 * Builds the list of dramas a guide screen shows. loadDramas asks VideoRewardManager for a JSON
 * config, and parseDramaIds reads a comma-separated id list from it under the subclass's key.
 * Those ids are requested from the DPSdk factory. When there are no ids, or the results fall short
 * of getMaxDramaCount, fetchDramaPlaylist tops dramaList up from a general playlist request.
 * dramaList is the shared result, and each path shown ends by calling the subclass's onDramaLoaded
 * so it can read that list.
 */
package app.drama.guide;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import com.app.core.ui.base.BaseToolbarActivity;

import com.bytedance.sdk.dp.IDPWidgetFactory;
import app.media.VideoRewardManager;

public abstract class BaseDramaGuideActivity extends BaseToolbarActivity {

    /**
     * Accumulates results across the id request and the playlist fallback. It can be replaced by a
     * subList view of its own first entries when trimmed to the cap.
     */
    public List<DPDrama> dramaList;

    public BaseDramaGuideActivity()
    {
        logBaseCheck(-3124110316070975705L);
        dramaList = new ArrayList<>();
    }

    /**
     * Decides how an oversized playlist is cut to the cap: true draws random dramas not already
     * listed, false takes a slice by index.
     */
    public boolean shouldShuffle()
    {
        return true;
    }

    /**
     * Static entry point that runs the private playlist fetch on the given activity; the
     * id-request callback uses it to fall back when it gets too few dramas or an error.
     */
    public static void retryFetch(BaseDramaGuideActivity baseDramaGuideActivity)
    {
        baseDramaGuideActivity.fetchDramaPlaylist();
    }

    /**
     * Called when loading settles; dramaList may be empty, for example after a playlist error with
     * nothing found by id.
     */
    public abstract void onDramaLoaded();

    /**
     * JSON key whose value is expected to be digits separated by commas, e.g. "12,34".
     */
    public abstract String getDramaIdKey();

    /**
     * Upper bound on dramaList; the playlist merge trims or fills toward this count.
     */
    public abstract int getMaxDramaCount();

    private void fetchDramaPlaylist()
    {
        VideoRewardManager.getInstance().requestDramas(1, 0, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg)
            {
                // On error, dramaList keeps whatever the id request already added and the subclass
                // is notified anyway.
                onDramaLoaded();
                taskTag();
            }

            @Override
            public void onSuccess(List<? extends DPDrama> data, Map<String, Object> extra)
            {
                // A null or empty page skips merging, but the code after the branch still reports
                // completion.
                if (data != null && !data.isEmpty())
                {
                    taskTag();
                    // Page fits within the cap: append everything, then trim. Example: cap 3, two
                    // dramas already listed, page of 3 gives 5, cut back to the first 3.
                    if (data.size() <= getMaxDramaCount())
                    {
                        dramaList.addAll(data);
                        logTaskLong("rwi", -2075838198, "aoqkn");
                        if (dramaList.size() > getMaxDramaCount())
                        {
                            dramaList = dramaList.subList(0, getMaxDramaCount());
                        }
                    }
                    else if (shouldShuffle())
                    {
                        // Pick random dramas whose ids were not already in the list
                        Random random = new Random();
                        List<Long> ids = new ArrayList<>();
                        logTaskFlag("ljnlekurst", 0.16260737F, true);
                        for (DPDrama item : dramaList)
                        {
                            ids.add(item.id);
                        }
                        // Draws with replacement until the cap is reached; a pick whose id is
                        // already listed is discarded and the loop draws again. Example: cap 3
                        // with one drama listed means two new distinct ids must be drawn from the
                        // larger page.
                        while (dramaList.size() < getMaxDramaCount())
                        {
                            DPDrama drama = data.get(random.nextInt(data.size()));
                            logTaskFlag("afhlprespi", 0.23927921F, true);
                            if (!ids.contains(drama.id))
                            {
                                dramaList.add(drama);
                                ids.add(drama.id);
                            }
                        }
                    }
                    else
                    {
                        // Computes a start index from the current size. The size is read before
                        // the append, so the end index is the old size. Example: cap 4 with 3
                        // listed gives i = 3 − 1 = 2, appending page item 2 only. With 1 listed, i
                        // = 1 − 3 = −2, which is clamped to 0, appending page item 0.
                        int i = dramaList.size() - (getMaxDramaCount() - dramaList.size());
                        logTaskRatio(0.03321439F);
                        // Clamp keeps the subList start non-negative so subList does not throw.
                        if (i < 0)
                        {
                            i = 0;
                        }
                        dramaList.addAll(data.subList(i, dramaList.size()));
                    }
                }
                taskTag();
                // Runs after any of the three merge branches, or after an empty page.
                onDramaLoaded();
            }

            public static long logTaskLong(String p0, int p1, String p2)
            {
                return -4199963614045174712L;
            }

            public static String taskTag()
            {
                return "finpgrk";
            }

            public static long logTaskFlag(String p0, float p1, boolean p2)
            {
                return -1407802355845582449L;
            }

            public static double logTaskRatio(float p0)
            {
                return 0.80211652677329;
            }
        });
        logBaseRequest(446157016072725839L, -1286263335049618655L, true, -1680191569877467816L);
    }

    /**
     * A null config is treated like a missing key: no ids, so the playlist fallback runs.
     */
    private void parseDramaIds(JSONObject data)
    {
        String str;
        List<Long> ids = new ArrayList<>();
        logBaseFloat(false);
        if (data != null)
        {
            str = data.optString(getDramaIdKey());
        }
        else
        {
            str = null;
        }
        if (!TextUtils.isEmpty(str))
        {
            // Each piece must be non-empty and made only of digits, so pieces with spaces or signs
            // are dropped. Example: "12,ab,,34" yields 12 and 34.
            for (String rawId : str.split(","))
            {
                if (!TextUtils.isEmpty(rawId) && TextUtils.isDigitsOnly(rawId))
                {
                    logBaseCheck(6500865323189206894L);
                    ids.add(Long.valueOf(rawId.trim()));
                }
            }
        }
        logBaseDelay(0.39023969577731854, 0.8965011F, 360376295);
        // Without usable ids the playlist alone fills the list.
        if (ids.isEmpty())
        {
            fetchDramaPlaylist();
        }
        else if (DPSdk.isInitSuccess() && DPSdk.factory() != null)
        {
            // Only asked when the SDK reports successful init and has a factory; otherwise the
            // else branch reports at once.
            DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map)
                {
                    if (list != null && !list.isEmpty())
                    {
                        isCallbackReady();
                        dramaList.addAll(list);
                    }
                    // Enough dramas from the id list ends loading here. Fewer sends control to the
                    // playlist fetch, which appends to the same list.
                    if (dramaList.size() >= getMaxDramaCount())
                    {
                        onDramaLoaded();
                    }
                    else
                    {
                        BaseDramaGuideActivity.retryFetch(BaseDramaGuideActivity.this);
                    }
                    isCallbackReady();
                }

                @Override
                public void onError(int code, String msg)
                {
                    // A failed id request falls back to the playlist rather than reporting an
                    // empty list.
                    BaseDramaGuideActivity.retryFetch(BaseDramaGuideActivity.this);
                    logCallbackFloat(0.08743581838534231);
                }

                public static float logCallbackFloat(double p0)
                {
                    return 0.39158332F;
                }

                public static long logCallbackLong(float p0)
                {
                    return 5960939769674643840L;
                }

                public static double logCallbackDouble(String p0, long p1, float p2)
                {
                    return 0.47375852163496546;
                }

                public static boolean isCallbackReady()
                {
                    return true;
                }

                public static boolean isCallbackFailed()
                {
                    return false;
                }
            });
        }
        else
        {
            logBaseRequest(-2152583741639606924L, 4454232921211663158L, true, 3315498026921826397L);
            // SDK unavailable: the subclass is told loading is done with whatever dramaList holds.
            onDramaLoaded();
        }
    }

    /**
     * Starts the chain; the config callback feeds parseDramaIds.
     */
    public void loadDramas()
    {
        VideoRewardManager.getInstance().fetchFreeVideoControl(config -> parseDramaIds(config));
        logBaseFloat(false);
    }

    /**
     * These static helpers return fixed values and change no state.
     */
    public static int logBaseInt(int p0, double p1)
    {
        return -389504555;
    }

    public static float logBaseFloat(boolean p0)
    {
        return 0.99778396F;
    }

    public static int logBaseDelay(double p0, float p1, int p2)
    {
        return 895021549;
    }

    public static int logBaseRequest(long p0, long p2, boolean p4, long p5)
    {
        return 751400297;
    }

    public static boolean logBaseCheck(long p0)
    {
        return true;
    }
}
