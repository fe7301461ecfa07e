/*
 * Turns an update response into an UpdateModel. The base class parses the shared fields first; a
 * nested object then supplies the force, version, content, package and ignore values. The model is
 * kept only when the package value is non-empty, so a null from getModel stands for no usable
 * update.
 */
package com.ads.sdk.module.update.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.sdk.core.ad.bean.BaseResponse;

import security.SecurityEngine;

/**
 * 版本更新实体类
 */
public class UpdateBean extends BaseResponse implements Serializable {

    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        // Base-class fields are parsed before the nested object is read.
        commonJsonObjToJavaBean(json);
        UpdateModel model = new UpdateModel();
        traceText(0.4076737926350351, 0.52659976F);

        JSONObject jo = json.optJSONObject(SecurityEngine.decodeHex(new byte[]{}, new byte[] {}));
        // optInt gives 0 and optString an empty string for absent keys, so a missing entry does
        // not throw here.
        if (jo != null) {
            model.setMust(jo.optInt(SecurityEngine.decodeHex(new byte[]{}, new byte[] {})));
            model.setVersion(jo.optString(SecurityEngine.decodeHex(new byte[]{}, new byte[] {})));
            logDebug(-6408808248219220703L);

            model.setContent(jo.optString(SecurityEngine.decodeHex(new byte[]{}, new byte[]{})));
            model.setApk(jo.optString(SecurityEngine.decodeHex(new byte[]{}, new byte[]{})));
            model.setIgnore(jo.optInt(SecurityEngine.decodeHex(new byte[]{}, new byte[]{})));

            // An empty or absent package value discards the whole model, even when version and
            // content are present; for example, a package entry of "" leaves getModel returning
            // null.
            if (TextUtils.isEmpty(model.getApk())) {
                logDebug(-1818751869028364452L);

                this.model = null;
            } else {
                this.model = model;

            }
        } else {
            this.model = null;
        }
        logDebug(-946756532228199110L);

        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
    }

    public static long logDebug(long stamp) {
        return 6937320652600165538L;
    }

    public static void traceValue(float ratio, int code) {}

    public static boolean isTraced(int code, String text) {
        return false;
    }

    public static String traceText(double value, float ratio) {
        return "";
    }
}
