/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom
 * notification and then opens the system installer. onStartCommand builds the notification and
 * starts a DownloadTask; its background step runs downloadFile, which checks space through
 * hasEnoughSpace (which calls prepareApkFile) and streams bytes into apkFile. onPostExecute turns
 * the returned code into a final notification state and stops the service. The fields set in
 * onStartCommand (notification, notificationManager, appName, appUrl) are read later on the
 * background thread and in onPostExecute, so onStartCommand must run first; every post uses
 * notification id 0, so each update replaces the same entry.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.sdk.base.ResourceIds;

import vch.qqf.common.utils.QfqResourceUtil;
import app.util9.StorageUtils;

public class DownloadService extends Service {

    /**
     * Assigned only by prepareApkFile; downloadFile writes into it and onPostExecute hands it to
     * the installer.
     */
    private File apkFile;

    private NotificationManager notificationManager;
    private String appName = null;
    private Notification notification;

    private Intent launchIntent;
    private PendingIntent pendingIntent;

    private String appUrl = null;
    private File downloadDir = null;
    /**
     * Result codes returned by downloadFile and matched in onPostExecute; OUT_OF_MEMORY is
     * returned when hasEnoughSpace finds too little storage.
     */
    private static final int FAILURE = -2;
    private static final int SUCCESS = 1;
    private static final int OUT_OF_MEMORY = -1;

    private static final float KB = 1024;         //定义KB的计算常量
    private static final float MB = 1024 * 1024;   //定义MB的计算常量
    private static final float GB = 1024 * 1024 * 1024;   //定义GB的计算常量

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Both the normal and the exception path return START_REDELIVER_INTENT, so if the process is
     * killed the system restarts the service with the same intent and the download begins again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            appName = getResources().getString(ResourceIds.string.app_name);
            // The download URL comes only from the "appurl" extra; a null value makes new URL fail
            // in downloadFile, which then reports FAILURE.
            appUrl = intent.getStringExtra("appurl");

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            int notifiId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
            Bitmap largeIcon = QfqResourceUtil.getBitmap(getApplication(), "ic_launcher");

            //自定义Notification
            int layoutId = ResourceIds.layout.qfq_download_notification;
            RemoteViews contentView = new RemoteViews(getPackageName(), layoutId);
            contentView.setImageViewBitmap(ResourceIds.id.imageIv, largeIcon);

            NotificationCompat.Builder builder = createNotificationBuilder(DownloadService.this, notificationManager);

            notification = builder
                    .setSmallIcon(notifiId)
                    .setLargeIcon(largeIcon)
                    .setContent(new RemoteViews(getPackageName(), layoutId))
                    .setDefaults(8)
                    .build();

            notification.icon = notifiId;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();

            launchIntent = new Intent();
            launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");

            // On Android 12 and above a PendingIntent must declare its mutability, hence
            // FLAG_IMMUTABLE there.
            pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;

