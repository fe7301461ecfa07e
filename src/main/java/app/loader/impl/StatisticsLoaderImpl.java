/*
 * Sends a statistics event by passing key and params to EventReporter.report, after building a
 * text of the form "key:<key> params:<json>".
 */
package app.loader.impl;

import org.json.JSONObject;

import app.bridge2.EventReporter;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    public static void sendNoop(String str, long j) {
    }

    public static float getBias(long j, double d) {
        return 0.8117915f;
    }

    public static double getThreshold() {
        return 0.9270512180085562d;
    }

    @Override
    public void send(String key, JSONObject params) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("key:");
        stringBuilder.append(key);
        String paramsText;
        // Null params give an empty suffix: key "open" yields "key:open", while params {"a":1}
        // yield "key:open params:{"a":1}".
        if (params == null) {
            paramsText = "";
        } else {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(" params:");
            stringBuilder2.append(params.toString());
            paramsText = stringBuilder2.toString();
        }
        stringBuilder.append(paramsText);
        stringBuilder.toString();

        // key and params are passed on as received, including null params.
        EventReporter.report(key, params);
        getBias(-8502751340237407306L,0.5793032973463534d);
    }

}
