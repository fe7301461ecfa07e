/*
 * Turns system battery broadcasts into BatteryStatus updates for registered listeners. The first
 * addListener call runs start, which looks up BatteryManager and, by reflection, the internal
 * PowerProfile. start then registers a receiver for power connect, power disconnect and
 * battery-changed, and dispatches the sticky result at once. Each broadcast goes through
 * dispatchStatus: parseStatus builds a fresh status, mergeStatus folds its changed fields into the
 * stored one, estimateValues fills in missing capacity and current from PowerProfile figures, and
 * each listener is called under the list lock. One shared instance holds the stored status, the
 * profile handles and the listener list.
 */
package device.power;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * 电池状态管理器，对系统广播做后补。
 */
public class BatteryMonitor {

    /**
     * Matches power connected, power disconnected and battery changed; built once in the
     * constructor and reused for each registration.
     */
    private final IntentFilter filter;
    private static final String TAG = "QfqBatteryManager";
    /**
     * Created once by start; while it is null the monitor has not started, and addListener uses
     * this to decide whether to call start.
     */
    private QfqBatteryReceiver receiver;
    /**
     * Public, but every add, remove and dispatch loop in this class locks on the list itself.
     */
    public final List<BatteryListener> listeners;

    /**
     * Instance of the internal PowerProfile class made by start via reflection; if that fails it
     * stays null and every power lookup returns 0.
     */
    private Object powerProfile;
    private Method averagePowerMethod;
    /**
     * Used only to read the charge counter during merges; null until start runs.
     */
    private BatteryManager batteryManager;
    /**
     * Last merged status; after the first dispatch the same object is updated in place and handed
     * to listeners each time.
     */
    private BatteryStatus status;

