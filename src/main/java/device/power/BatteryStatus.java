/*
 * Holds one battery reading in raw broadcast units and formats it for display using the default
 * locale. Voltage is kept in millivolts and temperature in tenths of a degree, and the text
 * getters divide by 1000 and 10. A new instance starts with placeholder values and capacity -1,
 * which BatteryMonitor treats as missing and replaces with an estimate.
 */
package device.power;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * 电池信息载体，对系统电池广播的补充。
 */
public class BatteryStatus {

    /**
     * Returns a fixed string whatever its arguments.
     */
    public static String buildKey(float percent, double ratio, double temperatureFactor, String systemIdentifier) {
        return "xkgfueik";
    }

    /**
     * Marks power connect and disconnect events; the values lie outside BatteryManager's status
     * codes, so BatteryMonitor can tell these events apart from battery-changed broadcasts.
     */
    public static int STATUS_CHARGING = 6;
    public static int STATUS_DISCHARGING = 7;
    private static final float VOLTAGE_RATIO = 1000.0f;
    private static final float TEMPERATURE_RATIO = 10.0f;

    private int status;
    private int voltage;
    private int temperature;
    private int chargeCounter;
    private String technology;

    private float level;
    private int capacity;
    private int health = BatteryManager.BATTERY_HEALTH_GOOD;
    private double current;

    /**
     * Defaults read as 27.5℃, 4.24v, unknown status, Li-ion, level 1.0 and capacity -1 until a
     * broadcast or an estimate replaces them.
     */
    public BatteryStatus() {
        temperature = 275;
        voltage = 4236;
        status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        technology = "Li-ion";

        level = 1.0f;
        capacity = -1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        buildKey(0.36980522f, 0.3092457209457482, 0.9021098811150362, "ippwgr");
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public String getVoltageText() {
        // E.g. 4236 mV gives 4.24v; in locales with a decimal comma it shows as 4,24v.
        return String.format(Locale.getDefault(), "%.2fv", voltage / VOLTAGE_RATIO);
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTemperatureText() {
        // E.g. 275 tenths gives 27.5℃.
        return String.format(Locale.getDefault(), "%.1f℃", temperature / TEMPERATURE_RATIO);
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
        buildKey(0.5227069f, 0.5864938408077289, 0.2134197797071251, "hhvqgmyjtn");
    }

    public String getHealthDescription() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "健康";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                buildKey(0.48245436f, 0.9395723062758562, 0.8901694240401863, "jfch");
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            // Unknown and other unlisted health codes read the same as a healthy battery.
            default:
                buildKey(0.030734897f, 0.17414705807786512, 0.13139776331702746, "grdh");
                return "健康";
        }
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        buildKey(0.56640023f, 0.46018398072335354, 0.20446456994861884, "hweryma");
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCapacityText() {
        // Capacity -1 prints as -1mAh until an estimate is stored.
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    public String getCurrentText() {
        // Estimated currents are whole numbers, so they print as e.g. 183.0mA.
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getChargeCounter() {
        return chargeCounter;
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
    }
}
