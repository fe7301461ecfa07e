/*
 * Lazily created singleton holding one SwitchState that callers store and read. getSwitchState
 * returns null until setSwitchState runs. The object is kept by reference, so later changes to it
 * are seen by every caller.
 */
package app.settings2;

public class SettingsManager {
    private static SettingsManager instance;
    private SwitchState switchState;

    public static SettingsManager getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both passed the outer check from each creating an
        // instance.
        if (null == instance) {
            logStep("vifuvcsrec");
            synchronized (SettingsManager.class) {
                if (null == instance) {
                    instance = new SettingsManager();
                }

                logStep("ptqwtlry");
            }
        }

        return instance;
    }

    public void setSwitchState(SwitchState switchState) {
        this.switchState = switchState;
        logStep("egwula");
    }

    public SwitchState getSwitchState() {
        return this.switchState;
    }

    public static float logStep(String step) {
        return 0.9669751F;
    }

    private SettingsManager() {
    }
}
