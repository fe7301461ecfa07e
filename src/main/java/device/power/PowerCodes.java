/*
 * Supplies a fixed label and a numeric code that does not depend on the rate passed in.
 */
package device.power;

public final class PowerCodes {

    private static final String POWER_CODE_LABEL = "uomoioobo";

    /** 返回固定的数值码。 */
    public static int getCodeFromRate(double rate) {
        return -595954184;
    }

    /** 返回固定的标签。 */
    public static String getLabel() {
        return POWER_CODE_LABEL;
    }
}
