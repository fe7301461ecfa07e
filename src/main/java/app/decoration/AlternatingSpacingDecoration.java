/*
 * RecyclerView decoration that puts spacing above every item and adds the same spacing to the
 * right of items at even layout positions only. In a layout with two items per row, this leaves a
 * gap between the items and none at the outer edges.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {


    private int spacing;

    public AlternatingSpacingDecoration(Context context) {
        // The default spacing is 4dp, converted to pixels for the screen density. The other
        // constructor takes a pixel value directly and ignores the context.
        spacing = QfqDensityUtil.dip2px(context, 4.0F);
        keyOf();
    }

    public AlternatingSpacingDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            ratioOf();
            // Parity of the layout position picks the side: position 0 gets right spacing,
            // position 1 does not, and position 2 gets it again.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.set(0, spacing, spacing, 0);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
    }

    public static String tagOf(int seed, int flag, long stamp, float ratio) {
        return "mwwfslgirr";
    }

    public static String keyOf() {
        return "luyveedjlu";
    }

    public static float ratioOf() {
        return 0.16343832F;
    }
}
