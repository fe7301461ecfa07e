/*
 * Banner that reads the single newest drama history record and shows its cover, title and a
 * last-watched episode line, staying hidden until refreshLatest finds a record. Tapping the
 * positive button opens DramaDetailCdpActivity for that record and hides the banner. The close
 * button sends a statistics event and hides it.
 */
package app.drama.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.funwatch.R;

import java.util.List;

import app.drama.unlock.dao.DramaHistoryDao;
import app.drama.detail2.DramaDetailCdpActivity;

import app.db.RecordDetail;

import app.data3.HistoryMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Banner showing the most recently watched drama.
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        FrameLayout.inflate(context, R.layout.view_latest_drama_history, this);
        // Hidden until refreshLatest finds a record.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
    }

    /**
     * Skips ids that have no TextView in the inflated layout instead of throwing.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        setVisibility(GONE);
    }

    private void onHistoryClicked(RecordDetail record) {
        // The detail screen is keyed by the record's name.
        DramaDetailCdpActivity.launch(record.getName());
        setVisibility(GONE);
    }

    public void refreshLatest() {
        // Hide first so the banner stays hidden when no history exists.
        setVisibility(GONE);

        List<RecordDetail> loadAll = HistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();
        if (loadAll == null || loadAll.isEmpty()) {
            return;
        }
        RecordDetail latest = loadAll.get(0);
        QfqImageUtil.load(findViewById(R.id.iv_drama_cover), latest.getNote());
        setTextById(R.id.tv_drama_title, latest.getType());
        // The stored height is shown plus one, so a value of 0 displays as episode 1.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", latest.getHeight() + 1));
        // The click handler is rebound on every refresh so it captures the record currently
        // displayed.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> this.onHistoryClicked(latest));
        setVisibility(VISIBLE);
    }
}
