// Stand-in for the Aliyun device-risk SDK (not served): init reports its result, the device token is made on the device.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
