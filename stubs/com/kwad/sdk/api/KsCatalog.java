// Stand-in for the Kuaishou SDK: reads the local content catalog (content/catalog.json on the class path).
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

final class KsCatalog {
    static JSONArray read(String key) {
        try (InputStream in = KsCatalog.class.getClassLoader().getResourceAsStream("content/catalog.json")) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(key);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    static List<KSTubeChannelData> tubes() {
        JSONArray a = read("dramas");
        List<KSTubeChannelData> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            list.add(new KSTubeChannelData(o.optLong("id"), o.optString("title"), o.optString("cover"),
                    o.optInt("total"), o.optString("category"), o.optLong("plays"), o.optInt("status") == 0));
        }
        return list;
    }
}
