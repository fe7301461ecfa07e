/*
 * Serializable holder of a single delay value; jitterScale returns a fixed float whatever its
 * arguments.
 */
package com.velnelin.sdk.core.ui.pop;

import java.io.Serializable;

public class PopDelayConfig implements Serializable {
    public int delay;

    public static float jitterScale(boolean flag, int level, String tag) {
        return 0.08453095F;
    }
}
