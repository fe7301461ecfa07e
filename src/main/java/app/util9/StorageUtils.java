/*
 * Reports free space in bytes on the internal data partition and in the app's external Downloads
 * directory, multiplying StatFs available blocks by block size in long arithmetic so large volumes
 * don't overflow int.
 */
package app.util9;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    // 获取手机磁盘剩余空间
    public static long getDataAvailableBytes() {
        File dataFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataFile.getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getAvailableBlocks();
        // For example, 1,000 blocks of 4096 bytes give 4,096,000 bytes.
        return totalBlocks * blockSize;
    }

    // 获取SD卡剩余空间
    public static long getDownloadAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs statFs = new StatFs(file.getPath());
            long blockSize = statFs.getBlockSize();
            long totalBlocks = statFs.getAvailableBlocks();
            return totalBlocks * blockSize;
        } else {
            // -1 marks unmounted external storage, distinct from a real 0 bytes free.
            return -1;
        }
    }
}
