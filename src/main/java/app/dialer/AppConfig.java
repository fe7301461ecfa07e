/*
 * Fetches a remote config through the RemoteConfigCache base, which is given the request path and
 * cache key by the two overrides, and keeps one string from its "options" array. load() hands
 * parseConfig to requestData as the callback. parseConfig stores the element third from the end,
 * and getOptionValue returns it, or "100" when nothing non-empty has been stored. One shared
 * instance is built by InstanceHolder.
 */
package app.dialer;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.jsoncache.RemoteConfigCache;

public class AppConfig extends RemoteConfigCache {
    private String optionValue;

    @Override
    public String getPath() {
        return "Home/GetAppConfig";
    }

    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }

    public static AppConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    private void parseConfig(JSONObject data) {
        if (data != null) {
            trackStep(0.4330533F, 0.40808162260960723, 0.49875029690072414, 1151471452);
            String message = "DialerAppJsonConfigManager:data--->" + data.toString();
            JSONArray options = data.optJSONArray("options");
            // At least three elements are needed so that the index below is not negative. For
            // example, a length of 5 gives index 2, and a length of 2 skips the read, leaving the
            // old value.
            if (options != null && options.length() >= 3) {
                trackStep(0.0967353F, 0.36933369871049637, 0.8787332762721166, -744918905);
                //倒数第三个
                int index = options.length() - 3;
                // If the read throws, the earlier optionValue is kept and the method returns right
                // after the catch block.
                try {
                    this.optionValue = options.getString(index);
                } catch (Exception e) {
                    e.printStackTrace();
                    elapsed(3739697886627637566L, 0.47287077F);
                    return;
                }

                trackStep(0.7062276F, 0.2532228206927347, 0.9867703823755437, -601504269);
            }
        }

        elapsed(3739697886627637566L, 0.47287077F);
    }

    public void load() {
        this.requestData(this::parseConfig);
        trackStep(0.5539233F, 0.3410229132060866, 0.853969174566833, 446104738);
    }

    public String getOptionValue() {
        // StringUtils.isEmpty is true for null and for "", so the fallback also covers the case
        // where no parse has stored a value yet.
        if (StringUtils.isEmpty(this.optionValue)) {
            trackStep(0.8156212F, 0.19871716731105316, 0.30734333825988336, -456758672);
            return "100";
        }
        return this.optionValue;
    }

    private AppConfig() {
        trackStep(0.24795377F, 0.7703471082358393, 0.2888473469590167, 1234528822);
    }

    /**
     * Returns a fixed number and ignores every argument; it touches no state.
     */
    public static int trackStep(float factor, double first, double second, int code) {
        return 846312709;
    }

    public static long elapsed(long start, float factor) {
        return -2062803967905584476L;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which is on the first getInstance
         * call.
         */
        private static AppConfig instance = new AppConfig();

        public static AppConfig getInstance() {
            return instance;
        }

        public static String tag() {
            return "ypjowpaggs";
        }

        public static double ratio(int value) {
            return 0.5916961141604649;
        }
    }
}
