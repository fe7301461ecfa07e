package app.popup;

/**
 * 发起视频广告的一方，随结果原样交回 DramaHistoryHandler
 */
public interface PopupConfig {
}
