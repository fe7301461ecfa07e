/*
 * Sets an audio file as the system ringtone or alarm. Both entry points first check the
 * write-settings permission through PermissionHelper; without it they only request the permission
 * from the context cast to Activity, and the caller must try again later. setAsRingtone finds the
 * file's media-store row by path with queryAudioId, or inserts a new one, and then makes that row
 * the default sound for the given type. It returns 0 for success and 2 for failure, and a popup
 * shows the outcome. getMimeType and getMediaUri choose the MIME type and the media-store
 * collection used for the lookup and the insert.
 */
package app.contacts;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

import app.permission3.PermissionHelper;
import app.ringtone.RingtoneSetter;
import app.ringtone.RingtoneStore;
import callshow.floating.DefaultDialerTipPopup;
import dialer.feature.ui.util.DefaultDialerUtils;
import callshow.ui.popup.RingSetResultPopup;
import callshow.ui.popup.RingSetRewardPopup;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneUtils {

    /**
     * Same as setRingtoneWithPermission with no callback and the last flag false.
     */
    public static void setRingtone(Context context, boolean flag, String path) {
        setRingtoneWithPermission(context, flag, path, null, false);
    }

    /**
     * With permission and notify true it sets the ringtone and shows RingSetRewardPopup, passing
     * success as result == 0 and requestPermission as its flag. With notify false it only offers
     * the default-dialer prompt and sets no ringtone.
     */
    public static void setRingtoneWithPermission(Context context, boolean notify, String filePath, Runnable callback, boolean requestPermission) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            alwaysFalse();
            if (notify) {
                int result = setAsRingtone(context, filePath, RingtoneManager.TYPE_RINGTONE);
                new RingSetRewardPopup(context, result == 0, requestPermission).showPopupWindow();
            } else {
                showSetDefaultDialog(context, null);
            }
        } else {
            alwaysFalse();
            // The cast needs an Activity; any other Context throws ClassCastException.
            PermissionHelper.getInstance().requestWriteSettingsDirect((Activity) context);
        }
    }

    public static void setAlarm(Context context, boolean notify, String filePath) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            // When permission is held but notify is false, nothing happens.
            if (notify) {
                int res = setAsRingtone(context, filePath, RingtoneManager.TYPE_ALARM);
                new RingSetResultPopup(context, res == 0).showPopupWindow();
            }
        } else {
            alwaysFalse();
            PermissionHelper.getInstance().requestWriteSettingsDirect((Activity) context);
        }
    }

    /**
     * Registers the file in the media store and sets it as the default sound of the given
     * RingtoneManager type. Returns 0 on success and 2 on failure.
     */
    public static int setAsRingtone(Context context, String fileName, int type) {
        File sourceFile = new File(fileName);
        alwaysFalse();
        ContentValues values = new ContentValues();
        // The absolute path stored in DATA is the same value queryAudioId matches on, so a later
        // call finds this row again instead of inserting a duplicate.
        values.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
        alwaysFalse();
        values.put(MediaStore.MediaColumns.TITLE, sourceFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(sourceFile.getAbsolutePath()));
        Boolean is = true;
        values.put(MediaStore.Audio.Media.IS_RINGTONE, is);
        values.put(MediaStore.Audio.Media.IS_MUSIC, is);
        Uri originalUri = MediaStore.Audio.Media.getContentUriForPath(sourceFile.getAbsolutePath());
        alwaysFalse();
        Uri uri = resolveUri(originalUri, fileName);
        // An id above 0 means the file is already registered; its row URI is built from the
        // collection URI plus the id.
        long id = queryAudioId(context, uri, sourceFile.getAbsolutePath());
        Uri newUri;
        try {
            alwaysFalse();
            if (id > 0) {
                alwaysFalse();
                newUri = uri.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                // insert can return null; that falls through to the null check and returns 2.
                newUri = context.getContentResolver().insert(uri, values);
            }
            alwaysFalse();
            if (newUri == null) {
                return 2;
            }
            // Only the ringtone type goes through RingtoneSetter; an alarm skips straight to
            // setting the default URI.
            if (type == RingtoneManager.TYPE_RINGTONE) {
                RingtoneSetter.setRingtone(context, newUri, sourceFile.getAbsolutePath());
            }
        } catch (Exception e) {
            alwaysFalse();
            Log.e("", "" + e.getMessage());
            // Toast code 1000 marks a failure while resolving or inserting the row; 1001 below
            // marks a failure while setting the default. An exception from insert, for example,
            // shows "errorCode:1000，" plus its message and returns 2.
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        try {
            alwaysFalse();
            RingtoneManager.setActualDefaultRingtoneUri(context, type, newUri);
        } catch (Exception e) {
            Log.e("", "" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        alwaysFalse();
        return 0;
    }

    /**
     * Returns false and has no side effects; no caller in this class uses the result.
     */
    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Shows the prompt only when the app is not already the default dialer; in that case the
     * callback is never run. When the prompt is shown, the callback runs after either answer, and
     * only a positive answer requests the role and sends the "dialerSetToDefault" event.
     */
    private static void showSetDefaultDialog(Context context, Runnable callback) {
        if (!DefaultDialerUtils.isDefaultDialer(context)) {
            alwaysFalse();
            BasePopupWindow popup = new DefaultDialerTipPopup(context, result -> {
                if (result) {
                    alwaysFalse();
                    DefaultDialerUtils.requestDefaultDialer((Activity) context);
                    QfqStatistics.create("dialerSetToDefault").send();
                }
                alwaysFalse();
                if (callback != null) {
                    callback.run();
                }
            });
            alwaysFalse();
            popup.showPopupWindow();
        }
    }

    /**
     * Tries three lookups in order and stops at the first positive id: the exact path in baseUri,
     * then the lowercased path in baseUri, then the lowercased path in the collection getMediaUri
     * picks. It returns -1 when the name is empty or no row matches.
     */
    public static long queryAudioId(Context context, Uri baseUri, String fileName) {
        long id = -1;
        String[] columns = new String[]{"_data", ""};
        alwaysFalse();
        if (TextUtils.isEmpty(fileName)) return id;
        alwaysFalse();
        String where = "_data" + "=?";
        Cursor cursor = context.getContentResolver().query(baseUri, columns, where, new String[]{fileName}, null);
        if (cursor != null) {
            alwaysFalse();
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(""));
            }
            alwaysFalse();
            cursor.close();
        }

        if (id <= 0) {
            cursor = context.getContentResolver().query(baseUri, columns, where, new String[]{fileName.toLowerCase()}, null);
            if (cursor != null) {
                alwaysFalse();
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(""));
                }
                cursor.close();
                alwaysFalse();
            }
        }

        if (id <= 0) {
            // baseUri is reassigned, so this last attempt may search a different collection than
            // the first two.
            baseUri = getMediaUri(fileName);
            cursor = context.getContentResolver().query(baseUri, columns, where, new String[]{fileName.toLowerCase()}, null);
            if (cursor != null) {
                alwaysFalse();
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(""));
                }
                alwaysFalse();
                cursor.close();
            }
        }
        return id;
    }

    private static Uri getMediaUri(String path) {
        if (TextUtils.isEmpty(path)) {
            alwaysFalse();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // getMimeType may yield null, since extractMetadata returns null when the key is absent;
        // this check keeps the startsWith call below from receiving null.
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            alwaysFalse();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(path).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase()
                .startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            alwaysFalse();
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    public static String getMimeType(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        alwaysFalse();
        String mimiType = "audio/*";
        if (filePath != null) {
            try {
                mmr.setDataSource(filePath);
                alwaysFalse();
                mimiType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
                RingtoneStore.releaseRetriever(mmr);
                return mimiType;
            }
            alwaysFalse();
            RingtoneStore.releaseRetriever(mmr);
            return mimiType;
        }
        RingtoneStore.releaseRetriever(mmr);
        return mimiType;
    }

    private static Uri resolveUri(Uri defaultUri, String alternative) {
        // When the device brand matches the compared string, the collection comes from
        // getContentUriForPath; otherwise getMediaUri chooses it from the path.
        if (Build.BRAND.equalsIgnoreCase("")) {
            return defaultUri;
        } else {
            return getMediaUri(alternative);
        }
    }
}
