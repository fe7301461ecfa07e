package app.ads7;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 收集正在展示的广告页面信息，随展示行为一起上报
 */
public class DexLoader {

    public static Map<String, Object> getAdMap(Activity topActivity, String platform) {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", platform);
        if (topActivity != null) {
            map.put("activity", topActivity.getClass().getName());
        }
        return map;
    }
}
