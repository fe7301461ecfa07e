/*
 * Guide screen that shows up to three recommended dramas (page type 1) in a horizontal carousel
 * where the neighbouring covers show at the sides. Tapping a cover, or tapping the unlock button
 * for the centred page, goes through unlockAndOpen in the base class. initViews first starts the
 * base request, then builds the pager and adapter that onDramasLoaded fills. It also hides the
 * play icon when ads are skipped, stores a shown flag in MMKV and logs a display event.
 */
package app.main.drama.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.funwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import evrenia.oixbbntd8.okumvi1.ayncmwctqg7.rounded.RoundedImageView;

import app.catalog.CatalogItem;

import app.drama.main.module.constant.DramaSource;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 推荐短剧
 */
public class RecommendDramaGuideActivity extends BaseDramaGuideActivity {
    /**
     * A local copy of at most three loaded items. It is null until loading finishes, and both
     * getItemCount and onUnlockClick allow for that.
     */
    private List<CatalogItem> dramas;
    private ViewPager2 pager;
    private RecyclerView.Adapter<DramaViewHolder> adapter;

    public static void launch(Context context, int adType, DramaSource.SourceTypeEnum sourceTypeEnum) {
        Intent intent = new Intent(context, RecommendDramaGuideActivity.class);
        context.startActivity(intent.putExtra("adType", adType).putExtra(
                "source", sourceTypeEnum.getType()));
    }

    @Override
    public String getVideoId() {
        return "recomvideoID";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getUnlockMessage() {
        return "观看完广告解锁全部短剧";
    }

    private void initPager() {
        pager = findViewById(R.id.view_pager2);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // The first child of a ViewPager2 is its inner RecyclerView. Giving it 60dp padding on
        // each side and turning off clipToPadding keeps the previous and next covers visible
        // beside the current one.
        View child = pager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // ScaleInTransformer scales the pages and MarginPageTransformer spaces them 30dp apart;
        // both run on every scroll.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        pager.setPageTransformer(transformer);
        pager.setAdapter(adapter = new RecyclerView.Adapter<DramaViewHolder>() {
            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.activity_drama_guide_2_image_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                CatalogItem item = dramas.get(position);
                QfqImageUtil.load(holder.cover, item.coverImgUrl);
                // When ads are skipped, each bound cover hides its play icon, the same way
                // initViews hides the layout's icon.
                if (shouldSkipAd()) {
                    if (holder.playerIcon.getVisibility() == View.VISIBLE) {
                        holder.playerIcon.setVisibility(View.GONE);
                    }
                }
                // Each bind replaces the click handler, so a recycled holder always opens the item
                // it currently shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
            }

            private void onItemClick(CatalogItem item) {
                unlockAndOpen(item.compilationsId);
            }

            @Override
            public int getItemCount() {
                return dramas == null ? 0 : dramas.size();
            }
        });
    }

    private void onUnlockClick() {
        if (!dataLoaded) {
            return;
        }
        // The centred page decides which drama to unlock. If there is no list, or the index is
        // past its end, the screen just closes.
        int currentItem = pager.getCurrentItem();
        if (dramas != null && currentItem < dramas.size()) {
            unlockAndOpen(dramas.get(currentItem).compilationsId);
        } else {
            finish();
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public String getFunctionDesc() {
        return "recommenddrama";
    }

    @Override
    public void onAdResult(boolean success, String videoId, String dramaId) {
        // The unlock event is logged only when the ad succeeds, but the drama opens either way.
        if (success) {
            QfqStatistics.create(getFunctionName()).params("deblock", "有效视频,解锁成功").send();
        }
        openDrama(dramaId);
    }

    @Override
    public void onDramasLoaded(List<CatalogItem> dramas) {
        if (dramas == null || dramas.isEmpty()) {
            finish();
            return;
        }
        // A list of 5 is cut to its first 3 items; a list of 2 is copied whole.
        int limit = 3;
        this.dramas = new ArrayList<>();
        // 最多取 3 条数据
        this.dramas.addAll(dramas.size() > limit ? dramas.subList(0, limit) : dramas);
        adapter.notifyDataSetChanged();
        // With three items this centres the middle one and leaves one neighbour on each side.
        pager.setCurrentItem(1);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // onDramasLoaded uses the pager and adapter created here.
        initPager();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> onUnlockClick());

        if (shouldSkipAd()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        // Writes 1 under this key in the default MMKV store every time the guide opens.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        QfqStatistics.create(getFunctionName()).params("slither", "展示").send();
    }

    private String getFunctionName() {
        return "recommenddramas_function";
    }

    /**
     * Holds one carousel cover and its play icon. The cover id comes from a different R class than
     * the icon id.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playerIcon;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(cn.braretro.content.R.id.iv_image);
            playerIcon = itemView.findViewById(R.id.iv_player);
        }
    }
}
