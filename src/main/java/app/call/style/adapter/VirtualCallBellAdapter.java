/*
 * Shows a list of bells, each row with a name, a selection marker and an audition control.
 * setBells swaps in a new list and redraws everything. Tapping an unselected row shows its marker
 * at once and reports the bell and position to the listener. Tapping the audition control forwards
 * the bell without changing the selection. The adapter itself never changes a bean's select flag;
 * it only hides a row's marker when notified with one specific string payload.
 */
package app.call.style.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dialer.bean.BellBean;

import annotation.Ignored;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {

    /**
     * Null until setBells is called with a non-null list, and the row count is zero until then.
     */
    private List<BellBean> bells;
    private BellSelectListener listener;

    /**
     * Receives row selections and audition requests, which are separate taps on the same row.
     */
    public interface BellSelectListener {
        void onItemSelected(BellBean bell, int position);

        void onItemAudition(BellBean bell);
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    @NonNull
    @Override
    @Ignored
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(view);
    }

    public void setSelectListener(BellSelectListener listener) {
        this.listener = listener;
    }

    public void setBells(List<BellBean> bells) {
        // A null list is ignored, so the previous list stays and no refresh happens.
        if (bells == null) {
            return;
        }
        this.bells = bells;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored VirtualCallBellViewHolder viewHolder, int position) {
        BellBean bell = bells.get(position);
        // INVISIBLE keeps the marker's space, so the row layout does not shift between selected
        // and unselected states.
        if (bell.isSelect()) {
            VirtualCallBellViewHolder.getSelectView(viewHolder).setVisibility(View.VISIBLE);
        } else {
            VirtualCallBellViewHolder.getSelectView(viewHolder).setVisibility(View.INVISIBLE);
        }
        // Empty or null names get blank text so a recycled row does not keep a previous bell's
        // name.
        if (StringUtils.isEmpty(bell.getName())) {
            VirtualCallBellViewHolder.getNameView(viewHolder).setText("");
        } else {
            if (bell.getName().contains("pub_call_show_")) {
                // Every occurrence of the prefix is removed; for example, "pub_call_show_ring1" is
                // shown as "ring1".
                String str = bell.getName().replace("pub_call_show_", "");
                VirtualCallBellViewHolder.getNameView(viewHolder).setText(str);
            } else {
                VirtualCallBellViewHolder.getNameView(viewHolder).setText(bell.getName());
            }
        }
        // Both click handlers are reset on every bind and capture this bind's bell and position.
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> onBellClicked(bell, viewHolder, position));
        QfqFunctionUtil.setClickEvent(VirtualCallBellViewHolder.getAuditionView(viewHolder), () -> onAuditionClicked(bell));
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored VirtualCallBellViewHolder holder,
                                 int position, @NonNull @Ignored List<Object> payloads) {
        // With no payload, super falls back to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object obj : payloads) {
                // Only this exact string payload acts, hiding the marker; any other payload leaves
                // the row unchanged.
                if (obj instanceof String && obj.equals("\u53d6\u6d88\u9009\u4e2d")) {
                    VirtualCallBellViewHolder.getSelectView(holder).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void onBellClicked(BellBean bell, VirtualCallBellViewHolder viewHolder, int position) {
        // A tap on the already-selected bell does nothing and does not notify the listener.
        if (bell.isSelect()) {
            return;
        }
        // Only the view changes here; the bean's flag is untouched, so a later full bind draws the
        // marker from the bean again.
        VirtualCallBellViewHolder.getSelectView(viewHolder).setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onItemSelected(bell, position);
        }
    }

    private void onAuditionClicked(BellBean bell) {
        if (listener != null) {
            listener.onItemAudition(bell);
        }
    }

    /**
     * Looks up the name, marker and audition views once per inflated row.
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView selectView;
        private TextView auditionView;

        public VirtualCallBellViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectView = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }

        public static TextView getNameView(VirtualCallBellViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getAuditionView(VirtualCallBellViewHolder holder) {
            return holder.auditionView;
        }

        public static ImageView getSelectView(VirtualCallBellViewHolder holder) {
            return holder.selectView;
        }
    }

}
