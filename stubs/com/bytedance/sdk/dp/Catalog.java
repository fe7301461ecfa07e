// Stand-in for the ByteDance DP content SDK: reads the local content catalog (content/catalog.json on the class path).
package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

final class Catalog {
    static JSONArray read(String key) {
        try (InputStream in = Catalog.class.getClassLoader().getResourceAsStream("content/catalog.json")) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(key);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /** Fresh copies on every call, so callers may change them. */
    static List<DPDrama> dramas() {
        JSONArray a = read("dramas");
        List<DPDrama> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            DPDrama d = new DPDrama();
            d.id = o.optLong("id");
            d.title = o.optString("title");
            d.coverImage = o.optString("cover");
            d.desc = o.optString("desc");
            d.type = o.optString("category");
            d.total = o.optInt("total");
            d.status = o.optInt("status");
            list.add(d);
        }
        return list;
    }

    /** Feed items (draw videos, news) of a channel; null or "__all__" gives every channel. */
    static List<Map<String, Object>> feed(String channel) {
        JSONArray a = read("feed");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (channel != null && !"__all__".equals(channel) && !channel.equals(o.optString("channel"))) {
                continue;
            }
            Map<String, Object> m = new HashMap<>();
            m.put("group_id", o.optLong("group_id"));
            m.put("title", o.optString("title"));
            m.put("category_name", o.optString("channel"));
            m.put("is_cap", i % 2);
            list.add(m);
        }
        return list;
    }
}
