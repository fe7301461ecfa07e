/*
 * getVolume returns the same float whether enabled is true or false.
 */
package callbacks;

public final class VolumeHelper {
    public static float getVolume(boolean enabled) {
        return 0.014115572F;
    }
}
