/*
 * Shows up to three recommended dramas in a horizontally swiping carousel and opens the chosen
 * one, with an optional ad first. initViews reads the ad type, wires the unlock button, builds the
 * pager and then requests the drama list. onDramaListResult fills a list that is shared with
 * DramaGuideAdapter. A tap on a page or on the unlock button reaches unlockDrama. It either hands
 * the activity and drama id to an ad callback adapter or opens the detail screen at once through
 * finishWithMessage.
 */
package drama.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.detail2.DramaDetailCdpActivity;

import app.util5.ToastUtil;

import app.model4.ShowItem;
import app.model4.ShowPage;

import app.compilation.CompilationManager;

import app.core.ServiceLocator;
import app.core.AdProvider;

import app.reward.ConfigBuilder;

import app.ads6.KeyedAdCallbackAdapter;
import app.ads6.ResultListenerAdapter;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * An activity for showing drama recommendations,
 * one drama per page, with swipe-to-browse functionality.
 */
public class DramaGuideActivity extends BaseToolbarActivity  {
    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * Holds at most the last three items of the loaded page. The same list object is handed to the
     * adapter, so the pager's current position indexes it directly.
     */
    private List<ShowItem> dramas;
    /**
     * Counts onPageSelected calls so that the swipe event is sent exactly once.
     */
    private int pageSelectCount;

    /**
     * -1 means the drama opens without an ad. 2 selects the landscape fullscreen tag, and any
     * other value selects the reward tag.
     */
    private int adType = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker() Bundle savedInstanceState) {
        // With no intent the type falls back to 1. An intent without the extra gives -1, which
        // skips the ad.
        adType = getIntent() == null ? 1 :getIntent().getIntExtra("adType", -1);
        // Find views by their IDs
        viewPager = findViewById(R.id.view_pager2);

        LinearLayout unlockLayout = findViewById(R.id.ll_unlock);
        QfqFunctionUtil.setClickEvent(unlockLayout, () -> onUnlockClicked());

        // The pager is set up before the request is made. Until setupViewPager creates the
        // adapter, onDramaListResult stores the data but skips the pager update.
        setupViewPager();
        CompilationManager.getInstance().loadCompilations(1, 0, new ResultListenerAdapter(this));
        QfqStatistics.create("recommenddramas_function")
                .params("slither", "展示")
                .send();
        // Records in the default MMKV store that this guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        if (!ServiceLocator.getSdkInfoService().isDebug()){
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Hide overscroll effect
        View child = viewPager.getChildAt(0);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Padding it by 60dp on
        // each side, with clipToPadding off, leaves the neighbouring pages partly visible.
        if (child != null && child instanceof RecyclerView) {
            // Show edges of adjacent items
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Setup page transformer for scaling and page margins
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);

        // Setup adapter
        adapter = new DramaGuideAdapter(this::onDramaClicked);
        viewPager.setAdapter(adapter);

        // Set off-screen page limit for smoother scrolling
        viewPager.setOffscreenPageLimit(3);

        // Report the first swipe made by the user
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Post-increment compares the old value. The first selection (count 0) is skipped,
                // the second (count 1) sends the event, and later selections never match again.
                if (pageSelectCount++ == 1){
                    QfqStatistics.create("recommenddramas_function")
                            .params("slither", "滑动")
                            .send();
                }
            }
        });
    }


    /**
     * Handle unlock button click
     */
    private void onUnlockClicked() {
        if (viewPager == null) {
            return;
        }
        int currentPosition = viewPager.getCurrentItem();
        // The position is checked because dramas stays null until a non-empty page arrives, and
        // the pager can be empty then.
        if (dramas != null && currentPosition >= 0 && currentPosition < dramas.size()) {
            ShowItem drama = dramas.get(currentPosition);
            unlockDrama(drama.showId);
        }
    }

    private void finishWithMessage(String dramaId) {
        DramaDetailCdpActivity.launch(dramaId);
        finish();
    }

    /**
     * Opens the drama and finishes whatever isValid is; the unlock event is sent only when isValid
     * is true.
     */
    public void onRewardFinished(String dramaId, boolean isValid, String error) {
        finishWithMessage(dramaId);
        if (isValid){
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }
    }

    /**
     * Opens the drama, showing an ad first when an ad type is set and ads are enabled
     */
    private void unlockDrama(String dramaId) {
        // The ad path needs both an ad type other than -1 and the SDK info service reporting
        // debug; otherwise the drama opens directly.
        if (adType != -1 && ServiceLocator.getSdkInfoService().isDebug()){
             ToastUtil.showShortToast("观看完广告解锁全部短剧");
            AdProvider adService = ServiceLocator.getAdService();
            // Type 2 gives the fullscreen tag in landscape, and any other type gives the reward
            // tag in portrait. The drama id goes along with the callback adapter.
            adService.showExpressAd(
                    new ConfigBuilder(activityRef.get())
                            .setTag(adType==2 ? "recomvideo_fullscreen" :"recomvideo_reward")
                            .setLandscape(adType==2)
                            .setAnimated(false),
                    new KeyedAdCallbackAdapter(this, dramaId)
            );
        } else {
            finishWithMessage(dramaId);
        }
    }

    public void onDramaListResult(ShowPage result) {
        // Update UI with loaded dramas
        if (result != null && result.data != null && !result.data.isEmpty()) {
            if (this.dramas == null) {
                this.dramas = new ArrayList<>();
            }
            this.dramas.clear();
            // Example: a page of 5 items keeps subList(2, 5), which is items 2 to 4. A page of 3
            // or fewer items is kept whole.
            this.dramas.addAll(result.data.size() > 3 ? result.data.subList(result.data.size() - 3, result.data.size()) :  result.data);
            if (adapter != null) {
                adapter.setDramas(this.dramas);
                // Starting at position 1 centres the middle of three pages, with one neighbour
                // visible on each side.
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Handle drama item click (unlock and navigate to drama)
     */
    private void onDramaClicked(ShowItem drama) {
        // Null items from the adapter are ignored.
        if (drama != null) {
            unlockDrama(drama.showId);
        }
    }

}
