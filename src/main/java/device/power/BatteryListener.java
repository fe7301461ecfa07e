package device.power;

/**
 * 设备电池状态监听器。
 */
public interface BatteryListener {
    /**
     * 电池状态发生变化时回调。
     */
    void onBatteryStatusChanged(BatteryStatus status);
}
