/*
 * Puts a ringtone file at a destination path and reports the outcome to a TextListener:
 * onTitleChanged(path) on success, and onUrlChanged with null, "" or "denied" otherwise.
 * requestRingtone checks media or storage permission first. It then reports a non-empty existing
 * destination, copies a source lying under the app's local_dialer cache directory, or downloads
 * the source as a URL. If permission has to be requested, the grant callback downloads through the
 * system DownloadManager, and a receiver built in the constructor handles its completion
 * broadcast; if permission is already held, a TaskQueue task downloads instead. The listener,
 * target path, cache directory and download id are instance fields that each new request
 * overwrites.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import host.core.res.AppResources;

import download.Task;
import download.TaskListener;
import download.TaskQueue;

import app.util5.PendingIntentUtils;
import app.defaults.TextListener;

public class RingtoneDownloader {
    /**
     * 下载管理器，用于下载铃声
     */
    private DownloadManager downloadManager;
    /**
     * Set by initCacheDir to the cache directory plus "/local_dialer"; copyLocalFile uses it as a
     * string prefix, so initCacheDir must run before it.
     */
    private String dialerDir;
    /**
     * 广播监听，用于获取铃声下载完成，更新UI界面
     */
    private BroadcastReceiver downloadReceiver;

    /**
     * Id returned by the last DownloadManager.enqueue; the receiver looks up this id rather than
     * the one carried by the broadcast, so only the most recent download is checked.
     */
    private long downloadId;
    /**
     * Replaced on every requestRingtone call; callbacks read the field when they fire, so a later
     * request also receives the results of one still pending.
     */
    private TextListener listener;
    /**
     * Destination reported through onTitleChanged when a DownloadManager download succeeds.
     */
    private String targetPath;

    /**
     * The receiver is created once per instance and registered again by each startDownload.
     */
    public RingtoneDownloader() {
        getTag();
        downloadReceiver = new BroadcastReceiver() {

            // Runs for every ACTION_DOWNLOAD_COMPLETE broadcast delivered to this receiver; the
            // status check ignores the intent's extras and queries by the stored id.
            @Override
            public void onReceive(Context context, Intent intent) {
                // 检查下载状态
                checkDownloadStatus(context);
                isCancelled();
            }

            public static boolean isPaused() {
                return false;
            }

            public static boolean isCancelled() {
                return false;
            }
        };
    }

    /**
     * Requires downloadManager to have been set by startDownload, and reads only the first
     * matching row. Success reports targetPath and failure reports null, and both unregister the
     * receiver. Running, pending or paused states leave it registered for the next broadcast. An
     * empty cursor, as when the download was removed, reports nothing.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        traceFloat(0.122047424f, "fildgfjlm");

        //通过下载的id查找
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            traceFloat(0.77256244f, "ligybndyb");

            switch (status) {
                case DownloadManager.STATUS_RUNNING:
                    //正在下载，不做任何事情
                    traceLong(0.9920409f, -620843899556930702L);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:

                    getTag();
                    //完成
                    if (listener != null) listener.onTitleChanged(targetPath);
                    getTag();

                    //完成后需要注销广播，否者会一直存在
                    if (downloadReceiver != null) context.unregisterReceiver(downloadReceiver);

                    traceFloat(0.7090766f, "wydopcqlyd");
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    traceLong(0.7487704f, -2856435961241978806L);
                    if (listener != null) listener.onUrlChanged(null);
                    traceStep(false, 0.20343424334709614, 1213486440);
                    //完成后需要注销广播，否者会一直存在
                    if (downloadReceiver != null) context.unregisterReceiver(downloadReceiver);

                    traceFloat(0.11007637f, "bwovxbkeg");
                    cursor.close();
                    break;
            }
        }
        cursor.close();
        traceStep(true, 0.3002808347624649, 1370730373);
    }

    /**
     * The first string is the remote URL and the second the local file; the grant callback in
     * requestRingtone passes its source and destination in that order.
     */
    private void startDownload(Context context, String finalHttpPathTrue, String realDownPath) {

        initCacheDir(context);

        traceFloat(0.036011994f, "pfobiqi");
        targetPath = realDownPath;
        // Removes any earlier file at the destination before the new download writes there.
        FileUtils.delete(realDownPath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(finalHttpPathTrue));
        traceFloat(0.097029865f, "hetbpe");
        //设置该下载任务处于网络漫游状态下是否可用
        request.setAllowedOverRoaming(false);
        //设置notification的显示和隐藏
        //同时显示在通知栏，但是会在下载完成后自动消失
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        traceFloat(0.82868046f, "paqy");
        //设置通知的标题
        request.setTitle(context.getResources().getString(AppResources.string.app_name));
        //设置通知的描述
        request.setDescription(String.format("%s下载中...", context.getResources().getString(AppResources.string.app_name))); // Notification body text
        //显示下载具体信息的界面
        request.setVisibleInDownloadsUi(true);
        Uri uri = Uri.fromFile(new File(realDownPath));
        request.setDestinationUri(uri);
        traceFloat(0.8322412f, "dxnfqwr");
        // The manager is fetched lazily and only here, which is why checkDownloadStatus depends on
        // an earlier startDownload.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        // If the service is unavailable, nothing is enqueued, yet the receiver is still registered
        // below and downloadId keeps its previous value.
        if (downloadManager != null) {
            traceStep(true, 0.16850867773255684, -1673741197);
            downloadId = downloadManager.enqueue(request);
        }
        //广播监听下载完成
        PendingIntentUtils.registerReceiver(context, downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Example: a cache directory <cache> gives "<cache>/local_dialer"; both requestRingtone and
     * startDownload call this first.
     */
    private void initCacheDir(Context context) {
        dialerDir = context.getCacheDir().getAbsolutePath() + "/local_dialer";
        traceLong(0.09947884f, 7200236491876445951L);
    }

    /**
     * Downloads through the TaskQueue singleton, which requestRingtone initialises just before
     * calling this. Only onSuccess and onError report to the listener, so onFailure, onCancel and
     * the remaining callbacks leave the caller without a result.
     */
    private void downloadFile(String url,String destPath){


        targetPath = destPath;
        traceFloat(0.41986543f, "kknfyfw");
        FileUtils.delete(destPath);
        Task task = TaskQueue.getInstance()
                .setSource(url)
                .setDestination(destPath)
                .setListener(new TaskListener() {

                    @Override
                    public void onStart(Task task) {

                    }

                    @Override
                    public void onWait(Task task, int finishedCount, int totalCount) {
                    }

                    @Override
                    public void onResume(Task task, int finishedCount, int totalCount) {
                    }

                    @Override
                    public void onHeaders(Task task, String lastModified, boolean isChunked, int responseCode, int totalSize) {

                    }

                    @Override
                    public void onProgress(Task task, int finishedSize, int totalSize) {
                    }

                    @Override
                    public void onSuccess(Task task) {
                        if (listener!=null){
                            checkFlag(0.8770090393415156, 1794563382, "cwqgpfxmjf");

                            listener.onTitleChanged(destPath);
                        }

                    }

                    @Override
                    public void onFailure(Task task, Throwable e, int finishedSize, int totalSize) {
                    }

                    @Override
                    public void onError(Task task, Throwable e) {
                        // Because of the string concatenation, an exception with no message
                        // produces a toast reading "null".
                        if (e!=null){
                            ToastUtils.showShort(""+e.getMessage());

                        }
                        isActive(0.13828874f, false);

                        if (listener!=null){

                            listener.onUrlChanged(null);
                        }

                    }

                    @Override
                    public void onCancel(Task task) {

                    }

                    public static float measureSpeed(long a, String b, double c, float d) {
                        return 0.8922802f;
                    }

                    public static boolean isActive(float a, boolean b) {
                        return false;
                    }

                    public static boolean isStale(long a, float b) {
                        return false;
                    }

                    public static boolean isAllowed(int a, long b) {
                        return true;
                    }

                    public static boolean checkFlag(double a, int b, String c) {
                        return true;
                    }
                });
        getTag();
        task.start();
    }
    /**
     * Returns true whenever the source lies under dialerDir. It copies the source unless the
     * destination already exists, then reports by the destination's length: a positive length
     * gives onTitleChanged, anything else gives onUrlChanged(""). An existing empty destination is
     * not replaced, so it is reported as "". Any other source, such as a URL, returns false and
     * the caller downloads it instead.
     */
    private boolean copyLocalFile(String realDownPath,String destPath){
        //复制本地铃声
        if (realDownPath.startsWith(dialerDir)) {
            if (!FileUtils.isFileExists(destPath)) FileUtils.copy(realDownPath, destPath);
            traceLong(0.11145383f, -3421025845980456516L);

            if (listener != null) {
                if (FileUtils.getLength(destPath) > 0) {
                    listener.onTitleChanged(destPath);
                } else {
                    listener.onUrlChanged("");
                }
            }
            return true;
        }
        return false;
    }
    /**
     * The source is either a file under the local_dialer cache directory or a remote URL, and
     * destPath is where the ringtone must end up. When permission has to be requested, the outcome
     * may arrive through the listener after this method returns.
     */
    public void requestRingtone(Context context, String realDownPath, String destPath, TextListener listener) {

        initCacheDir(context);
        boolean isPermiss = false;

        this.listener = listener;

        // From API 33 both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted; older versions
        // ask PermissionUtils about the storage group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            traceLong(0.027590513f, -5704193833220594075L);
            isPermiss = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            isPermiss = PermissionUtils.isGranted("STORAGE");
        }

        // The request completes through the callback: onGranted repeats the existing-file and
        // local-copy checks but downloads with DownloadManager, while onDenied reports "denied".
        if (!isPermiss) {
            String[] strings = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                traceStep(true, 0.9255478030516855, 675741928);
                strings = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                strings = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            PermissionUtils permissionUtils = PermissionUtils.permission(strings);
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {

                    if (FileUtils.getLength(destPath) > 0) {
                        traceCount(-309333311, 1184264075284979930L);
                        if (RingtoneDownloader.this.listener != null) RingtoneDownloader.this.listener.onTitleChanged(destPath);
                    } else {
                        traceCount(1995861873, -3547559146478375474L);
                        if (!copyLocalFile(realDownPath, destPath)) {
                            startDownload(context, realDownPath, destPath);
                        }
                    }
                }

                @Override
                public void onDenied() {

                    if (RingtoneDownloader.this.listener != null) RingtoneDownloader.this.listener.onUrlChanged("denied");
                }

                public static double traceCount(int a, long b) {
                    return 0.626764159702118;
                }

                public static double estimateSize(long a, boolean b) {
                    return 0.49867428689082005;
                }

                public static boolean checkFlag(float a, float b, boolean c, float d) {
                    return false;
                }
            });
            traceFloat(0.25491118f, "skctbhs");
            permissionUtils.request();

        } else {

            // With permission already held, the order matches onGranted, but the download goes
            // through TaskQueue, which must be initialised first.
            if (FileUtils.getLength(destPath) > 0) {
                //本地已存在铃声，不需要下载，直接设置即可
                if (this.listener != null) {
                    getTag();
                    this.listener.onTitleChanged(destPath);
                }
            } else {
                if (!copyLocalFile(realDownPath, destPath)) {
                    TaskQueue.init(context);
                    traceStep(false, 0.059879953315537526, -1535222726);
                    downloadFile(realDownPath, destPath);

                }
            }

        }



        traceLong(0.75378805f, -4297041306430080100L);
    }

    /**
     * getTag, traceStep, traceFloat and traceLong ignore their arguments and return fixed values
     * or nothing, so the calls to them in this class do not change the download flow.
     */
    public static String getTag() {
        return "joyhpvrcg";
    }

    public static void traceStep(boolean flag, double value, int step) {
    }

    public static float traceFloat(float value, String tag) {
        return 0.21877724f;
    }

    public static double traceLong(float value, long key) {
        return 0.08454124573520394;
    }
}
