package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.CacheEntry;

/**
 * The bundled list of known cache folders per app (database filepath.db, table path with the
 * columns package_name and path, paths relative to the storage root).
 */
public class PathDatabase {
    private static PathDatabase instance;
    private final File file;

    private PathDatabase(Context context) {
        file = context.getDatabasePath("filepath.db");
    }

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public PathDao pathDao() {
        return new PathDao();
    }

    public class PathDao {
        /** The app's known cache folders; none when the database is missing or unreadable. */
        public List<CacheEntry> findByPackage(String packageName) {
            List<CacheEntry> list = new ArrayList<>();
            if (!file.exists()) {
                return list;
            }
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.query("path", new String[]{"path"}, "package_name = ?", new String[]{packageName}, null, null, null)) {
                while (c.moveToNext()) {
                    CacheEntry entry = new CacheEntry(packageName);
                    entry.setPath(root + c.getString(0));
                    list.add(entry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }
    }
}
