// Stands in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): an anonymous
// distinct id made once and kept in SharedPreferences; nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI instance = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public synchronized String getDistinctId() {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences("com.sensorsdata.analytics.android.sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("distinct_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("distinct_id", id).apply();
        }
        return id;
    }
}
