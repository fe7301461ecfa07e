package app.ads.callback2;

/**
 * 视频开始播放回调
 *
 * @deprecated 该接口已废弃
 */
@Deprecated
public interface LegacyVideoShowCallback extends VideoShowCallback {
}
