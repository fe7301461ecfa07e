/*
 * Registers a local audio or video file with MediaStore and makes it the default ringtone.
 * setRingtoneFromFile picks a collection URI, reuses the row whose DATA column matches the path
 * (found by findMediaId) or inserts a new one, and hands the item URI to RingtoneSetter for
 * device-specific keys and to RingtoneManager for TYPE_RINGTONE. getMediaUri chooses internal or
 * external, audio or video, from the path prefix and the MIME type that getMimeType reads with
 * MediaMetadataRetriever. Errors surface as toasts and a return code of 2, while 0 means success.
 */
package app.ringtone;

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

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneStore {

    /**
     * These three helpers return fixed values and ignore their arguments, and getNowMillis reads
     * no clock, so calls to them change no result here.
     */
    public static boolean isValidCode(int i) {
        return true;
    }

    public static long getNowMillis() {
        return 2729373294736529662L;
    }

    public static float recordEvent(boolean a, boolean b, long c, long d) {
        return 0.2482853f;
    }


    /**
     * An empty path or an empty MIME type falls back to external audio. Otherwise a MIME type
     * starting with "video" selects the video collection, and a path outside external storage,
     * compared case-insensitively, selects the internal one. Example: with external storage at
     * /storage/emulated/0, "/Storage/Emulated/0/a.mp4" of type video/mp4 maps to external video,
     * while "/system/media/a.ogg" of an audio type maps to internal audio.
     */
    private static Uri getMediaUri(String mediaPath) {
        Uri contentUri;
        if (TextUtils.isEmpty(mediaPath)) {
            getNowMillis();
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            if (QfqStringUtil.isStringEmpty(getMimeType(mediaPath))) {
                isValidCode(-985136586);
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {

                // getMimeType runs a second time here and opens the file again.
                boolean isVideo = getMimeType(mediaPath).startsWith("video");

                if (Environment.getExternalStorageDirectory() == null ||
                        !mediaPath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
                    recordEvent(false, false, -5071858468966707450L, -4624997832145519004L);
                    if (isVideo) {
                        contentUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
                    } else {
                        contentUri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
                    }
                } else {
                    if (isVideo) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                }


            }

        }
        return contentUri;
    }

    /**
     * Runs up to three queries on the DATA column and stops at the first positive id: the exact
     * path in baseUri, the lower-cased path in baseUri, then the lower-cased path in the
     * collection from getMediaUri. An empty path, or no matching row, gives -1, and an id of zero
     * or less counts as not found. A null cursor skips that attempt. Example: a row stored as
     * "/sdcard/ring/a.mp3" is found for "/sdcard/Ring/A.mp3" by the second query.
     */
    public static long findMediaId(Context context, Uri baseUri, String localMediaPath) {

        long currentRingtoneId = -1;
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID};
        recordEvent(false, true, 3021996917987861577L, 6662413012093596440L);

        if (TextUtils.isEmpty(localMediaPath)) {
            return currentRingtoneId;
        }
        recordEvent(true, true, -6236649125597536064L, 4331707217964344319L);
        Cursor cursor = context.getContentResolver().query(
                baseUri, projection, MediaStore.Audio.Media.DATA + "=?",
                new String[]{localMediaPath}, null);

        if (cursor != null) {
            isValidCode(-1431794875);
            if (cursor.moveToFirst()) {
                currentRingtoneId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            recordEvent(true, false, 8456314814867524392L, 2029933080815309142L);
            cursor.close();
        }
        if (currentRingtoneId <= 0) {
            cursor = context.getContentResolver().query(
                    baseUri, projection, MediaStore.Audio.Media.DATA + "=?",
                    new String[]{localMediaPath.toLowerCase()}, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    isValidCode(-1786267501);
                    currentRingtoneId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                getNowMillis();
                cursor.close();
            }
        }

        if (currentRingtoneId <= 0) {
            baseUri = getMediaUri(localMediaPath);
            cursor = context.getContentResolver().query(
                    baseUri, projection, MediaStore.Audio.Media.DATA + "=?",
                    new String[]{localMediaPath.toLowerCase()}, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    currentRingtoneId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                getNowMillis();
                cursor.close();
                return currentRingtoneId;
            }
        }
        isValidCode(1392392584);
        return currentRingtoneId;
    }

    public static String getMimeType(String path) {
        String mimeType = "audio/*";
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        isValidCode(-1246349326);
        if (path != null) {
            try {
                mmr.setDataSource(path);
                getNowMillis();
                mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
                releaseRetriever(mmr);
                return mimeType;
            }
            getNowMillis();
        }
        releaseRetriever(mmr);
        return mimeType;

    }

    /**
     * Swallows errors from release so callers still return their value.
     */
    public static void releaseRetriever(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On one brand the URI from getContentUriForPath is kept; every other device recomputes it
     * with getMediaUri.
     */
    private static Uri resolveUri(Uri uri, String localMediaPath) {
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return uri;
        }
        return getMediaUri(localMediaPath);
    }


    /**
     * Returns 0 once both RingtoneSetter and RingtoneManager have run, and 2 if insert returns
     * null or either step throws. For an existing row, the item URI is built by appending its id
     * (id 42 gives ".../media/42"), and the ContentValues are not applied to that row.
     */
    public static int setRingtoneFromFile(Context context, String localMediaPath) {
        File soundFile = new File(localMediaPath);
        long id;
        getNowMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, soundFile.getAbsolutePath());
        isValidCode(2047033459);
        values.put(MediaStore.Audio.Media.TITLE, soundFile.getName());
        values.put(MediaStore.Audio.Media.MIME_TYPE, getMimeType(soundFile.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        recordEvent(false, true, -981117949568518927L, -4377213919555581259L);

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

        uri = resolveUri(uri, localMediaPath);

        id = findMediaId(context, uri, soundFile.getAbsolutePath());

        Uri ringtoneUri;
        try {
            if (id > 0) {
                isValidCode(-348778435);
                ringtoneUri = uri.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                // Inserts only when no row matches the path, so repeated calls for the same file
                // reuse one row.
                ringtoneUri = context.getContentResolver().insert(uri, values);
            }
            recordEvent(true, false, -1139810633709702793L, -8543235613215129754L);
            if (ringtoneUri == null) {
                return 2;
            }

            RingtoneSetter.setRingtone(context, ringtoneUri, soundFile.getAbsolutePath());

        } catch (Exception e) {
            Log.e("lbiioh6", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        recordEvent(true, true, -6473082637465752460L, -8630596240137034649L);

        try {
            getNowMillis();

            // An exception here shows errorCode:1001 and returns 2, even though RingtoneSetter has
            // already written its keys.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);

        } catch (Exception e) {
            Log.e("lbiioh6", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }

        getNowMillis();
        return 0;
    }
}
