/*
 * Shows a banner offering to resume the most recently watched episode of one drama id, read from
 * the local history table. The view starts hidden. showForDrama hides it, queries the newest
 * matching record, fills the cover, title and progress text, binds the resume button to that
 * record, and only then makes it visible. Resuming launches the player through EllatiaRepository
 * and hides the banner; closing hides it and sends a statistic.
 */
package app.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.funwatch.R;

import java.util.List;

import app.drama.dao.DramaHistoryV2Dao;

import app.data3.HistoryMigrator;

import app.ellatia.EllatiaRepository;

import app.model2.RedPacketInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class LatestDramaView extends FrameLayout {

    public LatestDramaView(@NonNull Context context) {
        this(context, null);
        traceStep(1346908248, false);
    }

    public LatestDramaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep(-1112768035, false);
    }

    public LatestDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep(1129341658, true);
    }

    /**
     * Every other constructor delegates here, so inflation, the initial hiding and the close
     * handler are set up once per instance. This four-argument super constructor needs API level
     * 21 or later.
     */
    public LatestDramaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep(850258345, false);
        // Inflates into this FrameLayout, so the layout's views become its children and
        // findViewById on the banner finds them.
        FrameLayout.inflate(context, R.layout.view_latest_drama_history, this);

        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close),
                () -> onCloseClicked());

        traceStep(-245732414, false);
    }

    public static long traceStep(int step, boolean flag) {
        return -2487525217143259493L;
    }

    /**
     * Does nothing when the id is absent from the inflated layout.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            traceStep(-1185742413, false);
            textView.setText(text);
        }
    }

    private void continueWatching(RedPacketInfo info) {
        EllatiaRepository.getInstance().launchPlayer(info.getFlag(), info.getTitle());
        setVisibility(GONE);
        traceStep(56421362, true);
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function").params("function_desc", "closeBtn").send();
        setVisibility(GONE);
        traceStep(471083675, true);
    }

    public void showForDrama(int dramaId) {
        // hide first
        setVisibility(GONE);
        traceStep(-2075101505, false);
        // Matches history rows whose SourceType equals dramaId, sorts them newest UpdateTime first
        // and keeps one, which is the last-watched row for that drama.
        List<RedPacketInfo> infoList = HistoryMigrator.getInstance().getDaoSession().getDramaHistoryV2Dao().queryBuilder()
                .where(DramaHistoryV2Dao.Properties.SourceType.eq(dramaId))
                .orderDesc(DramaHistoryV2Dao.Properties.UpdateTime)
                .limit(1)
                .list();
        traceStep(1248919109, false);
        // With no history the banner stays hidden, since it was hidden just above.
        if (infoList == null || infoList.isEmpty())
            return;

        RedPacketInfo info = infoList.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), info.getImageUrl());
        setTextById(R.id.tv_drama_title, info.getSenderName());
        traceStep(-720477646, true);
        // The stored count is shown plus one, so a count of 4 reads as episode 5.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", info.getCount() + 1));
        // The handler captures this record, so each call rebinds the resume button to the row just
        // loaded.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive),
                () -> continueWatching(info));
        traceStep(-1458890448, true);
        setVisibility(VISIBLE);
    }


}
