/*
 * Binds DPDrama items to rounded cover cards for the guide pager and reports taps through
 * OnDramaClickListener. setDramas keeps the caller's list reference and redraws every item, so
 * adapter positions line up with the activity's dramaList. Each bind loads or clears the cover,
 * hides the play icon outside debug mode, and attaches a click that reports that position's drama.
 */
package app.drama.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.funwatch.R;

import java.util.List;

import evrenia.oixbbntd8.okumvi1.ayncmwctqg7.rounded.RoundedImageView;

import app.core.ServiceLocator;

import annotation.Ignored;

import imageloader.ImageRequestManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧引导页适配器（2图样式）
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    private List<DPDrama> dramas;
    private OnDramaClickListener listener;

    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    public void setDramas(List<DPDrama> dramas) {
        this.dramas = dramas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // dramas is null until setDramas runs, and that case counts as zero items.
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @Ignored
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DramaGuideViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so dramas is non-null here.
        DPDrama drama = dramas.get(position);

        // 加载封面图
        if (!StringUtils.isEmpty(drama.coverImage)) {
            ImageRequestManager.with(holder.itemView.getContext())
                    .load(drama.coverImage)
                    .into(holder.cover);
        } else {
            // Clearing matters for recycled holders, which would otherwise keep showing the
            // previous drama's cover.
            ImageRequestManager.with(holder.itemView.getContext()).clear(holder.cover);
        }

        // 如果不是调试模式隐藏播放按钮
        boolean debugMode = ServiceLocator.getSdkInfoService().isDebug();
        if (!debugMode) {
            // This branch only hides the icon; nothing here makes it visible again, so in debug
            // mode the icon keeps whatever visibility the holder already has.
            if (holder.playIcon.getVisibility() == View.VISIBLE) {
                holder.playIcon.setVisibility(View.GONE);
            }
        }

        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The lambda captures the drama bound at this position, so a tap reports that drama.
            onDramaClicked(drama);
        });
    }

    private void onDramaClicked(DPDrama drama) {
        // With a null listener, taps do nothing.
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }



    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            // The image id comes from another module's R class, while the play icon uses the app's
            // own R class.
            cover = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playIcon = itemView.findViewById(R.id.iv_player);
        }
    }
}
