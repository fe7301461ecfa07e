package record;

import java.util.List;

import app.data3.HistoryMigrator;
import app.db.RecordDetail;
import app.drama.unlock.dao.DramaHistoryDao;

/**
 * CDP 短剧观看记录（表 cdp_drama_history）的查询。
 */
public class DramaHistoryRepository {

    private static final DramaHistoryRepository INSTANCE = new DramaHistoryRepository();

    public static DramaHistoryRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The most recently updated record of the drama, or null when it was never watched.
     */
    public RecordDetail findRecord(String dramaId) {
        List<RecordDetail> records = HistoryMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(dramaId))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(1)
                .list();
        return records.isEmpty() ? null : records.get(0);
    }
}
