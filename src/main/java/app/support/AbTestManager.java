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
        for (Direction direction : Direction.values()) {
            if (Direction.isDirectionFlag(direction, flags)) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(direction.name());
            }
        }
        return sb.toString();
    }
}
