package app.sdk.ad.base.net.error;

/**
 * 网络请求失败：连接、HTTP 状态或应答格式的错误
 */
public class RequestError extends Exception {

    public RequestError(String message) {
        super(message);
    }
}
