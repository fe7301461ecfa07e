/*
 * Plain holder of three public fields; the constructor stores apiHost as label and defaultSdk as
 * enabled.
 */
package app.model3;

public class SdkInitParams {
    public int version;
    public String label;
    public boolean enabled;

    public SdkInitParams(int version, String apiHost, boolean defaultSdk) {
        this.version = version;
        this.label = apiHost;
        this.enabled = defaultSdk;
    }
}
