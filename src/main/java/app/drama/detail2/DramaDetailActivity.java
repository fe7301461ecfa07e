/*
 * Shows one drama from the CSJ short-drama SDK inside a player screen built on
 * DramaPlayerActivity. prepareDrama waits for SolveVikManager to initialise the SDK, then
 * loadDramaWhenReady turns the text dramaId into a numeric id and asks the SDK factory for that
 * drama. initLayout, initPlayer and refreshState all read the drama field, so they depend on it
 * having been filled by that request first. The detail widget's listener links the SDK's paging,
 * blocking, ad and switch events to the inherited unlock, record and statistics state, and a
 * switch to another drama reloads everything through setDramaId.
 */
package app.drama.detail2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.drama.view.UnlockBlockView;
import app.drama.main.module.constant.DramaSource;

import app.ads.callback.ResultCallback;

import app.model.Option;

import app.util5.ScreenUtils2;

import app.model2.RedPacketInfo;

import app.solvevik.SolveVikManager;

import annotation.NullableMarker;

import fragment.DrawFragmentLoader;

import com.bytedance.sdk.dp.IDPDramaListener;

import ad.report.AdEventListener;

public class DramaDetailActivity extends DramaPlayerActivity {

    /**
     * Holds the drama returned by the SDK request and stays null until that request succeeds, so
     * every later step that reads it needs the load to have finished.
     */
    private DPDrama drama;
    private IDPWidget widget;

    /**
     * Filled in initLayout before buildWidgetParams reads it, so the script tips sit below the
     * status bar.
     */
    private int scriptTipsTopMargin;

    public static void start(String dramaId) {
        Bundle args = new Bundle();
        args.putString("drama_id", dramaId);
        ActivityUtils.startActivity(args, DramaDetailActivity.class);
    }

    /**
     * The index is stored under "drama_index" only when it is positive, so passing 0 or less
     * leaves the key out of the bundle.
     */
    public static void startAtIndex(String dramaId, int index) {
        Bundle args = new Bundle();
        args.putString("drama_id", dramaId);
        if (index > 0) {
            args.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(args, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void prepareDrama() {
        // 穿山甲SDK初始化
        SolveVikManager.getInstance().requestInit(activityRef.get(), new ResultCallback() {
            @Override
            public void onSuccess() {
                // A successful init callback alone is not enough: later steps call DPSdk.factory()
                // directly, so a failed init or a null factory is reported as an error here.
                if (!DPSdk.isInitSuccess() || DPSdk.factory() == null) {
                    onDetailError();
                    return;
                }
                loadDramaWhenReady();
            }

            @Override
            public void onError(int code, String msg) {
                onDetailError();
            }
        });
    }

    private void loadDramaWhenReady() {
        // The id stays 0 unless the trimmed text is all digits; for example " 1024 " becomes 1024,
        // while "a1" keeps 0 and ends in onDetailError.
        long id = 0;
        if (TextUtils.isDigitsOnly(dramaId.trim())) {
            id = Long.valueOf(dramaId.trim());
        }
        if (id == 0) {
            onDetailError();
            return;
        }
        // The request carries a single id, and only the first returned drama is used; a null or
        // empty result counts as an error.
        DPSdk.factory()
                .requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraMap) {
                        drama = dramaList != null && dramaList.size() > 0 ? dramaList.get(0) : null;
                        if (drama == null) {
                            onDetailError();
                            return;
                        }

                        startLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onDetailError();
                    }
                });
    }

    @Override
    public void initLayout() {

        scriptTipsTopMargin = ScreenUtils2.getSafeStatusBarHeight(activityRef.get());
        // Copies the current 0-based episode into the drama so the widget opens at that episode
        // and not at the start.
        drama.index = episodeIndex;

        widget = DPSdk.factory().createDramaDetail(buildWidgetParams());
        // A null widget and a widget without a fragment both end in the same error path, and
        // nothing is added to fl_container.
        Fragment f = widget == null ? null : widget.getFragment();
        if (f == null) {
            onDetailError();
            return;
        }
        DrawFragmentLoader.load(getSupportFragmentManager(), R.id.fl_container, f);
    }

