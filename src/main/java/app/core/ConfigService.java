/*
 * Declares the config plugin. requestConfig and requestExtConfig answer with a JSONObject, while
 * fetchConfig and fetchConfigByKey answer with a String, each through a nested callback.
 * clearConfig takes no callback.
 */
package app.core;

import org.json.JSONObject;

public interface ConfigService extends PluginInfo {
    void requestConfig(ConfigJsonCallback callback);

    void requestExtConfig(ConfigJsonCallback callback);

    void fetchConfig(int accessCode, ConfigStringCallback callback);

    void clearConfig();

    void fetchConfigByKey(String scoreMode, ConfigStringCallback callback);

    @Override
    String getName();

    interface ConfigJsonCallback {
        void onResponse(JSONObject response);
    }

    interface ConfigStringCallback {
        void onResponse(String response);
    }
}
