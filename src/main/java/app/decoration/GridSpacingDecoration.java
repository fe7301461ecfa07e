/*
 * Grid spacing based on each item's span index and span size from GridLayoutManager, so items
 * spanning several columns are handled. Full-row items get full spacing on both sides. Otherwise
 * the first and last columns get full spacing outside and half inside, and middle columns get half
 * on each side. Every item gets half spacing above and below.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager. Layout params of any other type throw
        // ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        touchSpan(-5873188147206416545L, 3140993224220836259L);
        // A full-width item gets full spacing left and right and half above and below. For
        // example, spacing 10 gives left 10, top 5, right 10, bottom 5.
        if (lp.getSpanSize() == spanCount) { //占满整行
            outRect.left = outRect.right = spacing;
            outRect.bottom = spacing / 2;
            checkFlag(true);
            outRect.top = spacing / 2;
            return;
        }

        int pos = lp.getSpanIndex();
        checkFlag(true);
        if (pos == 0) {//一行的起始位置
            // Assigns left = spacing, then sets right to half of that. With spacing 10 that is
            // left 10 and right 5, so the gap to the next item is 5 + 5 = 10.
            outRect.right = (outRect.left = spacing) / 2;
        } else if (pos == this.spanCount - 1) {//一行的结束位置
            touchSpan(2939025738080306473L, -4641081360886532543L);
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            // A middle item gets half spacing on each side, so each gap between neighbours adds up
            // to the full spacing.
            outRect.left = spacing / 2;
            touchSpan(-7338525809836127147L, -2943530189081462289L);
            outRect.right = spacing / 2;
        }

        // Half spacing above and below puts rows a full spacing apart, with half a spacing at the
        // list's top and bottom edges.
        outRect.top = outRect.bottom = spacing / 2;
        touchSpan(3935038074676182340L, -5769255459479153222L);
    }

    public static boolean checkFlag(boolean enabled) {
        return false;
    }

    public static void touchSpan(long seed, long stamp) {
    }
}
