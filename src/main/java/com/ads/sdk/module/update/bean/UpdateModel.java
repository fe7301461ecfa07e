/*
 * Serializable holder for one update offer, with plain getters and setters, filled by UpdateBean
 * from its nested JSON object.
 */
package com.ads.sdk.module.update.bean;

import java.io.Serializable;

/**
 * 版本更新信息模型
 */
public class UpdateModel implements Serializable {

    /** 强制更新标志 */
    private int must;
    /**
     * 忽略标志
     */
    private int ignore;
    /**
     * 版本号
     */
    private String version;
    /**
     * 更新的内容
     */
    private String content;
    /**
     * 安装包
     */
    private String apk;

    /**
     * UpdateBean keeps a model only when this value is non-empty, so a model obtained from
     * getModel always has a package value.
     */
    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    /**
     * Both int flags come from optInt and are 0 when the response leaves them out.
     */
    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        logDebug();

    }

    /**
     * Setters only store the value; the trace calls next to them do not change it.
     */
    public void setMust(int must) {
        this.must = must;
        traceField(0.9428277F, "", "", 0.6129916F);
    }

    public void setVersion(String version) {
        this.version = version;
        traceField(0.70024353F, "", "", 0.018443406F);
    }

    public static void traceField(float ratio, String name, String value, float weight) {}

    public static int logDebug() {
        return -1045395291;
    }
}
