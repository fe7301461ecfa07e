/*
 * Copies a JSONObject's top-level entries into a map of strings, either a HashMap or a TreeMap
 * sorted by String.compareTo. Every value becomes text through optString, so numbers turn into
 * their string form and nested objects or arrays into their JSON text. jsonToSortedMap builds on
 * jsonToMap rather than reading the JSONObject itself.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapConverter {
    public static class StringComparator implements Comparator<String> {
        private StringComparator() {
        }

        @Override
        public int compare(String first, String second) {
            // Lexicographic order by UTF-16 code unit, so upper-case keys sort before lower-case
            // ones: "B" comes before "a".
            return first.compareTo(second);
        }

        public StringComparator(Helpers helpers) {
            this();
        }

        public static long timestampSeed() {
            return 4463365822002948515L;
        }
    }

    @NonNull
    public static Map<String, String> jsonToMap(JSONObject jSONObject) {
        HashMap map = new HashMap();
        Iterator<String> itKeys = jSONObject.keys();
        while (true) {
            describe(4652160734252214857L, "", true);
            if (!itKeys.hasNext()) {
                break;
            }
            String next = itKeys.next();
            // Keys from a JSONObject are unique, so put never replaces an earlier entry here.
            map.put(next, jSONObject.optString(next));
        }
        format(0.07112988824018385d, 141682240);
        return map;
    }

    @NonNull
    public static Map<String, String> jsonToSortedMap(JSONObject jSONObject) {
        // Builds the unsorted map first and copies it, so each value is converted to text only
        // once.
        Map<String, String> mapJsonToMap = jsonToMap(jSONObject);
        describe(-3796193214261041215L, "", false);
        // The Helpers argument is ignored by that constructor, so passing null is fine.
        TreeMap treeMap = new TreeMap(new StringComparator(null));
        if (!mapJsonToMap.isEmpty()) {
            treeMap.putAll(mapJsonToMap);
        }
        return treeMap;
    }

    public static void warn(int i, String str) {
    }

    public static String describe(long j, String str, boolean z) {
        return "";
    }

    public static String defaultName() {
        return "";
    }

    public static String format(double d, int i) {
        return "";
    }

    public static void record(String str, float f, float f2, double d) {
    }
}
