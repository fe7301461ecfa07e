package app.support;

import razerdp.util.animation.Direction;

/**
 * Names the Direction flags set in an OR-ed value, for logs: "LEFT|TOP".
 */
public final class AbTestManager {

    private AbTestManager() {
    }

    public static String describe(int flags) {
        StringBuilder sb = new StringBuilder();
        for (Direction d : Direction.values()) {
            if (Direction.isDirectionFlag(d, flags)) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(d.name());
            }
        }
        return sb.toString();
    }
}
