package vch.qqf.common.loader;

/**
 * Report plug-in of the host app.
 */
public interface QfqReportEventLoader {

    void reportEvent(String adId, String aid, String sdkConfig, String sid);

    void reportEvent(String errorType, String adId, String aid, String sdkConfig, String sid);
}
