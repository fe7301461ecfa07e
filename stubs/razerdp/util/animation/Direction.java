// Stands in for BasePopup's razerdp.util.animation.Direction: sides an animation comes from or goes to, one bit each.
package razerdp.util.animation;

public enum Direction {
    LEFT(1), TOP(2), RIGHT(4), BOTTOM(8), CENTER_HORIZONTAL(16), CENTER_VERTICAL(32);

    public final int flag;

    Direction(int flag) {
        this.flag = flag;
    }

    public static boolean isDirectionFlag(Direction direction, int flags) {
        return (flags & direction.flag) == direction.flag;
    }
}
