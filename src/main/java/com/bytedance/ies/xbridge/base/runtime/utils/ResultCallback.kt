/*
 * Outcome callback: success gets JSON data, insertion-ordered headers and a nullable code; failure
 * gets the error.
 */
package com.bytedance.ies.xbridge.base.runtime.utils

import org.json.JSONObject

public interface ResultCallback {
    public fun onSuccess(data: JSONObject, headers: LinkedHashMap<String, String>, code: Int?)

    public fun onFailure(code: Int?, error: Throwable)
}
