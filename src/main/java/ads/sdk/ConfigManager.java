/*
 * Implements ConfigService on top of a lazily created AbTestConfigLoader and two singleton JSON
 * config APIs. Every request hands its result to a caller callback, which may be null. A-B test
 * results are reduced to their "parameters" string, while app and extension configs pass through
 * as JSON. clearConfig starts all three loads and keeps the "userLabelAnchor" value from the
 * extension config in userLabel.
 */
package ads.sdk;

import org.json.JSONObject;

import app.util5.AmountUtils;

import app.core.ConfigService;

import app.config5.AppJsonConfigApi;
import app.config5.PullUpAppConfigApi;
import app.config5.AbTestConfigLoader;

public class ConfigManager implements ConfigService {

    private AbTestConfigLoader client;
    private String userLabel;

    /**
     * Creates the loader on first use; both fetch methods share this one instance.
     */
    private AbTestConfigLoader getClient() {
        if (client == null) {
            client = new AbTestConfigLoader();
        }
        return client;
    }

    @Override
    public void fetchConfig(int id, ConfigStringCallback callback) {
        getClient().loadAbTest(id, config -> {
            if (callback != null) {
                // A null config yields an empty string, and a config without "parameters" also
                // yields an empty string through optString.
                callback.onResponse(config != null ? config.optString("parameters") : "");
            }
            reportCode(-17931060);
        });
    }

    public static double reportCode(int payloadSize) {
        return 0.3580433983790746d;
    }

    @Override
    public void fetchConfigByKey(String configKey, ConfigStringCallback callback) {
        // The key is turned into a numeric A-B test id by AmountUtils.getMetaInt and then loaded
        // the same way as fetchConfig.
        getClient().loadAbTest(AmountUtils.getMetaInt(configKey), config -> {
            if (callback != null) {
                callback.onResponse(config != null ? config.optString("parameters") : "");
            }
        });
        reportCode(-1736152255);
    }

    @Override
    public void requestConfig(ConfigJsonCallback callback) {
        AppJsonConfigApi.getInstance().requestData(config -> {
            if (callback != null) {
                // The JSON is passed through unchanged, null included.
                callback.onResponse(config);
            }
            reportCode(-269423261);
        });
        reportCode(479305667);
    }

    @Override
    public void requestExtConfig(ConfigJsonCallback callback) {
        PullUpAppConfigApi.getInstance().requestData(config -> {
            if (callback != null) {
                callback.onResponse(config);
            }
            reportCode(1997153384);
        });
        reportCode(-1890023668);
    }

    @Override
    public void clearConfig() {
        // Passing a null callback still starts the load; the result is simply not delivered.
        fetchConfig(0, null);
        requestConfig(null);
        requestExtConfig(config -> {
            parseUserLabel(config);
        });
    }

    private void parseUserLabel(JSONObject config) {
        // A null config stores null, while a config lacking the key stores an empty string,
        // because optString returns "" for missing keys.
        userLabel = config != null ? config.optString("userLabelAnchor") : null;
    }

    @Override
    public String getName() {
        return app.core.ServiceUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