    @Override
    public void initPlayer() {
        // The record is created only on first use, with its title holding the drama id as text;
        // the other fields are refreshed on every call. The history list reads these fields back:
        // sender name as the title, status as the episode total.
        if (dramaRecord == null) {
            dramaRecord = new RedPacketInfo();
            dramaRecord.setTitle(String.valueOf(drama.id));
        }
        dramaRecord.setSenderName(drama.title);
        dramaRecord.setImageUrl(drama.coverImage);
        dramaRecord.setStatus(drama.total);
        dramaRecord.setLink(drama.type);
    }

    @Override
    public void refreshState() {
        List<Option> list = new ArrayList<>();
        // One entry per episode, numbered 1..total from the 0-based index; the list is empty when
        // total is 0 or less.
        for (int i = 0; i < drama.total; i++) {
            // The flag is true when the episode needs no unlock; blockView is also what
            // isNeedBlock asks, so the list and the player agree on which episodes are locked.
            list.add(new Option(i + 1, !blockView.needsUnlock(i), drama.coverImage));
        }
        dramaListView.setData(list, blockView.getUnlockIndexList());
    }

    public DPWidgetDramaDetailParams buildWidgetParams() {
        return DPWidgetDramaDetailParams.obtain()
                .drama(drama)
                .bottomOffset(20)
                .scriptTipsTopMargin(scriptTipsTopMargin)
                .adListener(new AdEventListener())
                .listener(new IDPDramaListener() {

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> extraMap) {
                        super.onDPPageChange(position, extraMap);
                        statisticsSent = false;
                        // The SDK reports a 0-based index, which becomes the shown episode number;
                        // for example index 4 sets the title to episode 5. Resetting
                        // statisticsSent first allows the new page to be reported again.
                        episodeIndex = (Integer) extraMap.get("index");
                        setCollectionTitle(String.valueOf(extraMap.get("title")), episodeIndex + 1);
                    }

                    @Override
                    public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable @NullableMarker Map<String, Object> extraMap) {
                        return blockView.needsUnlock(index);
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback,
                                               @Nullable @NullableMarker Map<String, Object> extraMap) {
                        super.showAdIfNeeded(dpDrama, callback, extraMap);
                        // Unlocking goes through requestPlay for the widget's current episode, and
                        // the SDK callback fires only on success. After a failure or a cancel the
                        // episode stays blocked.
                        requestPlay(widget.getCurrentDramaIndex(), new UnlockBlockView.UnlockCallback() {
                            @Override
                            public void onUnlocked(boolean success, int index, int totalLikeCount) {
                                if (success) {
                                    lastIndex = widget.getCurrentDramaIndex();
                                    callback.onDramaRewardArrived();
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }

                    @Override
                    public void onDramaSwitch(@Nullable @NullableMarker Map<String, Object> param) {
                        super.onDramaSwitch(param);
                        // The watch record is saved before the id changes, so it still describes
                        // the drama that was playing. A null map gives -1 and no reload happens.
                        saveWatchRecord();
                        long id = param == null ? -1 : (Long) param.get("drama_id");
                        if (id > 0) {
                            setDramaId(String.valueOf(id));
                        }
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> param) {
                        super.onDPVideoPlay(param);
                        // Each play start records the episode as lastIndex, reports the drama's
                        // title and type, and then calls requestUnlock.
                        lastIndex = episodeIndex;
                        reportDramaStat(drama.title, drama.type);
                        requestUnlock();
                    }
                });
    }

    /**
     * 切集
     */
    @Override
    public void onDramaSetChanged(int index) {
        // The incoming number is 1-based and the widget is 0-based, so choosing set 1 moves to
        // widget index 0.
        widget.setCurrentDramaIndex(index - 1);
    }

    @Override
    public void setDramaId(String dramaId) {
        // After the superclass takes the new id, the whole SDK request runs again, and the drama
        // field is replaced when it returns.
        super.setDramaId(dramaId);
        loadDramaWhenReady();
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }


}
