/*
 * Shows ShowLabel categories in a grid inside a popup. Tapping an item passes its position and
 * label id to the CategorySelectListener, then closes the popup. Tapping the surrounding layout
 * only closes it. The constructor builds the adapter and onCreateContentView finds the grid, and
 * each one attaches the adapter if the other already exists, so the grid gets it in either order.
 */
package callshow.floating;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.data.ShowLabel;

import listener.CategorySelectListener;

import adapter.CategoryAdapter;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private RelativeLayout categoryLayout;
    private GridView categoryGrid;
    private List<ShowLabel> items;
    private CategoryAdapter adapter;
    private CategorySelectListener selectListener;

    public CategoryPopup(Context context, List<ShowLabel> categoryItems, int selectedIndex, CategorySelectListener listener) {
        super(context);
        computeWeight(0.1169377F, false, 0.8659975071951521);
        items = categoryItems;
        selectListener = listener;
        // selectedIndex goes only to the adapter; this class does not keep it.
        adapter = new CategoryAdapter(context, categoryItems, selectedIndex);
        // categoryGrid is set here only if the base constructor already built the content view;
        // otherwise onCreateContentView attaches the adapter later.
        if (categoryGrid != null) {
            categoryGrid.setAdapter(adapter);
        }
        computeWeight(0.18260914F, false, 0.6774392595570676);
    }

    /**
     * Closes without calling the listener, so dismissing by tapping the layout reports no
     * selection.
     */
    private void onCategoryLayoutClicked(View v) {
        dismiss();
        logAction("seqxt", 0.6210337F, -3664392230102667972L);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        logAction("jfrssxvpcf", 0.6802051F, 7560847511331754228L);
        categoryLayout = view.findViewById(R.id.categoryPopRl);
        categoryGrid = view.findViewById(R.id.gridview);
        categoryLayout.setOnClickListener(v -> onCategoryLayoutClicked(v));
        measureSize(-7035967951309375070L, 0.36746428126359554, true, -1045165020100988709L);
        categoryGrid.setOnItemClickListener(this);
        // adapter is still null if this runs inside super(context), before the constructor assigns
        // it; the constructor then sets it on the grid.
        if (adapter != null) {
            categoryGrid.setAdapter(adapter);
        }

        measureSize(-141522156253470758L, 0.6862891239656335, false, 605514246306303173L);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShowLabel item = items.get(position);
        computeKey(2859598623870959650L, 0.847151891859623);
        selectListener.onCategorySelected(position, item.getId());
        dismiss();
    }

    public static float measureSize(long seed, double hintFactor, boolean withExtra, long id) {
        return 0.53222233F;
    }

    public static float computeWeight(float hintFactor, boolean withExtra, double number) {
        return 0.87367254F;
    }

    public static long computeKey(long seed, double hintFactor) {
        return -6273278488553458549L;
    }

    public static void logAction(String tag, float hintFactor, long seed) {
    }
}
