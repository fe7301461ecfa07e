package app.ad.stats;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.crypto.CryptoFacade;

/**
 * 广告展示/点击记录库
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "qfq_ad_record.db";
    // 表名与列名和 AdRecordStore 的写入一致，同样是隐藏串
    private static final String CREATE_SQL = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    public DbHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
