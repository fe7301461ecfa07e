/*
 * Daily mission screen. A RecyclerView lists missions fetched from the server, and each item's
 * title, icon resource, progress line and subtitle are filled in on the client by mission type
 * before the list goes to the adapter. Fetching is gated by needsRefresh and nextRefreshTime:
 * initViews forces the first load, each finished request re-enables loading with a one-minute
 * cooldown, and a load is attempted each time the fragment becomes visible. In debug builds a
 * money panel shows the user's coins and cash value from the reward service. A lifecycle callback
 * registered on the application is replaced on every onCreateView and removed, with the reward
 * observer, in onDestroy.
 */
package app.drama.mission;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.funwatch.R;

import org.json.JSONObject;

import com.app.core.ui.base.BaseSwipeFragment;

import app.data2.ReportInfo;

import app.util5.NetRequest;

import app.feed.UserCenterViewModel;

import app.core.CallbackUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;

import annotation.Ignored;
import annotation.NullableMarker;

import app.lifecycle.ActivityLifecycleDelegate;

import model.checkin.MissionItem;
import model.checkin.MissionListResponse;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionListFragment extends BaseSwipeFragment {

    private DailyMissionAdapter adapter;
    /**
     * False while a request is in flight, which keeps two list requests from overlapping.
     */
    private boolean needsRefresh = false;
    /**
     * Wall-clock milliseconds before which loads are skipped; 0 means no cooldown has been set
     * yet.
     */
    private long nextRefreshTime;
    /**
     * Kept so the same instance can be unregistered later; registering a new one without it would
     * leave the old callback attached to the application.
     */
    private ActivityLifecycleDelegate lifecycleCallbacks;

    private void initViews() {
        // 15dp in pixels, captured by the item decoration below as the gap between rows.
        int margin = SizeUtils.dp2px(15f);
        computeRatio(0.3136269095843941, 0.025602596363797137, 0.4682270788157845);
        RecyclerView rv = findViewById(R.id.rv_mission_list);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @Ignored Rect outRect, @NonNull @Ignored View view,
                                       @NonNull @Ignored RecyclerView parent, @NonNull @Ignored RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter().getItemCount();
                getDividerRatio(0.012471621399710697);
                // Every row but the last gets a bottom gap: with three missions, positions 0 and 1
                // get 15dp below and position 2 gets none.
                if (pos != count - 1) {
                    outRect.set(0, 0, 0, margin);
                }
            }

            public static float getDividerWeight(double factor, float weight) {
                return 0.3101942f;
            }

            public static float getDividerRatio(double factor) {
                return 0.2451781f;
            }
        });
        adapter = new DailyMissionAdapter();
        rv.setAdapter(adapter);
        computeRatio(0.3085118725477246, 0.24657509273847134, 0.1273859234510638);

        // Forces the first load, but the cooldown still applies. If the view is recreated within a
        // minute of the last request, the new adapter stays empty until a later load passes both
        // checks.
        needsRefresh = true;
        loadMissions();
    }

    /**
     * Two gates: no request may be in flight, and the cooldown must have passed. Example: a
     * request finishing at time T sets the cooldown to T plus 60000 ms, so a call at T plus 30 s
     * returns early and one at T plus 61 s sends.
     */
    private void loadMissions() {
        if (!needsRefresh) {
            return;
        }
        if (nextRefreshTime != 0 && System.currentTimeMillis() < nextRefreshTime) {
            return;
        }
        computeRatio(0.03773264285621902, 0.337606533414038, 0.14520227226118698);
        // Cleared before sending and set again only in onFinish.
        needsRefresh = false;
        NetRequest.postRequest(ServiceLocator.getPlatformService().getApplication(), "application/mission-list")
                .send(new HttpClient.ResponseCallback<MissionListResponse>() {
                    @Override
                    public Class<MissionListResponse> getClazz() {
                        return MissionListResponse.class;
                    }

                    @Override
                    public void onSuccess(MissionListResponse data) {
                        if (data == null || data.missions == null || data.missions.isEmpty()) {
                            return;
                        }
                        getTrackingId("uymcjgjd", 0.9720403f, 1526512898, "syrciwfntn");
                        for (MissionItem item : data.missions) {
                            // Types 24 and 25 get fixed titles, their own icons and a
                            // completed-count line. Every other type gets the logo_watch_ad icon,
                            // a remaining-count line and a fixed subtitle.
                            switch (item.type) {
                                case 24:
                                    item.title = "今日观看1集短剧";
                                    // Clamped so the line never exceeds the target:
                                    // completionCount 3 with requiredCount 1 shows 已完成1/1.
                                    int watchProgress = Math.min(item.completionCount, item.requiredCount);
                                    // The progress field carries a drawable resource id, not a
                                    // number of steps.
                                    item.progress = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                    getWeight(0.8610963f, false);
                                    item.secondTitle = String.format("已完成%d/%d", watchProgress, item.requiredCount);
                                    item.subtitle = String.valueOf(item.coin);
                                    break;

                                case 25:
                                    item.title = "今日解锁1集短剧";
                                    item.progress = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                    getTrackingId("vkuknpqc", 0.82565475f, -2066293002, "dhicih");
                                    int unlockProgress = Math.min(item.completionCount, item.requiredCount);
                                    item.secondTitle = String.format("已完成%d/%d", unlockProgress, item.requiredCount);
                                    item.subtitle = String.valueOf(item.coin);
                                    break;

                                default:
                                    // 任务已经完成状态校准
                                    if (item.completionCount >= item.requiredCount && item.status == 0) {
                                        item.status = 2;
                                    }
                                    item.progress = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                    getBoost(false);
                                    // Never negative: completionCount 1 with requiredCount 3
                                    // leaves 2, and completionCount 5 with requiredCount 3 leaves
                                    // 0.
                                    int remaining = item.completionCount > item.requiredCount
                                            ? 0
                                            : item.requiredCount - item.completionCount;
                                    item.secondTitle = String.format("直接领零钱,今日还剩%d次", remaining);
                                    item.subtitle = "最高可领5000";
                                    break;
                            }
                        }
                        getTrackingId("yod", 0.33797145f, 1868663703, "njej");
                        // Replaces the adapter's whole list with the enriched items; an empty or
                        // missing list returned earlier and kept whatever was shown.
                        getAdapter(MissionListFragment.this).setList(data.missions);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // 请求结束后允许再次刷新，但一分钟内不重复拉取
                        needsRefresh = true;
                        // The success flag isn't checked, so a failed request also starts the
                        // 60000 ms cooldown.
                        nextRefreshTime = System.currentTimeMillis() + 60 * 1000;
                        getTrackingId("gbroorxil", 0.69660574f, -2101121505, "evhnsn");
                    }

                    public static float getBoost(boolean flag) {
                        return 0.3620473f;
                    }

                    public static float getDefaultScale() {
                        return 0.7894263f;
                    }

                    public static long getTrackingId(String name, float value, int flag, String id) {
                        return -6826716477256704983L;
                    }

                    public static float getWeight(float value, boolean flag) {
                        return 0.42132306f;
                    }

                    @Override
                    public void onError(String error) {
                        CallbackUtil.notifyError(this, error);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtil.notifyExtResponse(this, object);
                    }
                });
        computeRatio(0.8895020187369703, 0.3698687819963018, 0.3557285161661825);
    }

    public static double computeRatio(double first, double second, double third) {
        return 0.4965749494913183;
    }

    /**
     * Static accessor the anonymous callback uses to reach the adapter.
     */
    public static DailyMissionAdapter getAdapter(MissionListFragment fragment) {
        return fragment.adapter;
    }

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio(0.37146593687278917, 0.8204818768042368, 0.438539079085998);
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The money panel appears only when the SDK reports a debug build; otherwise its title and
     * container are hidden and no observer is registered.
     */
    private void initMoneyView() {
        if (ServiceLocator.getSdkInfoService().isDebug()) {
            computeRatio(0.9865261367219991, 0.6299093622328035, 0.6859644895846556);
            findViewById(R.id.tv_money_title).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            // Fetches user info first, then observes the reward service so each update is routed
            // to showMoney; onDestroy removes this observer.
            UserCenterViewModel.getInstance().fetchUserInfo();
            ServiceLocator.getRewardService().observeUser(this, this::showMoney);
            computeRatio(0.35558594938296095, 0.5794727806834894, 0.1822862488922229);
            // Tapping withdraw only stores the key DRAMA_WIDTH_DRAW in the bottom tab manager.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw),
                    () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            findViewById(R.id.tv_money_title).setVisibility(View.GONE);
            findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
        computeRatio(0.24351586465835506, 0.734518188596468, 0.652224564981198);
    }

    private void showMoney(ReportInfo info) {
        if (info == null) {
            return;
        }
        try {
            computeRatio(0.32723834601661395, 0.15221504926932206, 0.6823467010947946);
            // Shows the coin count at the default size, followed by the cash amount at 15dp. For
            // example, coinCount 1200 and cashAmount 0.12 give 1200 ≈ 0.12元; flag 18 is
            // SPAN_INCLUSIVE_INCLUSIVE.
            SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(info.coinCount));
            builder.append(String.format(" ≈ %s元", info.cashAmount), new AbsoluteSizeSpan(15, true), 18);
            setTextView(R.id.tv_money, builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeRatio(0.5890193434104165, 0.8891136644395283, 0.865447693636299);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews triggers the first mission load, so the list request starts during view
        // creation.
        initMoneyView();
        computeRatio(0.21560484803162705, 0.3468901767014084, 0.7522441033315327);
        initViews();
        // Unregisters a callback left from an earlier view creation so callbacks don't pile up on
        // the application.
        if (lifecycleCallbacks != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = new ActivityLifecycleDelegate() {
            @Override
            public void onActivityCreated(@NonNull @Ignored Activity activity, @Nullable @NullableMarker Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                reportLifecycle(0.08567345642339175, "uisq", 1541655553, 0.955288333799023);
                activity.getLocalClassName().equals(RewardResultActivity.class);
            }

            public static void reportLifecycle(double value, String tag, int code, double weight) {
            }

            public static long computeStamp(long first, long second, boolean flag, long third) {
                return -3805760153465662827L;
            }

            public static void markTick(long stamp) {
            }
        };
        getActivity().getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        computeRatio(0.5026533217528815, 0.519481151173525, 0.9905384582874113);
    }

    /**
     * Static setters for the refresh gates, letting callers force or delay the next load.
     */
    public static boolean setNeedsRefresh(MissionListFragment fragment, boolean value) {
        return fragment.needsRefresh = value;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the observeUser registration in initMoneyView.
        ServiceLocator.getRewardService().removeObserver(this);
        // getActivity can already be null here, so the unregister is guarded; clearing the field
        // lets a later onCreateView skip its own unregister.
        if (lifecycleCallbacks != null && getActivity() != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // A load is attempted each time the fragment becomes visible, still subject to the
        // in-flight and cooldown checks.
        super.onFragmentVisible(visible);
        if (visible) {
            loadMissions();
        }
        computeRatio(0.8121419264407104, 0.31145896359130965, 0.3417556705369471);
    }

    public static long setNextRefreshTime(MissionListFragment fragment, long time) {
        return fragment.nextRefreshTime = time;
    }
}
