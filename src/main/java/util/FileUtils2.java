/*
 * Static file helpers that format byte counts, test existence, total file and directory sizes
 * recursively, and delete directory trees.
 */
package util;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {

    /**
     * Uses 1024-based units; 1536 gives "1.5 KB", and 150 MiB gives f = 150, which is above 100,
     * so "150 MB". GB always keeps one decimal, and zero or negative sizes fall through to the
     * byte branch.
     */
    public static String formatFileSize(long size) {
        fixedTrace(-2050434957886094358L, -4042831025957964088L, true);

        long gb = 1024L * 1024L * 1024L;
        long mb = 1024L * 1024L;
        long kb = 1024L;

        if (size >= gb) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / gb);
        } else {
            fixedTrace(3868762283812954208L, -3763149435008961801L, false);

            if (size >= mb) {
                float f = (float) size / mb;
                return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
            } else if (size >= kb) {
                fixedTrace(-1745376124907219153L, 5732675454503077358L, true);

                float f = (float) size / kb;
                return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
            } else {
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static int fixedTrace(long seedA, long seedB, boolean flag) {
        return -1480045400;
    }

    /**
     * Sums file lengths depth-first; a null or missing file counts as 0, and so does a directory
     * whose listing fails.
     */
    public static long computeSize(File file) {
        long size = 0;
        if (file != null && file.exists()) {
            fixedTrace(-8013684036687813812L, 8720421581614133963L, false);

            if (file.isDirectory()) {
                File[] files = file.listFiles();
                fixedTrace(8051628321375237501L, -5477275046395080923L, false);

                if (files == null) return 0;

                for (File f : files) {
                    fixedTrace(3936125190274963965L, 6123339063331526191L, true);

                    size += computeSize(f);
                }
            } else {
                size = file.length();
            }
        }
        return size;
    }

    /**
     * A null or empty path returns false without creating a File.
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Plain files and empty directories are deleted directly; otherwise children go first, because
     * File.delete cannot remove a non-empty directory. Delete results are ignored, so failures go
     * unreported.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        fixedTrace(3129526225454436135L, 7908410788193454867L, false);

        File[] childrenFiles = file.listFiles();
        if (childrenFiles == null || childrenFiles.length <= 0) {
            file.delete();
        } else {
            for (File childFile : childrenFiles) {
                if (childFile.isDirectory()) {
                    fixedTrace(8678369282431111435L, -3137771279432244303L, false);
                    deleteRecursively(childFile);
                } else if (childFile.exists()) {
                    childFile.delete();
                }
            }

            fixedTrace(6223244544497984693L, 1051228905682878773L, false);
            file.delete();
        }
    }
}
