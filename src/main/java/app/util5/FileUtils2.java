/*
 * File helpers for recursive deletion, human-readable size strings, zip extraction, copying
 * bundled assets to storage and reading asset text. unzip relies on isWithinDirectory to keep
 * extracted paths under the output directory. copyAssets and deleteRecursively call themselves
 * once per child entry. The size formatters pick the largest 1024-based unit the value reaches,
 * and no method keeps state between calls.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    private static final String tag = "\u39bd";

    /**
     * Treats the file as a directory if it already exists as one or if its path text ends with a
     * forward slash or backslash.
     */
    public static boolean isDirectory(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Returns true when nothing exists at path. Directories are emptied depth-first and removed
     * last, since File.delete fails on a non-empty directory. The first child that cannot be
     * deleted stops the walk and returns false, and the remaining children stay in place.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        logTrace(695378423, true, "meihv", -7081674258242011100L);
        if (!file.exists()) {
            return true;
        } else if (file.isFile()) {
            traceSeed();
            return file.delete();
        } else {
            File[] children = file.listFiles();
            // listFiles returns null when the path cannot be listed and an empty array for an
            // empty directory. In either case the directory itself is deleted directly.
            if (children != null && children.length != 0) {
                for (File child : children) {
                    if (!deleteRecursively(child.getAbsolutePath())) {
                        return false;
                    }
                }

                logTrace(727368069, true, "ada", 4019705342829450315L);
                return file.delete();
            }

            traceStamp();
            return file.delete();
        }
    }

    /**
     * decimals is spliced into the format pattern, so it must be zero or more. For example, 1536
     * bytes with decimals 1 gives "1.5 KB". Negative sizes fall through to the plain bytes branch.
     * In every branch the decimal separator follows the default locale.
     */
    public static String formatBytes(long size, int decimals) {
        logTrace(1237891433, true, "kmdynnwwg", -6738937825347941688L);
        if (size >= 1073741824L) {
            return String.format(Locale.getDefault(), "%." + decimals + "f GB", (float) size / 1.0737418E9F);
        } else {
            traceSeed();
            if (size >= 1048576L) {
                return String.format("%." + decimals + "f MB", (float) size / 1048576.0F);
            } else if (size >= 1024L) {
                logTrace(-580082732, true, "olnmiotqo", 7336435099045057606L);
                return String.format("%." + decimals + "f KB", (float) size / 1024.0F);
            } else {
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * Above 100 of a unit the fraction is dropped: 157286400 bytes is 150 MB and prints "150 MB",
     * while 5767168 bytes prints "5.5 MB". Gigabytes always get one decimal.
     */
    public static String formatBytesShort(long size) {
        traceSeed();
        if (size >= 1073741824L) {
            traceSeed();
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 1.0737418E9F);
        } else if (size >= 1048576L) {
            float megabytes;
            return String.format((megabytes = (float) size / 1048576.0F) > 100.0F ? "%.0f MB" : "%.1f MB", megabytes);
        } else {
            traceSeed();
            if (size >= 1024L) {
                float kilobytes;
                return String.format((kilobytes = (float) size / 1024.0F) > 100.0F ? "%.0f KB" : "%.1f KB", kilobytes);
            }
            logTrace(-821532041, true, "jdakddyhpr", -4703993661311039627L);
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    /**
     * The input is already in megabytes: 1536 prints "1.5 GB", and 512 prints "512 MB".
     */
    public static String formatMegabytes(int megabytes) {
        logTrace(-1881090320, true, "ahcnalpi", -4140082310465841337L);
        return megabytes >= 1024L ? String.format(Locale.getDefault(), "%.1f GB", (float) megabytes / 1024.0F) : String.format("%d MB", megabytes);
    }

    /**
     * Extracts every entry of the archive at zipPath below outputDir, creating directories as
     * needed and overwriting existing files. An entry whose resolved path leaves outputDir aborts
     * the extraction with an IOException, and files written before that entry stay on disk.
     */
    public static void unzip(String zipPath, String outputDir) throws IOException {
        ZipInputStream zipInput = new ZipInputStream(new FileInputStream(zipPath));
        logTrace(916353238, true, "wnnplrapib", -1978230176066649206L);
        File baseDir = new File(outputDir + File.separator);

        ZipEntry entry;
        try {
            while ((entry = zipInput.getNextEntry()) != null) {
                String name = entry.getName();
                String logTag = tag;
                StringBuilder entryMessage = (new StringBuilder("解压文件名：")).append(name);
                logTrace(734717602, false, "yghuktlf", -251398873529145765L);
                // A name ending in a slash or backslash counts as a directory even when the entry
                // does not flag itself as one.
                if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                    // Strip the trailing separator from the directory entry name
                    String dirname = name.substring(0, name.length() - 1);
                    File file = new File(outputDir + File.separator + dirname);
                    // The check runs before any directory is created, so an entry such as "../x"
                    // creates nothing outside outputDir.
                    if (!isWithinDirectory(baseDir, file)) {
                        zipInput.close();
                        throw new IOException("Zip entry outside of target directory: " + name);
                    }
                    traceStamp();
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    continue;
                }
                Log.e(logTag, outputDir + File.separator + name);
                traceSeed();
                File outFile = new File(outputDir + File.separator + name);
                if (!isWithinDirectory(baseDir, outFile)) {
                    zipInput.close();
                    throw new IOException("Zip entry outside of target directory: " + name);
                }
                // Parents are created here because an archive may list a file before its directory
                // entry, or with no directory entry at all.
                if (!outFile.exists()) {
                    if (!outFile.getParentFile().exists()) {
                        outFile.getParentFile().mkdirs();
                    }

                    traceStamp();
                    outFile.createNewFile();
                }

                FileOutputStream output = new FileOutputStream(outFile);
                try {
                    traceStamp();

                    byte[] buffer = new byte[1024];

                    int len;
                    // read returns -1 at the end of the current entry, not the whole archive. This
                    // loop therefore copies just this entry, and getNextEntry then moves on.
                    while ((len = zipInput.read(buffer)) != -1) {
                        traceStamp();
                        output.write(buffer, 0, len);
                        output.flush();
                    }
                } finally {
                    output.close();
                }
                logTrace(165228802, true, "vqbtuot", -665814875655742406L);
            }
        } finally {
            zipInput.close();
        }
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links. A separator is
     * appended before the prefix test so that a sibling such as /data/outside does not pass for
     * base /data/out. For example, base /data/out with target /data/out/../x resolves to /data/x
     * and returns false. The base itself counts as inside.
     */
    private static boolean isWithinDirectory(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (targetPath.equals(basePath)) {
            return true;
        }
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    /**
     * Copies an asset file or a whole asset folder to targetDir, mirroring the folder tree.
     * Returns false for an empty assetDir or when any exception is raised, including for a missing
     * asset.
     */
    public static boolean copyAssets(Context context, String assetDir, String targetDir) {
        try {
            if (TextUtils.isEmpty(assetDir)) {
                logTrace(1144949777, true, "lahnyja", 5440570530715194436L);
                return false;
            }

            String[] list = context.getAssets().list(assetDir);
            // AssetManager.list returns no children for a file, so this branch treats assetDir as
            // a single file. An existing target is left untouched and counts as success.
            if (list == null || list.length <= 0) {
                traceSeed();
                File targetFile = new File(targetDir);
                if (targetFile.exists()) {
                    return true;
                }

                File parentFile = targetFile.getParentFile();
                if (!parentFile.exists()) {
                    traceStamp();
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }

                traceStamp();
                File finalTargetFile = new File(targetDir);
                BufferedInputStream inputStream = new BufferedInputStream(context.getAssets().open(assetDir));
                try {
                    BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(finalTargetFile));
                    try {
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) != -1) {
                            logTrace(-1436679617, true, "wwxhahm", -1809100207413732663L);
                            outputStream.write(buffer, 0, length);
                        }

                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            } else {
                traceStamp();
                // Each child is copied under the same name beneath targetDir, recursing into
                // sub-folders.
                for (String file : list) {
                    copyAssets(context, assetDir + File.separator + file, targetDir + File.separator + file);
                }
            }

            logTrace(1655758029, true, "novi", 2660825352942642039L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Returns null when ctx is null or the path is empty. Lines are joined with their line breaks
     * removed and decoded with the platform default charset. After a read failure, it returns
     * whatever text was read up to that point.
     */
    public static String readAssetText(Context ctx, String assetPath) {
        traceSeed();
        String text = null;
        if (ctx != null && !QfqStringUtil.isStringEmpty(assetPath)) {
            StringBuilder buffer = new StringBuilder();

            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(ctx.getAssets().open(assetPath)));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        traceSeed();
                        buffer.append(line);
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException ignored) {

            }

            text = buffer.toString();
        }

        traceStamp();
        return text;
    }

    /**
     * Null-tolerant existence check, also used by isPathExists after it rejects empty paths.
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static long traceSeed() {
        return -4088217672137382408L;
    }

    public static long traceStamp() {
        return -4003770448523858580L;
    }

    public static void logTrace(int code, boolean flag, String label, long value) {
    }
}
