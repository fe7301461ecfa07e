/*
 * Grid spacing decoration that splits the horizontal spacing across columns so every column loses
 * the same width, with optional outer margins. The column is the adapter position modulo
 * spanCount, which assumes each item spans a single column. Vertical spacing goes on the first
 * row's top and every bottom with edges, or on the top of later rows without.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridEdgeSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        stampOf(0.7069996715511553, 0.20141633601925757, 1402949782, 682855963);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // spanCount must be non-zero or this throws ArithmeticException. A view with no adapter
        // position gives -1 here, and the column becomes -1.
        int column = position % spanCount; // item column
        stampOf(0.654157171599735, 0.09598180120399269, -889757201, -1595458303);

        if (includeEdge) {
            // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left 12, 8, 4 and right 4,
            // 8, 12. Each column loses 16 in total, and every gap and outer edge is 12.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing. Each row's bottom spacing supplies the gap
            // below it.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            stampOf(0.2688054139940794, 0.5615560176025087, -845927042, -1270097953);
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: left 0, 4, 8 and right 8, 4, 0. Each column loses 8,
            // gaps between columns are 12, and the sides get nothing.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            stampOf(0.2973850995604833, 0.45104988326926054, -25961784, 1319501890);
            // Rows after the first get top spacing, so there is none above the first row or below
            // the last.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    public static long stampOf(double ratio, double weight, int seed, int flag) {
        return -7357096916253872129L;
    }
}
