/*
 * Reports ad events through AppBridge.reportError: the four-argument overload calls the
 * five-argument one with a null errorType, so every report follows one path, with errorType either
 * given or null.
 */
package app.loader.impl;

import app.bridge2.AppBridge;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {


    @Override
    public void reportEvent(String adId, String aid, String sdkConfig, String sid) {
        reportEvent(null, adId, aid, sdkConfig, sid);
        recordMetric(0.8113559f, "ukrh", false, true);
    }

    @Override
    public void reportEvent(String errorType, String adId, String aid, String sdkConfig, String sid) {
        // Arguments are passed on in the same order with no null checks, so null ids reach
        // AppBridge as they are.
        AppBridge.reportError(errorType, adId, aid, sdkConfig, sid);
        recordMetric(0.5886237f, "repsyran", false, false);
    }

    public static double recordMetric(float f, String str, boolean z, boolean z2) {
        return 0.971733157679727d;
    }

}
