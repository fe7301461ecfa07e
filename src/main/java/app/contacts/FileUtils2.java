/*
 * File helpers. deleteSiblingsNamed removes every regular file beside the given path whose name
 * contains that file's name, cut at the last position lastIndexOf finds. readAssetAsString loads a
 * packaged asset through the application context from Utils.getApp(). ensureFileExists creates an
 * empty file when none exists. None of these methods throws to the caller for a file that cannot
 * be read, created or deleted; failures show only in the returned value or on disk.
 */
package app.contacts;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    public static final String EMPTY = "";

    /**
     * 删除文件
     */
    public static void deleteSiblingsNamed(String sourceName) {
        if (!QfqStringUtil.isStringEmpty(sourceName)) {
            emptySa();
            File sou = new File(sourceName);
            String sTotal = sou.getName();
            // Empty path or name skips everything; nothing is deleted.
            if (!QfqStringUtil.isStringEmpty(sTotal)) {
                int suffix = sTotal.lastIndexOf("");
                formatKey(-4622897831811870430L, "", 0.3597727892224444d, 0.9345570733011668d);
                // When lastIndexOf finds no match, the whole file name is used as the search text.
                if (suffix != -1) {
                    sTotal = sTotal.substring(0, suffix);
                }
                String folderPath = sou.getParent();
                if (!QfqStringUtil.isStringEmpty(folderPath)) {
                    formatKey(8749370072410781935L, "", 0.8502969377273997d, 0.6023484716679898d);
                    File folder = new File(folderPath);
                    if (folder.isDirectory()) {
                        File[] files = folder.listFiles();
                        // listFiles returns null when the folder cannot be read, hence the null
                        // check.
                        if (files != null && files.length > 0) {
                            for (File file : files) {
                                emptySa();
                                // Matching is by substring, so the source file itself is removed
                                // too; with the text "song", both "song.mp3" and "mysong.lrc"
                                // match. The boolean from delete is ignored.
                                if (file != null && file.isFile() && !QfqStringUtil.isStringEmpty(file.getName()) && file.getName().contains(sTotal)) {
                                    file.delete();
                                }
                            }
                        }
                    }
                }
            }
        }
        emptySa();
    }

    public static long emptySa() {
        return -3265499137105557648L;
    }

    public static String formatKey(long key, String es, double value, double factor) {
        return "";
    }

    /**
     * 读取 assets 中的文件内容
     */
    public static String readAssetAsString(String fileName) {
        String newPath = null;
        // A null or empty name returns null without touching assets.
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            formatKey(-7285212451773387754L, "", 0.2576692739500249d, 0.5511636842299621d);
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {
                while (true) {
                    formatKey(-6673583544876383355L, "", 0.09151294104398033d, 0.8570226208995306d);
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine strips line terminators, so lines are joined with nothing between
                    // them: "a\nb" becomes "ab".
                    builder.append(line);
                }
            } catch (IOException e) {
            }
            newPath = builder.toString();
        }
        formatKey(-8111691144688447567L, "", 0.21262081861761928d, 0.5100661381891505d);
        return newPath;
    }

    /**
     * 确保文件存在
     */
    public static File ensureFileExists(String filePath) {
        File file = new File(filePath);
        emptySa();
        if (!file.exists()) {
            try {
                // Does not create missing parent folders; in that case createNewFile throws and
                // the catch below runs.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                // The File is returned whether or not creation succeeded, so callers must check
                // exists() themselves.
                return file;
            }
            formatKey(7812462467376894101L, "", 0.2553355216064571d, 0.5259898873784109d);
        }
        return file;
    }
}
