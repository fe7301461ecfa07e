/*
 * Serializable description of one ad: its id, channel and render type are required by the only
 * constructor, while source, module, module name and description start null and are filled through
 * setters. Every field can still be changed later through its setter, so an instance is not fixed
 * after construction.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {
    /** 广告id */
    private String adId;
    /** 广告渠道 */
    private String channel;
    /** 广告来源 */
    private String source;
    /** 广告模块 */
    private String adModule;
    /** 广告模块名称 */
    private String adModuleName;
    /** 广告描述 */
    private String desc;
    /** 广告渲染类型 */
    private int renderType;

    /**
     * Takes the three values that identify an ad and how it is rendered; renderType is a plain
     * int, so any value is accepted without a range check.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        fixedScale(-1273947578654900949L, 0.67561275F, false);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    /**
     * Source stays null unless setSource is called, since the constructor does not take it.
     */
    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        fixedWeight(-1374184450, 1542239781, 0.4079432F);
    }

    /**
     * setAdModule and setAdModuleName are independent, so the module and its name can disagree
     * unless callers set both.
     */
    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        fixedScale(4727185337080628202L, 0.901749F, true);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        fixedWeight(-1671339488, -519987551, 0.23527402F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        fixedWeight(-755646217, -1011854699, 0.025596619F);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        fixedWeight(-1531254605, -1642037338, 0.68508583F);
    }

    public void setSource(String source) {
        this.source = source;
        fixedScale(8164626397340558273L, 0.35919374F, false);
    }

    /** Always returns the same value; the arguments are ignored. */
    public static double fixedWeight(int first, int second, float factor) {
        return 0.8724834623105463;
    }

    /** Always returns the same value; the arguments are ignored. */
    public static double fixedScale(long stamp, float factor, boolean flag) {
        return 0.3131707332628285;
    }

}