            pendingIntent.cancel();
            // downloadFile and onPostExecute change the texts of this RemoteViews object and
            // re-post it, so it must stay the notification's content view.
            notification.contentView = new RemoteViews(getPackageName(), layoutId);
            notification.contentView.setTextViewText(ResourceIds.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(ResourceIds.id.download_notice_speed_tv, "0MB (0%)");
            // The first post shows zero progress before any bytes arrive.
            notificationManager.notify(0, notification);

            builder.build();
            new DownloadTask().execute();

        } catch (Exception ex) {
            ex.printStackTrace();
            return START_REDELIVER_INTENT;
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * 下载任务
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public Integer doInBackground(Void... params) {
            return downloadFile(appUrl);
        }


        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Results other than the three known codes leave the notification unchanged and the
            // service running.
            if (result == SUCCESS) {
                apkFile.setReadable(true, false);

                Uri uri;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0 以上
                    uri = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(),
                            getApplicationContext().getPackageName() + ".component.fileprovider",
                            apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(ResourceIds.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();

                // Auto-cancel lets the user dismiss the finished notification by tapping it.
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                // The installer is opened right away as well as through the notification tap;
                // FLAG_ACTIVITY_NEW_TASK is needed because a Service has no activity task to start
                // into.
                startActivity(intent);
                DownloadService.this.stopSelf();
            } else if (result == OUT_OF_MEMORY) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(ResourceIds.id.download_notice_speed_tv, "内存不足");
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                DownloadService.this.stopSelf();
            } else if (result == FAILURE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(ResourceIds.id.download_notice_speed_tv, "下载失败");
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                DownloadService.this.stopSelf();
            }
        }

    }

    /**
     * Picks the target folder, a "daren" subfolder of the app's external Downloads dir or the
     * internal files dir, and names the file after the app name plus ".apk". An existing file is
     * deleted and recreated empty, so an earlier download never remains.
     */
    private void prepareApkFile(boolean external) {

        if (external) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }

        apkFile = new File(downloadDir.getPath(), appName + ".apk");

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();

            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Prefers external storage when it is mounted and has room, otherwise falls back to internal
     * data storage. Room means strictly more than the APK size plus 1 MB: a 10 MB APK needs over
     * 11 MB free. On success it calls prepareApkFile with the chosen location, so apkFile is only
     * set when this returns true.
     */
    private boolean hasEnoughSpace(long apkSize) {
        // 预留内存1M
        long apkLeavingSize = apkSize + 1024 * 1024;

        long remain = 0;
        if (StorageUtils.isExternalStorageMounted()) {
            remain = StorageUtils.getDownloadAvailableBytes(getApplicationContext());
            if (remain <= apkLeavingSize) {
                remain = StorageUtils.getDataAvailableBytes();
            } else {
                prepareApkFile(true);
                return true;
            }
        } else {
            remain = StorageUtils.getDataAvailableBytes();
        }

        if (remain <= apkLeavingSize) {
            return false;
        } else {
            prepareApkFile(false);
            return true;
        }
    }

    /**
     * Returns SUCCESS, FAILURE or OUT_OF_MEMORY. Only an HTTP 200 response is read; any other
     * status, any exception or a lack of space ends without writing data, and the finally block
     * closes the file, the stream and the connection in every case.
     */
    private int downloadFile(String apkUrl) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        HttpURLConnection urlConnection = null;
        long apkLength = 0;
        long progress = 0;
        int notifyProgress = 0;
        int result = SUCCESS;

        try {
            URL mUrl = new URL(apkUrl);
            urlConnection = (HttpURLConnection) mUrl.openConnection();

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // getContentLength returns -1 when the server sends no length; the space check
                // then needs just under 1 MB.
                apkLength = urlConnection.getContentLength();
                if (!hasEnoughSpace(apkLength)) {
                    result = OUT_OF_MEMORY;
                } else {
                    inputStream = urlConnection.getInputStream();
                }
            } else {
                result = FAILURE;
            }

            if (inputStream != null) {
                // Opening with append=false truncates the file, so the write starts from an empty
                // file.
                fileOutputStream = new FileOutputStream(apkFile, false);
                byte[] buffer = new byte[1024 * 4];
                int len = -1;

                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    progress += len;

                    // The text is refreshed on the first chunk and then each time the percentage
                    // reaches the next 5% mark. Example: for a 1,000,000-byte file the threshold
                    // moves 0, 5, 10…, so updates happen near 0, 50,000 and 100,000 bytes, giving
                    // about 20 notifications instead of one per 4 KB chunk. With an unknown length
                    // of -1 the ratio is negative, so only the first chunk updates.
                    if (notifyProgress == 0 || (int) ((progress * 100) / apkLength) >= notifyProgress) {
                        notifyProgress += 5;
                        notification.contentView.setTextViewText(ResourceIds.id.download_notice_speed_tv,
                                DownloadService.formatProgress(progress, apkLength));
                        notificationManager.notify(0, notification);// 更新状态栏
                    }
                }
                fileOutputStream.flush();
                // With an unknown length any nonzero byte count counts as success; with a known
                // length the byte count must match it exactly, so a cut-off stream yields FAILURE.
                result = (apkLength < 0 ? progress > 0 : progress == apkLength) ? SUCCESS : FAILURE;
            } else if (result != OUT_OF_MEMORY) {
                result = FAILURE;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result = FAILURE;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return result;
    }


    /**
     * The channel id is the package name and its name is the app name. On Android 8.0 and above it
     * creates a channel group and a high-importance channel with lights, vibration and sound off
     * and hidden on the lock screen; both are created only when the manager is non-null. The
     * returned builder repeats the no-sound, no-vibration settings for older versions.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        String channelName = context.getString(ResourceIds.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                NotificationChannelGroup channelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(channelGroup);
                channel.setGroup(channelGroup.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(new long[]{0})
                .setSound(null);
        return builder;

    }


    /**
     * Example: progress 1,572,864 of 3,145,728 gives "1.5MB/3.0MB (50.0%)".
     */
    public static String formatProgress(long progress, long size) {
        StringBuffer progressBuffer = new StringBuffer();
        return progressBuffer.append(formatSize(progress)).append("/").append(formatSize(size)).append(" ").append(formatPercent(progress, size)).toString();
    }

    /**
     * Rounds to one decimal in the largest unit below GB; bytes come out as whole numbers with
     * ".0", e.g. 500 gives "500.0B". Sizes of 1 GB and above and negative sizes such as an unknown
     * length of -1 give an empty string.
     */
    public static String formatSize(long size) {
        if (size >= 0 && size < KB) {
            return (double) (Math.round(size * 10) / 10) + "B";
        } else if (size >= KB && size < MB) {
            return Math.round((size / KB) * 10) / 10d + "KB";
        } else if (size >= MB && size < GB) {
            return Math.round((size / MB) * 10) / 10d + "MB";
        } else if (size >= GB) {
            return "";
        } else {
            return "";
        }

    }

    /**
     * A size of zero yields "(0.0%)" without dividing; otherwise e.g. 512 of 2048 gives "(25.0%)".
     */
    public static String formatPercent(long progress, long size) {
        String percent = "0.0";
        if (size != 0) {
            percent = new DecimalFormat("0.0").format(((double) progress / (double) size) * 100);
        }
        return "(" + percent + "%)";
    }

}
