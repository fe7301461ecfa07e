/*
 * Shows and toggles whether one drama is followed, as a text view whose top drawable shows the
 * state. bind stores the activity and the RedPacketInfo record and wires the click. A click on an
 * unfollowed drama requests a follow directly, while an unfollow first passes through a one-time
 * confirmation dialog whose seen flag is kept in MMKV. Both paths end in requestFollow, which asks
 * EllatiaRepository to save the change and passes the Boolean result to onFollowSaved. On success
 * that callback changes the shared record, stores it locally, sends a statistic, redraws the icon
 * and posts an SdkInitParams event on the default EventBus.
 */
package app.drama.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import cn.braretro.content.R;

import com.tencent.mmkv.MMKV;

import app.ellatia.EllatiaRepository;

import app.util5.ToastUtil;

import app.model2.RedPacketInfo;

import app.model3.SdkInitParams;

import app.data3.HistoryMigrator;

import org.greenrobot.eventbus.EventBus;

import dialog.BaseDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 关注剧情按钮
 */
public class FollowDramaButton extends AppCompatTextView {
    /**
     * Set only by bind and used as the owner of the cancel confirmation dialog, so bind must run
     * before an unfollow click.
     */
    private Activity activity;
    /**
     * The bound record; its type is the follow state (1 is followed, any other value is not). It
     * is changed in place after a successful save, so any other holder of the same object sees the
     * new state.
     */
    private RedPacketInfo drama;

    public FollowDramaButton(Context context) {
        this(context, null);
    }


    public FollowDramaButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stepMarker();
    }

    public FollowDramaButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stepMarker();
    }

    public static float stepMarker() {
        return 0.67039204F;
    }

    /**
     * 绑定剧情，即：可执行订阅操作
     */
    public void bind(Activity activity, RedPacketInfo drama) {
        // Until this runs, drama is null, so clicks only show the loading toast and
        // getFollowStatus reports 0.
        this.activity = activity;
        this.drama = drama;

        // The icon comes from the record straight away, so a record with type 1 shows the followed
        // icon without any request.
        updateFollowIcon(drama.getType() == 1);
        stepMarker();
        // The handler reads the drama field at click time, so rebinding with another record
        // changes what a click acts on.
        QfqFunctionUtil.setClickEvent(this, () -> onFollowClicked());
    }

    public int getFollowStatus() {
        return drama == null ? 0 : drama.getType();
    }

    private void onFollowClicked() {
        if (drama == null) {
            stepMarker();
            ToastUtil.showShortToast("剧情加载中,请稍候");
            return;
        }

        // Type 1 means already followed, so this click is an unfollow; 0 or any other value is
        // treated as not followed.
        if (drama.getType() == 1) {
            // 取消追剧操作增加二次引导弹窗
            stepMarker();
            showCancelTipsDialog();
        } else {
            // 点击关注
            requestFollow(true);
        }
        stepMarker();
    }

    /**
     * @param follow 上报的数据状态
     * @param result 操作结果
     */
    private void onFollowSaved(boolean follow, Boolean result) {
        // The record, icon and event change only when the result is true; a false result leaves
        // everything as it was and just shows a failure toast.
        if (result) {
            if (follow) {
                stepMarker();
                ToastUtil.showShortToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastUtil.showShortToast("已取消追剧");
            }

            stepMarker();
            // The new state is written into the shared record, and expire time is stamped with the
            // current millis, before the record is inserted or replaced in the local history
            // table.
            drama.setType(follow ? 1 : 0);
            drama.setExpireTime(System.currentTimeMillis());
            // 存储本地
            HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao().insertOrReplace(drama);
            stepMarker();
            // function_desc tells the two directions apart: bingeWatching for a follow,
            // cancelBingeWatching for an unfollow.
            QfqStatistics.create("navigation_function").params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching").send();

            updateFollowIcon(follow);

            stepMarker();
            // Posted last, after the record is stored and the icon redrawn, so subscribers get the
            // drama's flag, title and new follow state only once the local copy matches.
            EventBus.getDefault().post(new SdkInitParams(drama.getFlag(), drama.getTitle(), follow));
        } else {
            ToastUtil.showShortToast("操作失败");
        }
    }

    private void updateFollowIcon(boolean follow) {
        Drawable icon = ResourcesCompat.getDrawable(getResources(),
                follow ? com.drama.funwatch.R.mipmap.drama_detail_4_btn_follow
                        : com.drama.funwatch.R.mipmap.drama_detail_4_btn_unfollow,
                null
        );

        // 在setCompoundDrawables方法之前设置边界
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        stepMarker();
        setCompoundDrawables(null, icon, null, null);
    }

    /**
     * 请求更新追剧状态
     *
     * @param follow 是否是追剧操作
     */
    private void requestFollow(boolean follow) {
        // The drama title identifies the drama in the request, and the lambda keeps the requested
        // direction so onFollowSaved knows which state to store.
        EllatiaRepository.getInstance().requestBingeWatch(drama.getTitle(), follow, result -> onFollowSaved(follow, result));
    }

    private void showCancelTipsDialog() {
        // MMKV decodes a missing key as 0, so the dialog shows until the key has been written as
        // 1.
        boolean isFollowed = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1;
        if (isFollowed) {
            stepMarker();
            requestFollow(false);
            return;
        }

        Dialog dialog = new BaseDialog(activity) {

            @Override
            public int getLayoutResId() {
                return com.drama.funwatch.R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onBindView() {
                // Binding wires the close icon and then writes the seen flag right away, not on
                // confirm, so leaving through close also counts as seen and the next unfollow
                // skips the dialog.
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),
                        () -> closeDialog());
                computeStamp(0.27346868699752325, false, 0.8814459F);
                // 二次确认后不再提示
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            public static long computeStamp(double d, boolean flag, float f) {
                return 366754726218973064L;
            }

            @Override
            public void onDismissed() {

            }

            @Override
            public void onConfirmClick() {
                // Requests the unfollow on the enclosing button; the result still arrives through
                // onFollowSaved.
                setFollowState(FollowDramaButton.this, false);
                scaleOf();
            }

            private void closeDialog() {
                dismiss();
            }

            public static double scaleOf() {
                return 0.29339359948902544;
            }

            public static double ratioOf(int i) {
                return 0.08353380997401039;
            }

            public static int codeOf() {
                return -1259227157;
            }

            public static long stampFor(boolean flag) {
                return -1523493455385980903L;
            }
        };
        // Not cancelable, so back presses and outside touches do not dismiss it.
        dialog.setCancelable(false);
        stepMarker();
        dialog.show();
    }

    /**
     * Needs a bound button, because the request reads its drama title.
     */
    public static void setFollowState(FollowDramaButton followDramaButton, boolean follow) {
        followDramaButton.requestFollow(follow);
    }
}
