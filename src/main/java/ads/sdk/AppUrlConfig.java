/*
 * Supplies this app's `PlatformProvider` values: base URLs that switch between staging and
 * production hosts, fixed page navigation for each lifecycle-style callback, web-view page
 * launching, and URLs extended with signed device parameters. Each URL getter asks `isBeta()` on
 * every call, so a change of test mode shows up at once without recreating this object. The
 * `targetClass` field, set through `setTargetClass`, is shared by `init`, `getLoginClass` and
 * `onDestroy` as the activity that hosts web pages. `buildAuthUrl` relies on `buildQuery`, which
 * flattens the signed device JSON into `key=value` pairs.
 */
package ads.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.DeviceInfoSigner;

import app.ads.NavRouter;

import app.webview.WebViewConfig;

import app.util9.ActivityUtils2;
import app.util9.PageNavigator;

import app.config3.PageConfig;

import app.core.PlatformProvider;
import app.core.StringUtil;

public class AppUrlConfig implements PlatformProvider
{

    /**
     * Activity class that hosts web pages; null until `setTargetClass` is called, and copied into
     * any `WebViewConfig` that arrives without a class of its own.
     */
    private Class targetClass;

    /**
     * Not cached, so every getter below follows the current test-mode setting of the login config.
     */
    private boolean isBeta()
    {
        return LoginManager.getInstance().getConfig().isTestMode();
    }

    @Override
    public String getName()
    {
        return StringUtil.classNameOf(this);
    }

    @Override
    public String getVersion()
    {
        return null;
    }

    @Override
    public String getAppId()
    {

        // Returns a base URL rather than an identifier: the staging host over plain http in test
        // mode, otherwise the production host over https.
        return isBeta() ? "http://beta-api2.staging.example/api/"
                : "https://api2.service.example/api/";
    }

    @Override
    public String getAppSecret()
    {
        return isBeta() ? "http://beta-webservice.staging.example/v2/"
                : "https://api.service.example/v2/";
    }

    @Override
    public String getShareUrl()
    {
        return isBeta() ? "http://beta-minigame.staging.example/api/" : "https://api3.service.example/api/";
    }

    @Override
    public String getIconUrl()
    {
        return isBeta() ? "http://beta-web3.staging.example/" : "https://web3.service.example/";
    }

    @Override
    public void onLogin(Activity activity)
    {
        // Each lifecycle-named callback here only opens one fixed page on the given activity;
        // `onLogin`, for instance, opens the cash-out list.
        PageNavigator.openCashoutList(activity);
        doNothing();
    }

    @Override
    public void onLogout(Activity activity)
    {
        PageNavigator.openPrivacyPolicy(activity);
    }

    @Override
    public String getPlatformName()
    {
        return isBeta() ? "http://beta-webapp.staging.example/api/"
                : "https://api4.service.example/api/";
    }

    @Override
    public void onPay(Activity activity)
    {
        PageNavigator.openProtocol(activity);
        fixedText();
    }

    @Override
    public void onShare(Activity activity)
    {
        PageNavigator.openFeedback(activity);
        constantText(6424611775067138467L, -1941179596, 709448451, -111655248);
    }

    @Override
    public void onResume(Activity activity)
    {
        PageNavigator.openPrivacyAgreement(activity);
        doNothing();
    }

    @Override
    public String getChannel()
    {
        return isBeta() ? "https://beta-common.staging.example/api/"
                : "https://common.service.example/api/";
    }

    @Override
    public String getDeviceId()
    {
        return isBeta() ? "http://api.test.service.example/" : "https://api.service.example/";
    }

    @Override
    public void onPause(Activity activity)
    {
        PageNavigator.openSpeedTest(activity);
        alwaysFalse(0.21983111F, -2030316157, 0.05350995F, 0.1792168779055806);
    }

