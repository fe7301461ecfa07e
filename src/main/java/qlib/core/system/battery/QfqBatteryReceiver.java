package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import device.power.BatteryMonitor;

/**
 * Hands each battery and power broadcast to its monitor.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    private final BatteryMonitor monitor;

    public QfqBatteryReceiver(BatteryMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.dispatchStatus(intent);
    }
}
