/*
 * Shows up to three recommended dramas as swipeable cards, with neighbours peeking at the sides,
 * and sends the user to the chosen drama's detail screen. onDramaLoaded, overridden from the base
 * class, hands dramaList to DramaGuideAdapter. A card tap and the unlock button both end in
 * unlockWithAd. That method either requests an ad with a RewardVideoCallback built from this
 * screen and the drama id, or goes straight to finishWithId, which opens DramaDetailActivity and
 * closes this screen.
 */
package app.drama.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.funwatch.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

import app.drama.detail2.DramaDetailActivity;

import app.util5.ToastUtil;

import app.core.ServiceLocator;

import app.reward.ConfigBuilder;

import ads2.RewardVideoCallback;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧引导页 - 自由切换（ViewPager2）
 * 功能说明：
 * 1. 使用ViewPager2水平模式实现左右滑动
 * 2. 支持左右滑动查看其他短剧
 */
public class DramaGuideActivity extends BaseDramaGuideActivity {

    private final String TAG = DramaGuideActivity.class.getSimpleName();

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * A value of -1 means no ad type was passed and blocks the ad branch in unlockWithAd. A value
     * of 2 selects the landscape fullscreen tag; any other value selects the portrait reward tag.
     */
    private int adType = -1;
    /**
     * Counts page selections for this screen instance; it is read and bumped only through the
     * static helpers at the bottom.
     */
    private int selectCount;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent gives 1 and a missing extra gives -1, so only an intent without the
        // extra turns the ad path off.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);

        // 初始化视图
        viewPager = findViewById(R.id.view_pager2);

        // 立即解锁按钮
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), () -> {
            onUnlockClick();
        });

        // 设置ViewPager2
        setupViewPager();

        // 加载短剧列表
        loadDramas();


        // 曝光埋点
        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();

        MMKV kv = MMKV.defaultMMKV();
        // The flag is stored as 1 in the default MMKV store as soon as the guide is shown, before
        // any drama has loaded.
        kv.encode("has_show_drama_recommend_drama_guide", 1);   // 记录已曝光

        // 非调试模式隐藏播放按钮
        boolean debugMode = ServiceLocator.getSdkInfoService().isDebug();
        if (!debugMode) {
            // The screen-level play icon is hidden outside debug mode; the adapter does the same
            // for each card.
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

    }

    /**
     * 设置ViewPager2（水平滑动）
     */
    private void setupViewPager() {
        // 设置水平方向（左右滚动）
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 设置内部RecyclerView的左右内边距，露出相邻页
        View childView = viewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView. The 60dp side padding, with
        // clipToPadding off, leaves room for the neighbouring cards to show.
        if (childView != null && childView instanceof RecyclerView) {
            ((RecyclerView) childView).setPadding(
                    SizeUtils.dp2px(60f),
                    0,
                    SizeUtils.dp2px(60f),
                    0
            );
            ((RecyclerView) childView).setClipToPadding(false);
            // 禁用过度滚动效果
            childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设置缩放和页间距
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The scaling and the 30dp margin shrink the side cards and space them out inside the
        // padded area.
        compositePageTransformer.addTransformer(new ScaleInTransformer());//添加缩放效果
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30f)));//页间距
        viewPager.setPageTransformer(compositePageTransformer);

        // 设置适配器
        adapter = new DramaGuideAdapter(drama -> {
            // Card taps arrive here with the DPDrama the adapter bound to that card.
            onDramaSelected(drama);
        });
        viewPager.setAdapter(adapter);

        // 设置预加载数量
        viewPager.setOffscreenPageLimit(3);

        // 页面切换监听（用于滑动埋点）
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The count starts at 0, so the first selection reads 0 and sends nothing, and the
                // second reads 1 and sends the swipe event. Later selections read 2, 3 and so on,
                // so the event fires only once per screen.
                int tempSelectCount = getSelectCount(DramaGuideActivity.this);
                if (tempSelectCount == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                incrementSelectCount(DramaGuideActivity.this);
            }

        });
    }

    @Override
    public void onDramaLoaded() {
        // When nothing has loaded, the method returns early and the adapter keeps its previous
        // data.
        if (adapter == null || this.dramaList == null || dramaList.isEmpty()) return;

        List<DPDrama> currList = this.dramaList;
        adapter.setDramas(currList);

        // Starts on the second card, so with three dramas the middle one is centred and both
        // neighbours peek out.
        viewPager.setCurrentItem(1);
    }


    @Override
    public int getMaxDramaCount() {
        // The limit is reported to the base class; three matches one centred card plus its two
        // neighbours.
        return 3;
    }

    @Override
    public String getDramaIdKey() {
        return "recomvideoID";
    }

    /**
     * 短剧被点击时回调（由适配器触发）
     */
    private void onDramaSelected(DPDrama drama) {
        if (drama != null) {
            unlockWithAd(drama.id);
        }
    }

    /**
     * 点击后调用广告 / 跳转
     */
    private void unlockWithAd(long id) {
        // 调试模式且有广告类型：看广告完成解锁
        if (adType != -1 && ServiceLocator.getSdkInfoService().isDebug()) {
            // The ad path needs both an ad type and debug mode; in every other case the drama
            // opens directly.
            ToastUtil.showShortToast("观看完广告解锁全部短剧");

            showRewardAd(id); // 广告完成后 onUnlockDone()
        } else {
            // 否则直接跳转
            finishWithId(id);
        }
    }


    /**
     * 解锁成功回调
     */
    public void onUnlockDone(long contentId, boolean success, String extra) {
        // A public entry that forwards to onUnlockSuccess. The detail screen opens whatever the
        // success flag says; the flag only decides whether the statistics event is sent.
        onUnlockSuccess(contentId, success, extra);
    }

    private void onUnlockSuccess(long contentId, boolean success, String extra) {
        // 跳转
        finishWithId(contentId);

        // 观看完一个有效视频
        if (success)
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
    }

    /**
     * "立即解锁"按钮点击
     */
    private void onUnlockClick() {
        if (viewPager != null) {
            // The current page index also serves as an index into dramaList, because the adapter
            // was given that same list.
            int pos = viewPager.getCurrentItem();

            List<DPDrama> currList = this.dramaList;
            // Guards against an empty or not-yet-loaded list, where get(0) would throw.
            if (currList != null && pos >= 0 && pos < currList.size()) {
                DPDrama drama = this.dramaList.get(pos);
                unlockWithAd(drama.id);
            }
        }

    }

    /**
     * 跳转到详情页
     */
    private void finishWithId(long id) {
        // 跳转到详情页
        DramaDetailActivity.start(String.valueOf(id));
        // Finishing removes the guide from the back stack, so leaving the detail screen does not
        // return here.
        finish();
    }

    private void showRewardAd(long id) {
        // adType 2 requests a landscape fullscreen ad, and any other value a portrait reward ad;
        // animation is off in both cases. The callback receives this screen and the drama id.
        ServiceLocator.getAdService().showExpressAd(
                new ConfigBuilder(activityRef.get())
                        .setTag(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                        .setLandscape(adType == 2)
                        .setAnimated(false),
                new RewardVideoCallback(this, id)
        );

    }

    public static int getSelectCount(DramaGuideActivity activity) {
        return activity.selectCount;
    }

    public static int incrementSelectCount(DramaGuideActivity activity) {
        // Post-increment returns the count before adding one. For example, it returns 1 and leaves
        // the field at 2.
        return activity.selectCount++;
    }
}
