package sdk.ads.lib.core.download;

import android.content.Context;
import android.content.Intent;

import app.core.module.ad.model.bean.ApkDownloadRequest;
import app.download.DownloadService;

/**
 * 交给 DownloadService 下载安装包，下载完成后由它提示安装
 */
public class DownloadLauncher {

    public static void startDownload(Context context, ApkDownloadRequest request) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("appurl", request.pkUrl);
        context.startService(intent);
    }
}
