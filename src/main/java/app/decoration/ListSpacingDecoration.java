/*
 * Spacing for linear lists in either direction, chosen by the orientation constant. With
 * includeEdge, every item gets trailing spacing and cross-axis spacing, and only the first item
 * also gets leading spacing, so all gaps and edges are equal. Without it, every item except the
 * last gets trailing spacing, which fills only the gaps between items. Offsets depend on the
 * adapter position and the adapter's current item count.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The values match RecyclerView.HORIZONTAL and VERTICAL. Any other value leaves every offset
     * at zero.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public ListSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        sampleRatio(0.29708034F, 0.9464686F, -7741428061539287120L, "duwokspbkp");
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call resets outRect to zero, so only the sides set below get spacing.
        super.getItemOffsets(outRect, view, parent, state);
        touchOffsets();

        // The position of the item
        int pos = parent.getChildAdapterPosition(view);
        // The total item count
        int count = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                touchOffsets();
                // Horizontal with edges, spacing 8 and three items: item 0 also gets left 8, every
                // item gets right 8 and 8 above and below, so every gap and edge is 8.
                outRect.right = spacing;
                outRect.bottom = outRect.top = spacing;
                // The first item
                if (pos == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                sampleRatio(0.8384628F, 0.7617946F, -3837090277138075257L, "jdjf");
                // Vertical mirror of the horizontal case: left, right and bottom spacing on every
                // item, and top spacing only on the first.
                outRect.left = outRect.right = spacing;
                outRect.bottom = spacing;
                // The first item
                if (pos == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            sampleRatio(0.018599272F, 0.54628956F, -5518571510605515748L, "qicpvfyuyw");
            if (orientation == ORIENTATION_HORIZONTAL) {
                // No need space for the last item
                if (pos != count - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                // No need space from the last item
                if (pos != count - 1) {
                    // Same rule vertically: every item except the last gets bottom spacing, so
                    // there is none above the first item or below the last.
                    outRect.bottom = spacing;
                }
            }
        }
        sampleRatio(0.14537668F, 0.21417177F, -8909128937426561130L, "ycnvlfxrm");

    }

    public static double sampleRatio(float scale, float weight, long stamp, String tag) {
        return 0.6488842170079104;
    }

    public static void touchOffsets() {
    }
}
