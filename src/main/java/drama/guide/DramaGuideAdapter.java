/*
 * RecyclerView adapter behind the guide's ViewPager2; it draws one cover image per drama and
 * forwards taps to the listener given at construction. setDramas stores the reference it receives
 * instead of a copy, so the activity's list and the pages stay the same items. Each setDramas call
 * refreshes every page.
 */
package drama.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.drama.funwatch.R;

import java.util.List;

import evrenia.oixbbntd8.okumvi1.ayncmwctqg7.rounded.RoundedImageView;

import app.model4.ShowItem;

import app.core.ServiceLocator;

import imageloader.ImageRequestManager;

import annotation.Ignored;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Adapter for displaying drama recommendations in a ViewPager2
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Null until setDramas is first called. getItemCount reports 0 then, so onBindViewHolder is
     * never reached with a null list.
     */
    private List<ShowItem> dramas;
    private DramaClickListener clickListener;

    /**
     * Listener interface for drama item interactions
     */
    public interface DramaClickListener {
        void onDramaSelected(ShowItem drama);
    }

    public DramaGuideAdapter(DramaClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    @Ignored
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DramaGuideViewHolder holder, int position) {
        // The position always lies within the list, because getItemCount gives the list size.
        ShowItem drama = dramas.get(position);
        // An empty cover URL clears the poster view and drops its pending load.
        if (!StringUtils.isEmpty(drama.coverImgUrl)) {
            ImageRequestManager.with(holder.itemView.getContext())
                    .load(drama.coverImgUrl)
                    .into(holder.poster);
        } else {
            ImageRequestManager.with(holder.itemView.getContext()).clear(holder.poster);
        }
        // Outside debug the play icon is hidden. A holder whose icon is already hidden is left as
        // it is.
        if (!ServiceLocator.getSdkInfoService().isDebug() && holder.playerIcon.getVisibility() == View.VISIBLE){
            holder.playerIcon.setVisibility(View.GONE);
        }
        // The click handler is replaced on every bind, so a recycled holder opens the drama now at
        // its position, not the one it showed before.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()-> onItemClicked(drama));
    }

    private void onItemClicked(ShowItem drama) {
        // With a null listener, taps do nothing.
        if (clickListener != null) {
            clickListener.onDramaSelected(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * Update the list of dramas
     */
    public void setDramas(List<ShowItem> dramas) {
        this.dramas = dramas;
        // Rebinds all pages. This also covers the case where the same list instance was changed in
        // place before this call.
        notifyDataSetChanged();
    }

    /**
     * ViewHolder for drama guide items
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView poster;
        public ImageView playerIcon;

        public DramaGuideViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);

            // Bind views by their IDs
            poster = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }
    }

}
