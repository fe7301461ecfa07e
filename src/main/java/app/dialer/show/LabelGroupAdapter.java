/*
 * Lists cover categories. Each row shows a label title, an arrow and a nested three-column grid
 * filled by a CoverListAdapter with that category's shows. Tapping the title or the arrow opens
 * LabelGroupActivity for the category, passing its id and name as the "labelId" and "labelName"
 * extras. Data comes only through setLabels; before that call the list is empty.
 */
package app.dialer.show;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.util.List;

import app.data.CategoryResponse;
import app.dialer.ui.activity.LabelGroupActivity;

import annotation.Ignored;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelGroupAdapter extends RecyclerView.Adapter<LabelGroupAdapter.ItemViewHolder> {
    private List<CategoryResponse.ListBeanX> labels;
    /**
     * Held weakly so the adapter does not keep the context alive. openLabelPage reads it on each
     * tap.
     */
    private WeakReference<Context> contextRef;

    public LabelGroupAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @NonNull
    @Ignored
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_label_title_verify_v5, parent, false);
        return new ItemViewHolder(view);
    }

    public void setLabels(List<CategoryResponse.ListBeanX> labels) {
        this.labels = labels;
        // Redraws all rows, because the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored ItemViewHolder holder, int position) {
        CategoryResponse.ListBeanX item = labels.get(position);
        holder.titleView.setText(item.getLabel());
        // A fresh layout manager and CoverListAdapter are attached on each bind. A recycled row
        // then shows this category's covers, not those of the row it last held.
        holder.listView.setLayoutManager(new GridLayoutManager(holder.listView.getContext(), 3));
        holder.listView.setAdapter(new CoverListAdapter(item.getList()));
        // The item is captured on each bind, so a recycled row's listeners are replaced with ones
        // for its current category.
        QfqFunctionUtil.setClickEvent(holder.titleView, () -> onTitleClick(item));
        QfqFunctionUtil.setClickEvent(holder.arrowView, () -> onArrowClick(item));
    }

    private void onTitleClick(CategoryResponse.ListBeanX item) {
        openLabelPage(item.getLabelId(), item.getLabel());
    }

    private void onArrowClick(CategoryResponse.ListBeanX item) {
        openLabelPage(item.getLabelId(), item.getLabel());
    }

    /**
     * Shared by both click handlers, so title and arrow taps lead to the same page.
     */
    private void openLabelPage(int labelId, String label) {
        Intent intent = new Intent(contextRef.get(), LabelGroupActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", label);
        contextRef.get().startActivity(intent);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView arrowView;
        private RecyclerView listView;

        public ItemViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_label);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            listView = itemView.findViewById(R.id.rv_content);
        }
    }
}
