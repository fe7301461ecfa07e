/*
 * Shows a single-choice list of second counts, each row with a formatted label and a checkbox. The
 * adapter tracks the selected row in selectedPos and changes the beans' check flags in place when
 * rows are clicked. A click on another row does four things: it marks that row's bean, flips the
 * old bean's flag, and refreshes only the old row's checkbox through a string payload. It then
 * reports the new position and its seconds to the listener. A click on the row that is already
 * selected shows a toast and undoes the checkbox's own toggle, so the selection never becomes
 * empty.
 */
package app.call.style.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.bean.SecondsBean;

import annotation.Ignored;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    /**
     * The list is stored as the caller passed it, and clicks change the check flags of its beans
     * directly.
     */
    private List<SecondsBean> items;
    /**
     * Held weakly so the adapter does not keep the Context alive; the bind step skips the label
     * once it has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Index of the selected row. onItemClick reads items.get(selectedPos), so it must be a valid
     * index in items.
     */
    private int selectedPos = 0;
    private SecondsSelectListener listener;

    /**
     * Called after a new row becomes selected, with that row's position and its bean's seconds.
     */
    public interface SecondsSelectListener {
        void onSecondsSelected(int position, int seconds);
    }

    public StartTimeAdapter(List<SecondsBean> items, Context context, int selectedPos, SecondsSelectListener listener) {
        this.items = items;
        contextRef = new WeakReference<>(context);
        this.selectedPos = selectedPos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @Ignored
    public StartTimeItemHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored StartTimeItemHolder viewHolder, int position) {
        if (items == null) {
            return;
        }
        SecondsBean bean = items.get(position);
        // The label is only written while the Context is still alive; otherwise a recycled holder
        // keeps its previous text.
        if (contextRef != null && contextRef.get() != null) {
            // The seconds value fills the format string resource; for a bean with 10 seconds, the
            // resource pattern is filled with 10.
            StartTimeItemHolder.getContentView(viewHolder).setText(
                    String.format(contextRef.get().getResources().
                            getString(R.string.pub_call_show_format_seconds), bean.getSeconds()));
        }
        StartTimeItemHolder.getCheckBox(viewHolder).setChecked(bean.isCheck());
        // The listener is replaced on every bind and captures the position and bean of this bind.
        StartTimeItemHolder.getCheckBox(viewHolder).setOnClickListener(v -> onItemClick(position, viewHolder, bean, v));
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored StartTimeItemHolder holder,
                                 int position,
                                 @NonNull @Ignored List<Object> payloads) {
        // With no payload, super falls back to the two-argument bind, so the whole row is redrawn.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            SecondsBean bean = items.get(position);
            for (int index = 0; index < payloads.size(); index++) {
                // Only the string payload sent by onItemClick is handled; it resets just the
                // checkbox from the bean and leaves the label and click listener untouched.
                if (payloads.get(index) instanceof String &&
                        payloads.get(index).equals("\u66f4\u65b0\u6309\u94ae")) {
                    // update button view
                    StartTimeItemHolder.getCheckBox(holder).setChecked(bean.isCheck());
                }
            }
        }
    }

    /**
     * Runs after the CheckBox has already toggled itself, so isChecked() here is the state the
     * user just produced.
     */
    private void onItemClick(int position, StartTimeItemHolder holder, SecondsBean bean, View view) {
        // A toast is shown, and the method returns before any bean, selectedPos or the listener is
        // touched.
        if (selectedPos == position) {
            ToastUtils.showShort("\u81f3\u5c11\u9009\u62e9\u4e00\u9879");
            // 重置按钮状态,让按钮始终处于选中状态
            StartTimeItemHolder.getCheckBox(holder).setChecked(!StartTimeItemHolder.getCheckBox(holder).isChecked());
            return;
        }
        // For a click on an unchecked row, the box is now checked, so the bean's flag becomes
        // true.
        bean.setCheck(StartTimeItemHolder.getCheckBox(holder).isChecked());
        if (selectedPos != position) {
            int oldPosition = selectedPos;
            // Example: if row 0 is selected and row 2 is clicked, bean 2 becomes checked and bean
            // 0 is flipped. Row 0 is refreshed with the payload, selectedPos becomes 2, and the
            // listener receives (2, bean 2's seconds).
            SecondsBean oldBean = items.get(oldPosition);
            // 更新旧 item 的 check 数据
            oldBean.setCheck(!oldBean.isCheck());
            notifyItemChanged(selectedPos, "\u66f4\u65b0\u6309\u94ae");
        }

        // Updated only after the old row was notified, because that notification uses selectedPos
        // as the old index.
        selectedPos = position;
        if (listener != null) {
            listener.onSecondsSelected(position, bean.getSeconds());
        }
    }

    /**
     * Looks up the label and checkbox once per inflated row, so binds reuse them.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        public static TextView getContentView(StartTimeItemHolder holder) {
            return holder.contentView;
        }

        public static CheckBox getCheckBox(StartTimeItemHolder holder) {
            return holder.checkBox;
        }
    }

}