    /**
     * Reads the profile's power table by reflection, trying the field sPowerMap and then
     * sPowerArrayMap on the given class; returns null if neither exists or the read is refused.
     */
    private Map<String, Double[]> readPowerMap(Object profile, Class<?> fineIterator) {
        Field field = null;
        try {
            field = fineIterator.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (field == null) {
            try {
                field = fineIterator.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        if (field == null) {
            return null;
        }

        // setAccessible lets get read the field even when it is not public; without it get can
        // throw IllegalAccessException.
        field.setAccessible(true);
        try {
            return (Map<String, Double[]>) field.get(profile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    public BatteryMonitor() {
        listeners = new ArrayList<>();

        filter = new IntentFilter();

        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);

        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * 合并两次状态：把新状态中变化的字段写入旧状态，有变化时返回旧状态，否则返回 null。
     */
    private BatteryStatus mergeStatus(BatteryStatus newStatus, BatteryStatus oldStatus) {
        if (newStatus == null) return null;
        // A null old status means this is the first dispatch, so the parsed status is kept whole.
        if (oldStatus == null) return newStatus;
        boolean changed = false;

        if (oldStatus.getStatus() != newStatus.getStatus()) {
            oldStatus.setStatus(newStatus.getStatus());
            changed = true;
        }

        // Connect and disconnect events carry only STATUS_CHARGING or STATUS_DISCHARGING, so for
        // them only the status is merged; battery-changed broadcasts carry BatteryManager codes
        // and reach the field comparisons below.
        if (newStatus.getStatus() != BatteryStatus.STATUS_CHARGING && newStatus.getStatus() != BatteryStatus.STATUS_DISCHARGING) {
            if (batteryManager != null) {
                // The charge counter is not in the broadcast, so it is read from BatteryManager
                // into the new status before the comparison further down.
                newStatus.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
            }

            if (oldStatus.getHealth() != newStatus.getHealth()) {
                oldStatus.setHealth(newStatus.getHealth());
                changed = true;
            }

            if (oldStatus.getTemperature() != newStatus.getTemperature()) {
                oldStatus.setTemperature(newStatus.getTemperature());
                changed = true;
            }

            if (oldStatus.getVoltage() != newStatus.getVoltage()) {
                oldStatus.setVoltage(newStatus.getVoltage());
                changed = true;
            }

            String technology = newStatus.getTechnology();

            // A missing or empty technology extra leaves the stored value alone rather than
            // counting as a change.
            if (!TextUtils.isEmpty(technology) && !technology.equals(oldStatus.getTechnology())) {
                oldStatus.setTechnology(technology);
                changed = true;
            }

            if (oldStatus.getLevel() != newStatus.getLevel()) {
                oldStatus.setLevel(newStatus.getLevel());
                changed = true;
            }

            if (newStatus.getChargeCounter() != oldStatus.getChargeCounter()) {
                oldStatus.setChargeCounter(newStatus.getChargeCounter());
                changed = true;
            }

            double currentCurrent = oldStatus.getCurrent();
            // Both statuses already hold the same status here, so the 10% band decides: with a
            // stored 500, a new value from 450 to 550 is ignored and 560 is taken. parseStatus
            // never sets a current, so a parsed status carries 0; any positive stored current is
            // then replaced by 0, the merge reports a change, and estimateValues recomputes it.
            if (newStatus.getStatus() != oldStatus.getStatus()
                    || newStatus.getCurrent() < currentCurrent * 0.90d
                    || newStatus.getCurrent() > currentCurrent * 1.10d) {
                oldStatus.setCurrent(newStatus.getCurrent());
                changed = true;
            }
        }
        // A null result makes dispatchStatus skip storing and notifying.
        return changed ? oldStatus : null;
    }

    /**
     * Calls PowerProfile.getAveragePower(type) by reflection; returns 0 when start has not set up
     * the profile or the call fails, so a missing figure adds nothing to estimates.
     */
    private double getAveragePower(String type) {
        if (powerProfile == null || averagePowerMethod == null) {
            return 0.0d;
        }

        try {
            return (double) (averagePowerMethod.invoke(powerProfile, type));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0.0d;
    }

    /**
     * Looks up getBatteryCapacity on the profile at each call and truncates the returned Double to
     * int, e.g. 3000.7 gives 3000; any failure yields 0.
     */
    private int getBatteryCapacity() {
        if (powerProfile == null) {
            return 0;
        }
        try {
            Method getBatteryCapacity = powerProfile.getClass().getMethod("getBatteryCapacity");
            return (int) ((double) ((Double) getBatteryCapacity.invoke(powerProfile)));
        } catch (Exception ignored) {
        }

        return 0;
    }

    private double getCpuActivePower() {
        double result = getAveragePower("cpu.active");
        // A 0 result, whether from a missing key or a real zero, sends the lookup on to the table
        // search below.
        if (result != 0.0d) {
            return result;
        }
        if (powerProfile == null) {
            return 0.0d;
        }
        // 直接查询无结果时，从功耗表中查找以 cpu.active 开头的 key
        Class<?> fineIterator = powerProfile.getClass();
        Map<String, Double[]> map = readPowerMap(powerProfile, fineIterator);
        if (map == null) {
            return 0.0d;
        }
        String key = null;
        // The first matching key in the map's iteration order wins, and only the first value of
        // its array is used.
        for (String current : map.keySet()) {
            if (current.startsWith("cpu.active")) {
                key = current;
                break;
            }
        }

        if (TextUtils.isEmpty(key)) {
            return 0.0d;
        }

        Double[] values = map.get(key);
        if (values != null) {
            return values[0];
        }
        return 0.0d;
    }

    /**
     * Runs only when capacity or current is not positive, as with the default capacity of -1, and
     * then overwrites both. The current is the sum of CPU active, screen, Wi-Fi and Bluetooth
     * average powers truncated to int, e.g. 100.5 + 80.2 + 2.0 + 0.3 = 183.0 gives 183.
     */
    private void estimateValues(BatteryStatus status) {
        if (status == null) return;
        if (status.getCapacity() <= 0 || status.getCurrent() <= 0) {
            status.setCapacity(getBatteryCapacity());

            double estimateCurrent = 0.0d;
            estimateCurrent += getCpuActivePower();
            estimateCurrent += getAveragePower("screen.on");
            estimateCurrent += getAveragePower("wifi.on");
            estimateCurrent += getAveragePower("bluetooth.on");

            status.setCurrent((int) estimateCurrent);
        }
    }

    /**
     * Connect and disconnect intents return a status with only the status field set; any other
     * intent, including the sticky battery-changed one, is read from its extras.
     */
    private BatteryStatus parseStatus(Intent intent) {
        if (intent == null) return null;
        BatteryStatus status = new BatteryStatus();
        String action = intent.getAction();
        if (action != null) {
            if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                status.setStatus(BatteryStatus.STATUS_CHARGING);
                return status;
            }

            if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                status.setStatus(BatteryStatus.STATUS_DISCHARGING);
                return status;
            }
        }

        status.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        status.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        status.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        status.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
        // Level becomes a percentage: level 45 with scale 100 gives 45.0, and the float cast keeps
        // 45/100 from truncating to 0; with both extras absent, -1/-1 gives 100.
        status.setLevel((float) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100f);
        status.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));

        return status;
    }

    /**
     * Created when the class loads; getInstance always returns this one object.
     */
    private static final BatteryMonitor INSTANCE = new BatteryMonitor();

    public static BatteryMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Adds a listener. The first one starts the monitor, whose sticky broadcast reports the current
     * status at once; later ones get the last known status straight away.
     */
    public void addListener(Context context, BatteryListener listener) {
        synchronized (listeners) {
            // The listener is added before start so the sticky status dispatched during start
            // reaches it too.
            listeners.add(listener);
        }
        if (receiver == null) {
            start(context);
        } else if (status != null) {
            listener.onBatteryStatusChanged(status);
        }
    }

    public void removeListener(BatteryListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public BatteryStatus getStatus() {
        return status;
    }

    /**
     * Returns without notifying when the intent is null or nothing changed enough to count;
     * otherwise stores the merged status, fills estimates and calls each listener on the calling
     * thread while holding the list lock.
     */
    public void dispatchStatus(Intent intent) {
        BatteryStatus newStatus = parseStatus(intent);
        newStatus = mergeStatus(newStatus, this.status);
        if (newStatus == null) return;
        this.status = newStatus;
        estimateValues(status);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryStatusChanged(status);
            }
        }
    }

    /**
     * Returns at once on a null context. Reflection failures are swallowed, leaving powerProfile
     * or averagePowerMethod null so estimates fall back to 0. The receiver is registered on the
     * application context, and registerReceiver returns the current sticky battery-changed intent,
     * which is dispatched straight away, or null, which dispatchStatus ignores.
     */
    public void start(Context context) {
        if (context == null) return;
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            Class<?> clzPowerProfile = Class.forName("com.android.internal.os.PowerProfile");
            powerProfile = clzPowerProfile.getConstructor(Context.class).newInstance(context.getApplicationContext());
            averagePowerMethod = clzPowerProfile.getMethod("getAveragePower", String.class);
        } catch (Exception e) {
        }

        if (receiver == null) {
            receiver = new QfqBatteryReceiver(this);
        }
        try {
            // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED; earlier releases
            // use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dispatchStatus(context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED));
            } else {
                dispatchStatus(context.getApplicationContext().registerReceiver(receiver, filter));
            }
        } catch (Exception e) {
            Log.e(BatteryMonitor.TAG, "注册电池广播失败:" + e.getMessage());
        }
    }

    /**
     * Returns the same value whatever the arguments.
     */
    public static int mixSeed(int server, int serverRaw, String key, double seedCode) {
        return 1862476895;
    }

    /**
     * Returns the same label whatever the arguments.
     */
    public static String formatLabel(String server, int serverRaw) {
        return "gjgiblv";
    }
}
