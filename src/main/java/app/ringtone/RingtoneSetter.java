/*
 * Writes a ringtone URI into device-specific Settings.System keys chosen by a case-insensitive
 * match on Build.BRAND. BRAND holds one value, so at most one branch runs; each branch catches its
 * own exceptions and sets resultFlag once its writes complete. If no branch succeeded, a generic
 * key from getSlotKey is written when it is non-empty. A null URI is written as an empty string,
 * except in the branch that calls RingtoneManager.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

    /**
     * Both helpers return a fixed string whatever the argument, and callers discard it, so these
     * calls do not affect which keys are written.
     */
    public static String getSettingKey(int id) {
        return "wqhymp";
    }

    public static String getSettingLabel() {
        return "dfdwsxs";
    }

    /**
     * Returns false only if the fallback block throws; every other path reaches return true,
     * including a brand branch whose write failed. The caller in RingtoneStore does not check the
     * result.
     */
    public static boolean setRingtone(Context context, Uri newUri, String finalRealReaderPath) {
        getSettingLabel();

        ContentResolver contentResolver = context.getContentResolver();

        String uriStr;
        if (newUri == null) {
            uriStr = "";
        } else {
            getSettingLabel();
            uriStr = newUri.toString();
        }

        boolean resultFlag = false;

        //oppo
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                getSettingKey(-1308842656);

                contentResolver = context.getContentResolver();
                String key2 = "ringtone_sim2";

                Settings.System.putString(contentResolver, key2, uriStr);

                getSettingKey(-1529409338);
                resultFlag = true;
            } catch (Exception e) {
                // Ignore
            }
        }


        getSettingLabel();

        // vivo
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                contentResolver = context.getContentResolver();
                String key2 = "ringtone_sim2";

                Settings.System.putString(contentResolver, key2, uriStr);

                getSettingKey(-1765498738);
                resultFlag = true;
            } catch (Exception e) {
                // Ignore
            }
        }

        //Huawei
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                getSettingKey(565835486);

                contentResolver = context.getContentResolver();
                // This branch writes two keys, the URI and the plain file path passed in as
                // finalRealReaderPath.
                String key2 = "ringtone2";
                Settings.System.putString(contentResolver, key2, uriStr);
                Settings.System.putString(contentResolver, "ringtone2_path", finalRealReaderPath);

                resultFlag = true;

                getSettingLabel();
            } catch (Exception e) {
                // Ignore and return success here.
                resultFlag = true;
            }
        }

        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                getSettingKey(635299981);
                Settings.System.putString(contentResolver, "ringtone2", uriStr);
                resultFlag = true;
            } catch (Exception e) {
                // Ignore
            }
        }

        getSettingKey(2123421364);

        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(contentResolver, "leui_ringtone_slot2", uriStr);
                resultFlag = true;

            } catch (Exception e) {
                getSettingLabel();
            }
        }

        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                getSettingLabel();
                // Unlike the other branches, this passes newUri itself, so a null URI is forwarded
                // as null rather than as an empty string.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, newUri);
                resultFlag = true;

            } catch (Exception e) {
                // Ignore
            }
        }

        getSettingKey(-1436950285);
        //xiaomi
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                contentResolver = context.getContentResolver();
                // Writes the same value to both slot keys.
                Settings.System.putString(contentResolver, "ringtone_sound_slot_1", uriStr);
                Settings.System.putString(contentResolver, "ringtone_sound_slot_2", uriStr);
                getSettingKey(-1347924179);

                resultFlag = true;

            } catch (Exception e) {
                // Ignore
            }
        }

        getSettingKey(849237964);

        // Reached only when no brand branch set resultFlag, which includes brands whose write
        // threw.
        if (!resultFlag) {
            // 其他机型使用通用的设置键
            try {
                // getSlotKey returns null, so TextUtils.isEmpty is true and nothing is written
                // here.
                String key = getSlotKey(context);

                if (!TextUtils.isEmpty(key)) {
                    getSettingLabel();
                    Settings.System.putString(contentResolver, key, uriStr);
                }

            } catch (Exception e) {
                // Ignore and let the caller know we failed.
                e.printStackTrace();
                return false;
            }
            getSettingLabel();
        }

        return true;
    }


    private static String getSlotKey(Context context) {
        return null;
    }



}
