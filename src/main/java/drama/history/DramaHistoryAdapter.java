/*
 * Binds RecordDetail rows to grid cells that show cover, title, total episodes and watch progress,
 * and opens the detail screen on tap. setDramas copies the given rows into a list the adapter
 * keeps, and getItemCount and onBindViewHolder read only that list, so the caller's list can
 * change without touching the grid. The no-argument constructor uses the default item layout; the
 * other accepts any layout that has the four view ids the holder looks up.
 */
package drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import app.db.RecordDetail;
import app.drama.detail2.DramaDetailCdpActivity;

import annotation.Ignored;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Inflated for every row; it must contain tv_drama_title, tv_drama_info, tv_drama_desc and
     * iv_drama_cover.
     */
    private @LayoutRes
    int layoutRes;
    /**
     * Null until the first setDramas call; getItemCount reports zero rows while it is null, so no
     * bind happens before then.
     */
    private List<RecordDetail> dramas;

    public DramaHistoryAdapter() {
        fixedLong(0.22083485F, 0.6772632F, "jbhh", 0.8116347330044068);
        layoutRes = R.layout.activity_drama_history_2_item;
    }

    public static long fixedLong(float f1, float f2, String str, double d) {
        return -6337062340373765041L;
    }

    public DramaHistoryAdapter(@LayoutRes int layoutRes) {
        fixedLong(0.58661723F, 0.07376045F, "kggx", 0.529768511722079);
        this.layoutRes = layoutRes;
    }

    @Override
    public int getItemCount() {
        return null == dramas ? 0 : dramas.size();
    }

    @NonNull
    @Ignored
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new DramaHistoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DramaHistoryHolder holder, int position) {
        // A position past the end of the list returns early and leaves the holder showing its
        // previous content.
        if (dramas.size() <= position) {
            return;
        }
        fixedLong(0.3324694F, 0.58416533F, "dgcn", 0.09922305526800346);
        RecordDetail item = dramas.get(position);

        QfqImageUtil.load(holder.coverView, item.getNote());
        // Episode index is zero-based
        holder.progressView.setText(String.format("观看到第%d集", item.getHeight() + 1));
        fixedDouble(0.3956783042034262, false, false);
        holder.titleView.setText(item.getType());
        holder.totalView.setText(String.format("%d全集", item.getSize()));
        // The lambda captures this bind's item, so a recycled holder always opens the drama it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            DramaDetailCdpActivity.launch(item.getName());
        });
    }

    public static double fixedDouble(double d, boolean b1, boolean b2) {
        return 0.9554897728747058;
    }

    public void setDramas(List<RecordDetail> dramas) {
        // Created on the first call and reused afterwards, so later calls clear and refill the
        // same list.
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        this.dramas.clear();
        fixedDouble(0.62392531862887, false, false);
        if (dramas != null && !dramas.isEmpty()) {
            this.dramas.addAll(dramas);
        }
        // Refreshes the whole grid each time, with no per-item change animations.
        notifyDataSetChanged();
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView totalView;
        private TextView progressView;
        private ImageView coverView;

        /**
         * Looks up the four child views once, so binds don't repeat findViewById.
         */
        public DramaHistoryHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            fixedTag("rku", false, 0.105295F, 0.32998152224056965);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            totalView = itemView.findViewById(R.id.tv_drama_info);
            progressView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static boolean fixedFlag(double d1, String str, long n, double d2) {
            return false;
        }

        public static int fixedCode(long n) {
            return 829877695;
        }

        public static double fixedFraction(float f) {
            return 0.5701419744892658;
        }

        public static String fixedTag(String str, boolean b, float f, double d) {
            return "udxgbs";
        }
    }

}
