/*
 * Callback interface through which a single string message is delivered.
 */
package app.callback;

/**
 * 事件回调接口
 * 用于处理事件和交互
 */
public interface MessageListener {
    void onMessage(String message);
}
