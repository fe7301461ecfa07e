package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Statistics plug-in of the host app; QfqStatistics sends through it.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
