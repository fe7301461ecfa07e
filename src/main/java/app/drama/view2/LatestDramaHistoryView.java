/*
 * A dismissible banner showing the most recently watched drama from the local greenDAO store. It
 * starts hidden; refresh reads the ViewConfig row with the latest update time, fills in the cover,
 * title and last-episode text, binds the positive button to open that drama's detail screen, and
 * only then shows itself. Both the close button and the jump hide it again.
 */
package app.drama.view2;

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

import app.drama.detail2.DramaDetailActivity;
import app.model.dao.ViewConfigDao;

import app.model.ViewConfig;

import app.data3.HistoryMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * @Description 最新历史观看浮层
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context,null);
    }


    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_latest_drama_history,this);

        // Hidden from the start so nothing shows until refresh finds a history row.
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), ()->{
            hide();
        });
    }

    /*
    * 刷新UI组件状态
    * */
    public void refresh(){
        //默认隐藏
        setVisibility(GONE);
        // Ordering by UpdateTime descending with limit 1 yields the single newest record; with no
        // records the view stays hidden.
        List<ViewConfig> list = HistoryMigrator.getInstance().getDaoSession().getViewConfigDao().queryBuilder().orderDesc(ViewConfigDao.Properties.UpdateTime).limit(1).list();
        if (list == null || list.isEmpty()){
            return;
        }
        final ViewConfig config = list.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover),config.getUrl());
        setTextById(R.id.tv_drama_title,config.getTitle());
        // The stored width is shown plus one, so a stored 0 displays as episode 1.
        setTextById(R.id.tv_drama_desc,String.format("上次观看到第%d集",config.getWidth() + 1));
        //点击
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive),()->jumpToEpisode(config));
        setVisibility(VISIBLE);
    }

    private void setTextById(@IdRes int resId,CharSequence text){
        // A missing view is skipped instead of causing a null dereference.
        TextView tv = findViewById(resId);
        if (tv != null){
            tv.setText(text);
        }
    }

    /**
     * The drama's id is read from startTime and passed as a string to the detail screen, after
     * which the banner hides.
     */
    private void jumpToEpisode(ViewConfig config){
        //跳转对应剧集
        DramaDetailActivity.start(String.valueOf(config.getStartTime()));
        //隐藏
        setVisibility(GONE);
    }

    private void hide(){
        setVisibility(GONE);
    }
}
