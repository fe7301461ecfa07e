/*
 * Shows a list of label groups as rows. Each row has the label text with a '#' in front, coloured
 * from a cycle of three colours, above a nested two-column grid of that label's own items. The row
 * count is zero until setLabels supplies a non-null list. Each call to setLabels swaps in the new
 * list and redraws every row.
 */
package app.dialer.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import app.data.ShowPageData;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.DialerLabelViewHolder> {

    private List<ShowPageData.LabelListBean> labels;

    /**
     * There are three colour resources. The row position modulo three picks one of them, so rows
     * 0, 3 and 6 get the first colour.
     */
    private int[] labelColors = new int[]{R.color.pub_call_show_ffffff54a, R.color.pub_call_show_ff3e8af9, R.color.pub_call_show_ffd923a7};

    @NonNull
    @Override
    public DialerLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialerLabelViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_label_dialer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DialerLabelViewHolder holder, int position) {
        final int labelCount = labelColors.length;
        // Worked example: position 4 gives 4 % 3 = 1, so the row uses the second colour. The
        // colours repeat no matter how many labels there are.
        final int labelIndex = position % labelCount;
        ShowPageData.LabelListBean labelListBean = labels.get(position);
        // A null entry skips all binding. A recycled holder then keeps the text, colour and grid
        // of the row it showed before.
        if (labelListBean != null) {
            if (QfqStringUtil.isStringEmpty(labelListBean.getLabel())) {
                holder.labelText.setText("");
            } else {
                holder.labelText.setText("#" + labelListBean.getLabel());
            }
            holder.labelText.setTextColor(holder.itemView.getContext().getColor(labelColors[labelIndex]));
            // A new layout manager and VideoLabelAdapter are made on every bind. The nested grid
            // is therefore rebuilt each time a row is bound again.
            holder.contentList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.contentList.setAdapter(new VideoLabelAdapter(labelListBean.getList()));
        }
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public void setLabels(List<ShowPageData.LabelListBean> labels) {
        this.labels = labels;
        // The list is kept as given and fully redrawn with no item diffing. A null list makes
        // getItemCount return zero.
        notifyDataSetChanged();
    }

    public class DialerLabelViewHolder extends RecyclerView.ViewHolder {

        private TextView labelText;
        private RecyclerView contentList;

        public DialerLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.tv_label);
            contentList = itemView.findViewById(R.id.rv_content);
        }
    }
}
