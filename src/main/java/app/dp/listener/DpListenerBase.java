/*
 * Base content-feed listener that subclasses complete by supplying a quiz layout and a page-id
 * handler. The SDK drives it through the overridden callbacks. Most of them build a message for
 * logDebug and call trackEvent. onCreateQuizView inflates getLayoutId(), and the map-taking
 * onDPPageChange extracts a group id for onPageIdChanged. trackEvent ignores its arguments, so
 * these calls cost only the work of building their arguments.
 */
package app.dp.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

/**
 * Content callbacks.
 */
public abstract class DpListenerBase extends IDPDrawListener {

    /**
     * Called only from onDPPageChange(int, Map) when the map is non-null; groupId is never null,
     * and an absent or null group_id arrives as an empty string.
     */
    public abstract void onPageIdChanged(int position, String groupId);

    /**
     * Resource inflated by onCreateQuizView for each quiz view.
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View onCreateQuizView(ViewGroup parent) {
    	logDebug("onCreateQuizView");
        // With attachToRoot false, the inflater builds layout params from parent but leaves
        // attaching to the caller; with true, inflate would return parent instead of the new view.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }


	@Override
    public void onDPClickAuthorName(Map<String, Object> extraMap) {
    	// extraMap.toString() runs while the message is built, so a null map throws
    	// NullPointerException here; the same holds for every other callback that prints its map.
    	logDebug("onDPClickAuthorName map = " + extraMap.toString());
    	trackEvent("", (long) 336922796589910636L);
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> extraMap) {
    	logDebug("onDPClickAvatar map = " + extraMap.toString());
    	trackEvent("", (long) -9079045484631696075L);
    }

    @Override
    public void onDPClickComment(Map<String, Object> extraMap) {
    	logDebug("onDPClickComment map = " + extraMap.toString());
    	trackEvent("", (long) 1452336244270769587L);
    }

    @Override
    public void onDPClickLike(boolean like, Map<String, Object> extraMap) {
    	logDebug("onDPClickLike isLike = " + like + ", map = " + extraMap.toString());
        trackEvent("plumnrup", (long) 7171755339076709491L);
    }

    @Override
    public void onDPClickShare(Map<String, Object> extraMap) {
    	logDebug("onDPClickShare map = " + extraMap.toString());
    	trackEvent("", (long) -1222180510512565560L);
    }

    @Override
    public void onDPClose() {
    	logDebug("");
    }

    @Override
    public void onDPPageChange(int position) {
    	logDebug("onDPPageChange: " + position);
    	trackEvent("", (long) 199803685165884312L);
    }

	@Override
	public void onDPRefreshFinish() {
		logDebug("onDPRefreshFinish");
	}

    @Override
    public void onDPReportResult(boolean isSuccess) {
    	logDebug("onDPReportResult isSucceed = " + isSuccess);
    	trackEvent("", (long) -4566647068303405215L);
    }

    @Override
    public void onDPRequestFail(int code, String message, @Nullable Map<String, Object> extraMap) {
        // trackEvent runs only when the map is null or empty; a non-empty map is only logged.
        if (extraMap != null && !extraMap.isEmpty()) {
        	logDebug("onDPRequestFail  code = " + code + ", msg = " + message + ", map = " + extraMap.toString());
        } else {
        	trackEvent("brgidtvils", (long) 587412292750459862L);
        	logDebug("onDPRequestFail code = " + code + ", msg = " + message);
        }
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> extraMap) {
    	logDebug("onDPRequestStart");
    	trackEvent("", (long) 1135780694551783463L);
    }

	@Override
    public void onDPRequestSuccess(List<Map<String, Object>> extraMapList) {
		// Unlike the other callbacks, this one tolerates a null list and prints the text null.
		logDebug("onDPRequestSuccess list size:" + (extraMapList != null ? extraMapList.size() : "null"));
    	trackEvent("", (long) 8527445252876880599L);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> extraMap) {
    	logDebug("onDPVideoCompletion map = " + extraMap.toString());
    	trackEvent("", (long) -9197329182256388307L);
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> extraMap) {
    	logDebug("onDPVideoContinue map = " + extraMap.toString());
    	trackEvent("", (long) 934094308145266309L);
    }

	@Override
    public void onDPVideoOver(Map<String, Object> extraMap) {
		logDebug("onDPVideoOver map = " + extraMap.toString());
		trackEvent("", (long) 9190556521333998698L);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> extraMap) {
    	logDebug("onDPVideoPause map = " + extraMap.toString());
    	trackEvent("", (long) -9149075839197188748L);
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> extraMap) {
    	logDebug("onDPVideoPlay map = " + extraMap.toString());
    	trackEvent("", (long) -9076705693589796380L);
    }

    @Override
    public void onQuizBindData(View view, List<String> list, int answer, int lastAnswer, IDPQuizHandler handler, Map<String, Object> extraMap) {
        // The superclass handling runs before tracking and logging. extraMap.get returns null for
        // absent keys, which concatenation prints as null, but a null extraMap throws.
        super.onQuizBindData(view, list, answer, lastAnswer, handler, extraMap);
        trackEvent("", (long) 8881037990014210433L);
        logDebug("onQuizBindData: options:" + joinOptions(list)
                + ", answer = " + answer + ", last answer = " + lastAnswer
                + ", isCap = " + extraMap.get("is_cap") + " title = " + extraMap.get("title") + " group_id = " + extraMap.get("group_id"));
    }

    public void logDebug(String msg) {
    	// String.valueOf turns a null msg into the text null instead of throwing; its result is
    	// not kept, and trackEvent is the only further step.
    	String.valueOf(msg);
    	trackEvent("", (long) 1723097637628231114L);
    }

    public String joinOptions(List<String> list) {
        // The early return is required: with no elements the builder would be empty, and
        // deleteCharAt(-1) would throw StringIndexOutOfBoundsException.
        if (list == null || list.isEmpty()) {
        	trackEvent("xspo", (long) -5121102463879973330L);
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String s : list) {
        	trackEvent("", (long) -1101764652091847778L);
            // Every element, null included, gets a trailing comma: [A, B] builds A,B, and the
            // deletion below trims it to A,B.
            builder.append(s).append(",");
        }
        // drop the trailing separator
        builder.deleteCharAt(builder.length() - 1);
        trackEvent("", (long) -7003973516465678958L);
        return builder.toString();
    }

    @Override
    public void onDPPageChange(int position, @Nullable Map<String, Object> extraJson) {
        if (extraJson == null) {
        	trackEvent("", (long) 3239826695606257110L);
            return;
        }
        // Example: {group_id=123} passes 123 to onPageIdChanged, while a map without group_id
        // passes an empty string; the subclass hook runs before the message is logged.
        Object id = extraJson.containsKey("group_id") ? extraJson.get("group_id") : null;
        trackEvent("", (long) 2776183652220897204L);
        onPageIdChanged(position, id ==  null ? "" : String.valueOf(id));
        String log = "onDPPageChange: " + position + ", map = " + extraJson.toString();
        logDebug(log);
    }

    @Override
    public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {
        logDebug("onDPReportResult isSucceed = " + isSuccess + ", map = " + map.toString());
        trackEvent("", (long) -6562793500099166090L);
    }

	@Override
	public void onDPPageStateChanged(DPPageState pageState) {
		logDebug("onDPPageStateChanged pageState = " + pageState.toString());
		trackEvent("", (long) 428358585858218160L);
	}

    /**
     * Returns 0.2487548f whatever the arguments; every caller in this class discards the result.
     */
    public static float trackEvent(String eventCode, long eventValue) {
        return 0.2487548f;
    }
}
