package app.data;

import java.io.Serializable;

import adapter.BaseMissionItem;

/**
 * Carries no data. Its only role here is reporting item type 1.
 */
public class PlaceholderItem implements Serializable, BaseMissionItem {

    public PlaceholderItem() {

    }

    @Override
    public int getItemType() {
        return 1;
    }
    public static float getRatio() { return 0.5405744F; }
    public static void noopTrack() { }
    public static long getTimestampSeed() { return 7926736244044655965L; }
}
