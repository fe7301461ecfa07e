/*
 * Fetches a file to a given path and reports the outcome through a DownloadCallback stored on the
 * instance. downloadFile is the entry point: it checks media or storage permissions, reports
 * success at once if the target file already has content, tries copyLocalFile for URLs under the
 * local cache directory, and otherwise downloads. If permission is already held, the download runs
 * through TaskQueue. If permission must first be requested, it goes through the system
 * DownloadManager, whose completion broadcast reaches completeReceiver and then
 * checkDownloadStatus. filePath and downloadId carry state from the start of a DownloadManager
 * download to that status check, so one instance tracks one such download at a time.
 */
package app.contacts;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialer2.LocalDialerConfig;
import listener.DownloadCallback;
import downloader.Task;
import downloader.TaskListener;
import downloader.TaskQueue;

public class DownloadUpdater {

    /**
     * Id returned by DownloadManager.enqueue; checkDownloadStatus queries only this id.
     */
    private long downloadId;
    /**
     * Replaced on each downloadFile call, so a later call takes over the reports of an earlier
     * download that is still running.
     */
    private DownloadCallback callback;
    /**
     * Obtained lazily in startDownload; checkDownloadStatus relies on it having been set there
     * first.
     */
    private DownloadManager downloadManager;
    private BroadcastReceiver completeReceiver;
    /**
     * Destination of the current download, reported on success by checkDownloadStatus.
     */
    private String filePath;

    public DownloadUpdater() {
        // Built once per instance and registered in startDownload for ACTION_DOWNLOAD_COMPLETE;
        // each completion broadcast triggers a status query for downloadId.
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkDownloadStatus(context);
            }
        };
    }

    /**
     * Handles URLs that are really local paths under the cache directory from LocalDialerConfig.
     * Returns false when that directory is empty or the URL lies outside it, so the caller falls
     * back to a download. Returns true whenever it takes the case, even if the copy leaves no
     * data. For example, with cache dir "/c" and url "/c/a.mp3", the file is copied to path unless
     * a file already exists there.
     */
    private boolean copyLocalFile(String url, String path) {
        if (TextUtils.isEmpty(LocalDialerConfig.getCacheDirPath()) || !url.startsWith(LocalDialerConfig.getCacheDirPath())) {
            return false;
        } else {
            // An existing file at path is kept, not overwritten.
            if (!FileUtils.isFileExists(path)) {
                FileUtils.copy(url, path);
            }

            if (callback != null) {
                // Success is judged by the target's length, so a missing or empty copy gives
                // onFailure with an empty message.
                if (FileUtils.getLength(path) > 0) {
                    callback.onSuccess(path);
                } else {
                    callback.onFailure("");
                }
            }
            return true;
        }
    }


    /**
     * Reads the status row for downloadId. Paused, running and pending states leave everything as
     * is, so the receiver stays registered for the next broadcast. Success or failure reports
     * through callback and unregisters the receiver.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = c.getInt(columnIndex);
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    c.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    c.close();
                    break;
            }
        }
    }

    /**
     * Downloads through TaskQueue and reports completion or error to callback; the progress, retry
     * and pause events are ignored.
     */
    private void downloadViaNetwork(String url, String path) {
        filePath = path;

        // Any old file at path is removed first so the task writes a fresh copy.
        FileUtils.delete(path);

        Task task = TaskQueue.instance().createTask(url).setSavePath(path).addListener(new TaskListener() {

            @Override
            public void onSuccess(Task task) {
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }

            @Override
            public void onError(Task task, Throwable throwable) {
                if (throwable != null) {
                    // Shows the throwable's message as a short toast, then reports failure with a
                    // null message.
                    ToastUtils.showShort("" + throwable.getMessage());
                }
                if (callback != null) {
                    callback.onFailure(null);
                }
            }

            @Override
            public void onPending(Task task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void onConnected(Task task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            public void onStarted(Task task) {
            }

            @Override
            public void onWarn(Task task) {
            }

            @Override
            public void onProgress(Task task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void onRetry(Task task, Throwable throwable, int retryingTimes, int soFarBytes) {
            }

            @Override
            public void onPaused(Task task, int soFarBytes, int totalBytes) {
            }
        });

        task.start();
    }

    /**
     * Deletes any old file, enqueues a DownloadManager request with a visible notification titled
     * with the app name and the file as destination, and registers completeReceiver so
     * checkDownloadStatus can report the result.
     */
    private void startDownload(Context context, String url, String path) {
        filePath = path;
        FileUtils.delete(path);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置在什么网络情况下进行下载
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // 设置通知栏标题
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        // 设置下载文件保存的路径
        request.setDestinationUri(Uri.fromFile(new File(path)));

        // The manager is fetched once and reused by later calls and by checkDownloadStatus.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // If the service lookup returns null, no request is enqueued and downloadId keeps its
        // previous value.
        if (downloadManager != null) {
            // 添加一个下载任务
            downloadId = downloadManager.enqueue(request);
        }

        // 注册广播接收者，监听下载状态
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }


    public void downloadFile(Context context, String url, String path, DownloadCallback callback) {

        this.callback = callback;

        String permissionGroup;
        // On API 33 (TIRAMISU) and later the request covers READ_MEDIA_AUDIO and READ_MEDIA_VIDEO;
        // below that, the single "STORAGE" group name is passed to PermissionUtils.
        boolean need33Per = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (need33Per) {
            permissionGroup = Manifest.permission.READ_MEDIA_AUDIO;
        } else {
            permissionGroup = "STORAGE";
        }

        List<String> permissionArray = new ArrayList<>();
        if (need33Per) {
            permissionArray.add(permissionGroup);
            permissionArray.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissionArray.add(permissionGroup);
        }
        String[] permissions = permissionArray.toArray(new String[0]);
        // If any permission is missing, it is requested and the work continues in the callback; a
        // denial reports onFailure("denied").
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // A non-empty file at path counts as already downloaded and is
                            // reported without any copy or download.
                            if (FileUtils.getLength(path) > 0) {
                                if (DownloadUpdater.this.callback != null) {
                                    DownloadUpdater.this.callback.onSuccess(path);
                                }
                            } else {
                                if (!copyLocalFile(url, path)) {
                                    // After a runtime grant the download goes through
                                    // DownloadManager rather than TaskQueue.
                                    startDownload(context, url, path);
                                }
                            }
                        }

                        @Override
                        public void onDenied() {
                            if (DownloadUpdater.this.callback != null) {
                                DownloadUpdater.this.callback.onFailure("denied");
                            }
                        }
                    })
                    .request();
        } else {
            if (FileUtils.getLength(path) > 0) {
                if (DownloadUpdater.this.callback != null) {
                    DownloadUpdater.this.callback.onSuccess(path);
                }
            } else {
                if (!copyLocalFile(url, path)) {
                    // With permission already held, TaskQueue.cancelPending is called with the
                    // context before a new TaskQueue download starts.
                    TaskQueue.cancelPending(context);
                    downloadViaNetwork(url, path);
                }
            }
        }

    }

}
