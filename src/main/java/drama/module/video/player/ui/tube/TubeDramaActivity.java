/*
 * Hosts an SDK tube (short drama) page for the content id passed in the launch intent, and holds
 * locked episodes behind an unlock dialog and an optional reward ad. initViews checks the id,
 * requests the free and unlock config, loads the tube page with params built from that config,
 * wires the floating red packet, and registers app-wide lifecycle callbacks that add a second red
 * packet to the SDK's episode detail screen. When the SDK asks for an unlock, showUnlockDialog
 * runs, and the cancel, no-ad and ad-result paths end in onRewardResult, which reports success to
 * the SDK callback or fails it with code 2. onDestroy unregisters the callbacks and destroys the
 * tube page.
 */
package drama.module.video.player.ui.tube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.drama.funwatch.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import com.app.core.ui.base.BaseToolbarActivity;

import app.util5.ToastUtil;

import app.lifecycle.ActivityLifecycleDelegate;

import app.core.ServiceLocator;

import app.reward.ConfigBuilder;

import app.media.VideoRewardManager;

import app.redpacket.RedPacketManager;

import app.tube.TubePageListener;
import app.tube.TubeVideoListener;

import app.unlock.UnlockRewardCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * 描述：快手短剧列表页
 */
public class TubeDramaActivity extends BaseToolbarActivity {

  /**
   * 免费解锁集数配置（默认：5；后台：freeVideo）
   */
  private int freeEpisodeCount;

  /**
   * 每次解锁集数配置（默认：2；后台：lockVideo）
   */
  private int unlockEpisodeCount;
  /**
   * Application-level callbacks are kept here so onDestroy can unregister them; they see every
   * activity in the process, not just this one.
   */
  private ActivityLifecycleDelegate lifecycleCallbacks;
  /**
   * 解锁广告类型，默认：竖版激励视频-1；横版激励插屏-2；免广告：-1(后台：unlockvideo_adtype)
   */
  private int unlockAdType;
  /**
   * Red packet added to the SDK episode detail activity; null means none is attached, which lets
   * addRedPacketView add a fresh one after that activity is destroyed.
   */
  private RoundRedPacketView redPacketView;
  /**
   * Red packet from this activity's own layout, attached only when RedPacketManager reports the
   * feature enabled.
   */
  private RoundRedPacketView floatingRedPacketView;
  private KsTubePage tubePage;
  private KSTubeParam tubeParam;
  /**
   * Most recent unlock dialog, kept so that a successful reward can dismiss it.
   */
  private UnlockDialogFragment unlockDialog;

  /**
   * Callers must pass a positive id; initViews finishes at once on 0 or a negative value.
   */
  public static void launch(Context context, long ksContentId) {
    context.startActivity(new Intent(context, TubeDramaActivity.class).
        putExtra("ksContentId", ksContentId));
  }

  @Override
  public boolean isStatusBarAware() {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_ks_drama_list;
  }

  /**
   * 加载免费解锁配置
   */
  private void loadConfig(JSONObject config) {
    if (config != null) {
      // Missing keys fall back to the same defaults as a null config, so {"freeVideo":3} gives 3
      // free episodes, 2 per unlock and ad type 1.
      freeEpisodeCount = config.optInt("freeVideo", 5);
      unlockEpisodeCount = config.optInt("lockVideo", 2);
      unlockAdType = config.optInt("unlockvideo_adtype", 1); //1：竖版激励视频；2：横版激励插屏
    } else {
      freeEpisodeCount = 5;
      unlockEpisodeCount = 2;
      unlockAdType = 1; //1：竖版激励视频；2：横版激励插屏
    }
  }

