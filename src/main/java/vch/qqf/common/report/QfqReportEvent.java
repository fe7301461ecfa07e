package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Ad event reports, sent through the loader given to init; before init they are dropped.
 */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    /**
     * Reports an event of a CSJ (Pangle) draw ad, the event name standing as the type.
     */
    public static void reportDrawAdEvent4Csj(String adId, String event) {
        if (loader != null) {
            loader.reportEvent(event, adId, "", "csj", "");
        }
    }
}
