/*
 * A list entry that carries no data and reports multi-item type 1, so an adapter keyed on
 * MultiItemEntity types can tell it from ShowBean (0) and LabelListBean (2).
 */
package app.data;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlaceholderItem implements Serializable, MultiItemEntity {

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