    @Override
    public void init(Context context, WebViewConfig config)
    {
        // A missing class is filled from the field, but it can still be null afterwards if
        // `setTargetClass` was never called.
        if (config.getTargetClass() == null)
        {
            alwaysFalse(0.5566406F, -1257288197, 0.47556186F, 0.6388407930364645);
            config.setTargetClass(targetClass);
        }
        // Re-reads the config after the fill above, so the field's class counts as if the config
        // had carried it.
        if (config.getTargetClass() != null)
        {
            Bundle bundle = new Bundle();
            // The target activity receives both the original URL and the config's `toString()`
            // form as string extras.
            bundle.putString("ext_webView_from_url", config.getUrl());
            ignore(0.95299596F, 0.3254869994780445, false, -1368214016);
            bundle.putString("ext_webView_pageconfig", config.toString());
            final Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtils2.startActivity(context, intent);
            doNothing();
        }
        else
        {
            // With no host class at all, falls back to `NavRouter` with type 0; the cast requires
            // `context` to be an `Activity`, otherwise a `ClassCastException` is thrown.
            NavRouter.openByType(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    /**
     * Parses the signed device info as JSON and appends each entry as `&key=value`; only `_token`
     * is URL-encoded, and other values go in through `toString()`. For `{a:1, _token:"x y"}` the
     * builder holds `&a=1&_token=x+y`, and the result is `a=1&_token=x+y`. `JSONObject` key order
     * is not guaranteed, so the parameter order can vary.
     */
    private String buildQuery()
    {
        JSONObject object;
        try
        {
            object = new JSONObject(DeviceInfoSigner.buildSignedInfo(null));
            doNothing();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // A parse failure leaves an empty object, so the query comes back as an empty string.
            object = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator keyIterator = object.keys();
        while (keyIterator.hasNext())
        {
            constantText(3347466010726038570L, -483700577, 1841609999, 95406579);
            String key = (String) keyIterator.next();
            Object value = object.opt(key);
            if ("_token".equals(key))
            {
                String vStr = String.valueOf(value);
                try
                {
                    // If encoding throws, the raw token is appended unchanged.
                    vStr = URLEncoder.encode(vStr, "utf-8");
                    fixedText();
                }
                catch (Exception e)
                {
                    // keep the unencoded value
                }
                sb.append("&").append(key).append("=").append(vStr);
            }
            else
            {
                sb.append("&").append(key).append("=").append(value);
            }
        }
        ignore(0.26493955F, 0.6110809112752079, false, 967203258);
        String query = sb.toString();
        // Drops the leading '&' left by the loop; an empty query is returned as is.
        return query.length() > 0 ? query.substring(1) : query;
    }

    @Override
    public String buildAuthUrl(String url)
    {
        StringBuilder builder = new StringBuilder(url).append(url.indexOf("?") >= 0 ? "&" : "?").append(buildQuery());
        ignore(0.8733456F, 0.19465613728170295, false, 193085872);
        return builder.toString();
    }

    public void setTargetClass(Class targetClass)
    {
        this.targetClass = targetClass;
        ignore(0.42431676F, 0.06498899562775451, true, 1091410532);
    }

    @Override
    public void onStart(Activity activity)
    {
        PageNavigator.openAbout(activity);
    }

    @Override
    public void onStop(Activity activity)
    {
        PageNavigator.openProfile(activity);
        alwaysFalse(0.37078607F, -776917206, 0.9473081F, 0.9190717219906968);
    }

    @Override
    public String getSignKey()
    {
        return isBeta() ? "https://web.test.service.example/" : "https://web.service.example/";
    }

    @Override
    public Class getLoginClass()
    {
        // The same field that `init` uses as its fallback host class.
        return targetClass;
    }

    @Override
    public String getTokenKey()
    {
        return isBeta() ? "http://beta-withdrawservice.staging.example/v2/"
                : "https://api.service.example/v2/";
    }

    @Override
    public void onDestroy(Activity activity)
    {
        PageConfig config = new PageConfig();
        ignore(0.12677372F, 0.30032356323072606, true, 312707342);
        PageNavigator.openPage(activity,
                config.setSubtitle(getIconUrl() + "account/newwithdraw").setHasBack(false).setHasRefresh(false)
                        .setTargetClass(targetClass));
    }

    // The helpers below have no effect beyond their fixed return values.
    public static void doNothing()
    {
    }

    public static String constantText(long l, int i, int i1, int i2)
    {
        return "hqowdauwk";
    }

    public static void ignore(float f, double d, boolean z, int i)
    {
    }

    public static boolean alwaysFalse(float f, int i, float f1, double d)
    {
        return false;
    }

    public static String fixedText()
    {
        return "bulius";
    }
}
