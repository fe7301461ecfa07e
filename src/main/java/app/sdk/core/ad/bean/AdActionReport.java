/*
 * Builds one ad event record and sends it to the server at most once per method name. Callers
 * start from either create() factory and fill fields through chained setters. report() then copies
 * the fields into an ActionReportParams and posts it through ApiClient. methodNameList is the
 * dedup state: report() checks it and appends to it. clone() hands the same list to the copy, so
 * the copy and its source share that state.
 */
package app.sdk.core.ad.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sdk.core.ad.data.bean.request.ActionReportParams;

import app.ads.JsonUtils;

import app.http.ApiCallbacks;

import app.api.ApiClient;

/**
 * 广告行为报表管理
 */
public class AdActionReport {
    private String actionId;
    private String taskId;          //任务ID
    private String codeId;          //代码位ID
    private String className;       //类名
    private String methodName;      //方法名
    private String paramValue;      //参数值
    private String returnValue;     //返回值
    private String code;
    private String platform;        //渠道
    private String extValue;        //扩展值
    private String source;
    private String ecpm;            //价格
    private String requestId;       //请求ID
    private int loadSecond;
    /**
     * Set only by the three-argument factory, from SystemClock.uptimeMillis(). That clock counts
     * from boot and pauses in deep sleep, so callers can subtract it from a later uptime reading.
     * report() does not send it.
     */
    private long beginTime;
    /**
     * Kept only on this object and read through getType(); report() does not send it.
     */
    private int type;               //事件类型
    private Map<String, Object> collectInfo;    //多余键值

    /**
     * Method names already sent. report() skips any name found here, and a name is sent once for
     * as long as this list is in use.
     */
    private List<String> methodNameList;        //记录当前报表覆盖的方法

    private AdActionReport() {
        methodNameList = new ArrayList<>();
    }

    public static AdActionReport create() {
        return new AdActionReport();
    }

    /**
     * adRequest must be non-null or this throws. When adInfo is null, codeId and platform stay
     * null until their setters run.
     */
    public static AdActionReport create(AdRequest adRequest, int type, AdInfo adInfo) {
        AdActionReport report = new AdActionReport();
        report.actionId = adRequest.getActionId();
        report.taskId = adRequest.getTaskId();
        report.code = adRequest.getAdCode();
        report.type = type;
        report.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            report.codeId = adInfo.getAdId();
            report.platform = adInfo.getChannel();
        }
        return report;
    }

    public AdActionReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public String getCodeId() {
        return codeId;
    }

    public AdActionReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdActionReport taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AdActionReport className(String className) {
        this.className = className;
        return this;
    }

    public AdActionReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdActionReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdActionReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdActionReport code(String code) {
        this.code = code;
        return this;
    }

    public AdActionReport platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdActionReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public AdActionReport source(String source) {
        this.source = source;
        return this;
    }

    public AdActionReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdActionReport requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * Replaces the dedup list rather than copying it. A null list makes report() throw inside
     * contains(), and the catch there swallows it, so nothing is sent.
     */
    public AdActionReport methodList(List methods) {
        this.methodNameList = methods;
        return this;
    }

    public AdActionReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public AdActionReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public void report() {
        try {
            if (methodNameList.contains(methodName)) {               //判断是否已经汇报过了
                return;
            }
            // The name is recorded before the request is built. If a later step throws, the name
            // stays marked and is not retried. A null methodName is recorded too and blocks later
            // reports with a null name.
            methodNameList.add(methodName);

            ActionReportParams report = new ActionReportParams();
            report.setCodeId(codeId);
            report.setActionId(actionId);
            report.setTaskId(taskId);
            report.setClassName(className);
            report.setMethodName(methodName);
            // A blank paramValue is sent as "" instead of the raw value.
            report.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            report.setReturnValue(returnValue);
            report.setCode(code);
            report.setPlatform(platform);
            report.setExtValue(extValue);
            report.setSource(source);
            // Empty or null ecpm and requestId are not set, so those params fields keep whatever
            // default ActionReportParams gives them.
            if (!TextUtils.isEmpty(ecpm))
                report.setEcpm(ecpm);
            if (!TextUtils.isEmpty(requestId))
                report.setRequestId(requestId);
            report.setLoadSecond(loadSecond);
            report.setCollectInfo(collectInfo);

            // Fire and forget: the response callback ignores the result, and this method returns
            // before the post completes.
            ApiClient.getInstance().postNotice(report, new ApiCallbacks.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                }
            }, null);

        } catch (Exception e) {
            // Every exception is printed and swallowed, so report() never throws to its caller.
            e.printStackTrace();
        }
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }


    @Override
    public AdActionReport clone() {
        // Copies the setter-backed fields into a new instance. methodList() passes the same list
        // object, so a method reported through the clone is also skipped by the source, and the
        // reverse.
        return create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo);
    }
}
