package app.bridge2;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads5.AdSdkManager;
import app.feed.ApiUrls;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.RemoteConfig;

/**
 * AdService on HttpURLConnection. GET sends the params as a query string, POST as a JSON body; the
 * answer must be a JSON object. Results come back on the main thread.
 */
public class AdManager implements AdService {

    /**
     * When set (setServer, else system property "app.server", read on each request), every request
     * goes to this server, e.g. "http://127.0.0.1:8080", keeping the path of the address the code
     * built.
     */
    private static volatile String server;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AdManager");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setServer(String url) {
        server = url;
    }

    public static String resolveUrl(String url) {
        String s = server != null ? server : System.getProperty("app.server");
        if (s == null || s.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        int path = url.indexOf('/', start < 0 ? 0 : start + 3);
        return s.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    @Override
    public void requestInterstitial(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        send(false, baseUrl, path, params, listener);
    }

    @Override
    public void requestReward(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        send(true, baseUrl, path, params, listener);
    }

    // A null base URL means the app's v2 service.
    private static void send(boolean post, String baseUrl, String path, JSONObject params, ResponseListener listener) {
        final String url = resolveUrl((baseUrl == null ? ApiUrls.getV2BaseUrl() : baseUrl) + path);
        EXECUTOR.execute(() -> {
            JSONObject result = null;
            String error = null;
            try {
                result = new JSONObject(request(post, url, params));
            } catch (Exception e) {
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            if (listener == null) {
                return;
            }
            final JSONObject response = result;
            final String message = error;
            MAIN.post(() -> {
                if (response != null) {
                    listener.onResponse(response);
                } else {
                    listener.onErrorResponse(message);
                }
            });
        });
    }

    private static String request(boolean post, String url, JSONObject params) throws Exception {
        if (!post && params != null && params.length() > 0) {
            StringBuilder query = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(params.optString(key), "UTF-8"));
                if (keys.hasNext()) {
                    query.append('&');
                }
            }
            url = query.toString();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((params == null ? "{}" : params.toString()).getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new Exception("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static AdConfigBean.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /**
     * The SDK has logged in and holds its config.
     */
    @Override
    public boolean isReady() {
        return AdSdkManager.getInstance().getAdReady().get();
    }

    @Override
    public boolean isAvailable() {
        return isReady() && isTurnAvailable();
    }

    /**
     * The server's "turn" switch: the full app rather than the reviewed one.
     */
    @Override
    public boolean isEnabled() {
        AdConfigBean.AdConfigModel c = config();
        return c != null && c.getTurn() == 1;
    }

    /**
     * The server's "adTurn" switch.
     */
    @Override
    public boolean isTurnAvailable() {
        AdConfigBean.AdConfigModel c = config();
        return c != null && c.getAdTurn() == 1;
    }

    @Override
    public boolean isOnline() {
        AdConfigBean.AdConfigModel c = config();
        return c != null && c.getOff() == 0;
    }

    @Override
    public boolean isBlocked() {
        AdConfigBean.AdConfigModel c = config();
        return c != null && c.getOff() != 0;
    }

    /**
     * A member is already known to the SDK.
     */
    @Override
    public boolean isAppOpen() {
        return AdSdkManager.getInstance().getAdInfo() != null;
    }

    @Override
    public boolean isStatisticsEnabled() {
        return isReady();
    }

    @Override
    public RemoteConfig getRemoteConfig() {
        AdConfigBean.AdConfigModel c = config();
        return c == null ? null : c.getTemplate();
    }

    @Override
    public AdConfigBean.AdConfigModel getConfig() {
        return config();
    }

    @Override
    public void setCoin2(int coin) {
        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {
            AdSdkManager.getInstance().getAdInfo().getExt().setCoin(coin);
        }
    }

    @Override
    public void setBonusCash2(double cash) {
        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {
            AdSdkManager.getInstance().getAdInfo().getExt().setBonusCash(cash);
        }
    }
}
