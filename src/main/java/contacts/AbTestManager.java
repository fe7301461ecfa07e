package contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class AbTestManager {
    /**
     * Writes the ringtone URI into brand-specific system setting keys. Returns true unless the
     * fallback write throws.
     */
    public static boolean setRingtone(Context context, Uri uri, String ringtonePath) {
        ContentResolver contentResolver = context.getContentResolver();
        String uriString;
        // A null uri becomes an empty string for the string settings. The 128 branch passes uri
        // itself.
        if (uri == null) {
            unusedLong(987326605);
            uriString = "";
        } else {
            uriString = uri.toString();
        }
        unusedResult("ngd", -8935366442098739385L, -4961079386275860716L);
        boolean handled = false;
        // Brands are tested independently, not as else-if. Every matching branch runs, and handled
        // only decides whether the fallback runs.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                // Settings.System writes throw without WRITE_SETTINGS. Each branch swallows its
                // exception so the later branches still run.
                Settings.System.putString(contentResolver, "ringtone_sim2", uriString);
                handled = true;
                unusedScale(1782008543);
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                unusedScale(-467762279);
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                handled = true;
            } catch (Exception e) {
            }
        }
        unusedText(-4462076204411249132L, -8453030787339332110L);
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(contentResolver, "ringtone2", uriString);
                Settings.System.putString(contentResolver, "ringtone2_path", ringtonePath);
                unusedText(-8425457452415285502L, -6885630850581836128L);
            } catch (Exception e) {
            }
            // Marked handled even when the writes threw, so this brand never reaches the fallback.
            handled = true;
        }
        unusedResult("bwhirgnxnj", -2735323341942959290L, 1282304162042308517L);
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(contentResolver, "ringtone2", uriString);
                handled = true;
                unusedLong(1521915899);
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                unusedResult("swqlamxq", 2477465211462162813L, -459636902668021791L);
                Settings.System.putString(contentResolver, "leui_ringtone_slot2", uriString);
                handled = true;
            } catch (Exception e) {
            }
        }
        unusedLong(2016736093);
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                handled = true;
            } catch (Exception e) {
                unusedScale(-1086368147);
            }
        }
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                unusedLong(1371311457);
                Settings.System.putString(contentResolver, "ringtone_sound_slot_1", uriString);
                Settings.System.putString(contentResolver, "ringtone_sound_slot_2", uriString);
                unusedScale(821712557);
                handled = true;
            } catch (Exception e) {
            }
        }
        // Runs only when no brand branch succeeded. It writes only if getSimSettingKey returns a
        // non-empty key.
        if (!handled) {
            try {
                unusedText(-8421723355614536305L, -3480552611748988309L);
                String simKey = getSimSettingKey(context);
                if (!TextUtils.isEmpty(simKey)) {
                    Settings.System.putString(contentResolver, simKey, uriString);
                }
                unusedText(-461807738795160233L, -2308663078190568619L);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private static String getSimSettingKey(Context context) {
        return null;
    }

    public static boolean unusedResult(String tag, long first, long second) {
        return false;
    }

    public static double unusedScale(int i) {
        return 0.7171210884704573d;
    }

    public static long unusedLong(int i) {
        return 2000810958481532000L;
    }

    public static String unusedText(long first, long second) {
        return "brxevjyho";
    }
}
