package app.sdk.ads.core.model;

/**
 * 广告尺寸（AdConfig2 只保存它）
 */
public class AdSize {
}