  @Override
  public int getThemeColor() {
    return 0;
  }

  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    // A missing intent or missing extra both yield 0, which the check below treats as invalid.
    final long ksContentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
    if (ksContentId <= 0) {
      finish();
      return;
    }
    // 获取免费解锁配置
    VideoRewardManager.getInstance().fetchFreeVideoControl(config -> loadConfig(config));
    // 加载短剧数据
    loadTubePage(ksContentId);
    // 悬浮小红包
    initFloatingRedPacket();
    // 监听Activity生命周期
    registerLifecycleCallbacks();
  }

  /**
   * 注册生命周期回调
   */
  private void registerLifecycleCallbacks() {
    getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new ActivityLifecycleDelegate() {
      @Override
      public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
      }

      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {
        super.onActivityDestroyed(activity);
        // The SDK's episode detail screen is matched by comparing its local class name with that
        // class's full name; clearing the reference here allows a new red packet the next time
        // such a screen starts.
        if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
          redPacketView = null;
        }
      }

      @Override
      public void onActivityStarted(@NonNull Activity activity) {
        super.onActivityStarted(activity);
        if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
          // Errors such as a failed cast to FragmentActivity are swallowed, so a failed injection
          // does not disturb the other activity's start.
          try {
            addRedPacketView((FragmentActivity) activity);
          } catch (Exception ignored) {

          }
        }
      }
    });
  }

  private void addRedPacketView(final FragmentActivity activity) {
    try {
      //防重复。
      if (redPacketView != null) {
        return;
      }
      ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);

      // 优先使用内容区的第一个子布局
      View childView = contentView.getChildCount() > 0 ? contentView.getChildAt(0) : null;
      // If the first child is not a ViewGroup, the view is added to the content frame itself.
      ViewGroup rootViewGroup = childView instanceof ViewGroup ? (ViewGroup) childView : contentView;

      if (rootViewGroup != null) {
        // 设置 RoundRedPacketView 的布局参数
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, 
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // 将 RoundRedPacketView 添加到根布局
        redPacketView = new RoundRedPacketView(activity);
        redPacketView.setLayoutParams(layoutParams);
        // A small elevation draws it above siblings that have zero elevation.
        redPacketView.setElevation(1);
        rootViewGroup.addView(redPacketView, layoutParams);
        redPacketView.attachTo(activity);
        // Posted so the offset is applied after the view is added and laid out; it places the
        // packet 80dp from the top of its parent.
        redPacketView.post(() -> positionRedPacket(activity));
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * 初始化悬浮版小红包
   */
  private void initFloatingRedPacket() {
    boolean hasRedPacket = RedPacketManager.getInstance().isEnabled();
    if (hasRedPacket) {
      floatingRedPacketView = findViewById(R.id.view_round_red_packet);
      // Relies on activityRef from the base class.
      floatingRedPacketView.attachTo(activityRef.get());
    }
  }

  private void showUnlockDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
    unlockDialog = new UnlockDialogFragment();
    unlockDialog.setUnlockListener(new UnlockDialogFragment.UnlockListener() {
      // The message is ignored; only the success flag reaches onRewardResult.
      private void handleAdResult(KsContentPage.ContentItem item, KsTubePage.RewardCallback callback, boolean success, String message) {
        onRewardResult(success, item, callback);
      }

      @Override
      public void cancel() {
        onRewardResult(false, contentItem, rewardCallback);
      }

      @Override
      public void confirm() {
        // 免激励广告
        boolean isNoAdType = isNoAdTypeCheck();
        if (isNoAdType) {
          onRewardResult(true, contentItem, rewardCallback);
          return;
        }
        // Type 2 shows a landscape ad tagged as fullscreen; any other type shows the portrait
        // reward ad. The listener itself, the item and the SDK callback are passed on to
        // UnlockRewardCallback.
        ServiceLocator.getAdService().showExpressAd(new ConfigBuilder(activity)
            .setLandscape(isFullscreenAdType())
            .setTag(isFullscreenAdType() ? "unlockvideo_fullscreen" : "unlockvideo_reward"), 
          new UnlockRewardCallback(this, contentItem, rewardCallback));
      }

      /**
       * 广告结果回调
       */
      public void onAdResult(KsContentPage.ContentItem item, KsTubePage.RewardCallback callback, boolean success, String message) {
        handleAdResult(item, callback, success, message);
      }
    });
    unlockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
  }

  /**
   * 免激励广告
   */
  private boolean isNoAdTypeCheck() {
    return unlockAdType == -1;
  }

  /**
   * On failure the dialog is not touched here; the leave button dismisses it itself before calling
   * cancel.
   */
  private void onRewardResult(boolean result, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
    if (result) {
      if (unlockDialog != null){
        unlockDialog.dismissAllowingStateLoss();
      }
      rewardCallback.onRewardArrived();
      // The count in the toast comes from the item's tube data, not from unlockEpisodeCount.
      ToastUtil.showShortToast("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
    } else {
      // The same code 2 is reported for a cancel and for an unsuccessful ad result.
      rewardCallback.onRewardFail(2);
    }
  }

  /**
   * 设置小红包的纵向位置
   */
  private void positionRedPacket(FragmentActivity activity) {
    float y = QfqDensityUtil.dip2px(activity, 80);
    redPacketView.setY(y);
  }

  /**
   * 加载短剧页
   */
  private void loadTubePage(long ksContentId) {
    KsLoadManager loadManager = KsAdSDK.getLoadManager();
    // A null load manager or a null page leaves the container empty, and none of the wiring below
    // happens.
    tubePage = loadManager == null ? null : loadManager.loadTubePage(new KsScene.Builder(ksContentId).build(), createTubeParam());
    if (tubePage != null) {
      tubePage.setPageListener(new TubePageListener());
      tubePage.setVideoListener(new TubeVideoListener(ksContentId));
      tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
        
        @Override
        public void onTubeChannelClick(KSTubeChannelData channelData) {}

        @Override
        public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
          // Whether an item must be blocked comes straight from the SDK's own lock flag on that
          // item.
          return contentItem.tubeData.isLocked();
        }

        @Override
        public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
          showUnlockDialog(activity, contentItem, rewardCallback);
        }
      });
      // 将 TubeFragment 添加到 FragmentManager 中
      QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "afuiuqulu5");
    }
  }

  /**
   * 是否使用全屏激励插屏
   */
  private boolean isFullscreenAdType() {
    return unlockAdType == 2;
  }

  /**
   * Reads the profile id and name from the reward service on every call and also stores the result
   * in tubeParam.
   */
  public KSTubeParam createTubeParam() {
    tubeParam = KSTubeParam.obtain()
        .setFreeEpisodeCount(freeEpisodeCount)
        .setUnlockEpisodeCount(unlockEpisodeCount)
        .setShowTitleBar(true)
        .setUserId(ServiceLocator.getRewardService().getUserInfo().profileId)
        .setUserName(ServiceLocator.getRewardService().getUserInfo().userName);
    return tubeParam;
  }

  @Override
  public void onDestroy() {
    // A statistics event is sent on every destroy, not only when the back button is used.
    QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
    // Unregistering matters because the anonymous callbacks reference this activity; otherwise
    // they would keep adding red packets after it is gone.
    if (lifecycleCallbacks != null && getApplication() != null) {
      getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
    super.onDestroy();
    // The tube page is destroyed after super.onDestroy has run.
    if (tubePage != null) {
      tubePage.destroy();
    }
  }
}
