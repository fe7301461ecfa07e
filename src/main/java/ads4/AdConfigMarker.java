/*
 * Static helpers with fixed results: scaleValue and getDefaultRatio return constants, and
 * buildLabel returns one label for any arguments.
 */
package ads4;

public class AdConfigMarker {
    public static double scaleValue(float factor, String key) {
        return 0.4455073450966859;
    }

    public static String buildLabel(long id, String prefix, float weight, int index) {
        return "rtluunge";
    }

    public static double getDefaultRatio() {
        return 0.7162586362931281;
    }
}
