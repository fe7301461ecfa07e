// Stands in for the drama backends: the ellatia/* catalogue, follow and play-count API and the CDP server
// (compilation_info, dramas, compilations), all over the catalogue in server/data/dramas.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static server.StubServer.obj;
import static server.StubServer.slice;

final class DramaApi {
    private DramaApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        Comparator<JsonObject> byPlays = Comparator.comparingInt((JsonObject d) -> d.get("playCount").getAsInt()).reversed();
        s.on("ellatia/top-search", c -> {
            List<JsonObject> all = of(st, c);
            all.sort(byPlays);
            return items(st, all, c);
        });
        s.on("ellatia/choiceness", c -> {
            String classify = c.str("classifyId");
            List<JsonObject> all = of(st, c);
            if ("-2".equals(classify)) {
                all.sort(byPlays);
            } else if (!classify.isEmpty() && !"-1".equals(classify)) {
                all.removeIf(d -> !classify.equals(d.get("classifyId").getAsString()));
            }
            return items(st, all, c);
        });
        s.on("ellatia/ellatia-query", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : c.str("compilationsIds").split(",")) {
                if (st.dramas.containsKey(id.trim())) {
                    found.add(st.dramas.get(id.trim()));
                }
            }
            return list(st, found);
        });
        s.on("ellatia/to-search", c -> {
            String key = c.str("title").toLowerCase(Locale.ROOT);
            List<JsonObject> all = of(st, c);
            all.removeIf(d -> !d.get("title").getAsString().toLowerCase(Locale.ROOT).contains(key));
            return list(st, all);
        });
        s.on("ellatia/random-ellatia-query", c -> {
            List<JsonObject> all = of(st, c);
            Collections.shuffle(all, st.random);
            return list(st, all.subList(0, Math.min(all.size(), c.num("ps", 1))));
        });
        s.on("ellatia/binge-watch-list", c -> {
            List<JsonObject> all = of(st, c);
            List<String> order = new ArrayList<>(st.follows.keySet());
            all.removeIf(d -> !order.contains(id(d)));
            all.sort(Comparator.comparingInt((JsonObject d) -> order.indexOf(id(d))).reversed());
            return items(st, all, c);
        });
        s.on("ellatia/binge-watch", c -> {
            String id = drama(st, c.str("compilationsId")).get("id").getAsString();
            st.follows.remove(id);
            if (c.num("isfocus", 0) == 1) {
                st.follows.put(id, System.currentTimeMillis());
            }
            return obj("message", "success");
        });
        s.on("ellatia/number-of-plays-acc", c -> {
            JsonObject d = drama(st, c.str("compilationsId"));
            d.addProperty("playCount", d.get("playCount").getAsInt() + 1);
            return obj("playCount", d.get("playCount"));
        });
        s.on("ellatia/in-storage", c -> {
            JsonArray stores = JsonParser.parseString(c.str("ellatiaStoreJson")).getAsJsonArray();
            JsonArray episodes = JsonParser.parseString(c.str("ellatiaJson")).getAsJsonArray();
            for (JsonElement e : stores) {
                JsonObject in = e.getAsJsonObject();
                String id = in.get("compilationsId").getAsString();
                JsonArray eps = new JsonArray();
                for (JsonElement x : episodes) {
                    JsonObject ep = x.getAsJsonObject();
                    if (id.equals(ep.get("compilationsId").getAsString())) {
                        eps.add(obj("id", ep.get("id"), "videoId", ep.get("id"), "title", ep.get("title"),
                                "sequence", eps.size() + 1, "duration", "", "coverImgUrl", in.get("coverImgUrl"),
                                "originalVideoUrl", ep.get("originalVideoUrl")));
                    }
                }
                st.dramas.put(id, obj("id", id, "title", in.get("title"), "classifyId", in.get("classifyId"),
                        "introduce", "", "rating", "", "status", in.get("status"),
                        "source", in.has("source") ? in.get("source") : c.str("source"),
                        "playCount", in.has("playCount") ? in.get("playCount").getAsInt() : 0,
                        "coverImgUrl", in.get("coverImgUrl"), "episodes", eps));
            }
            return obj("count", stores.size());
        });

        s.cdp("compilation_info", c -> show(st, drama(st, c.str("compilationsId"))));
        s.cdp("dramas", c -> {
            List<JsonObject> eps = new ArrayList<>();
            drama(st, c.str("compilationsId")).getAsJsonArray("episodes").forEach(e -> eps.add(e.getAsJsonObject()));
            return cdpPage(eps, c);
        });
        s.cdp("compilations", c -> {
            List<JsonObject> shows = new ArrayList<>();
            int type = c.num("type", -1);
            // the CDP server lists its own dramas (source 2); a genre asked for by its id (type > 0) narrows the list
            st.dramas.values().stream().filter(d -> "2".equals(d.get("source").getAsString())).forEach(d -> shows.add(show(st, d)));
            shows.removeIf(d -> type > 0 && d.get("classifyId").getAsInt() != type);
            return cdpPage(shows, c);
        });
    }

    private static String id(JsonObject d) {
        return d.get("id").getAsString();
    }

    private static JsonObject drama(Store st, String id) {
        JsonObject d = st.dramas.get(id);
        if (d == null) {
            throw new StubServer.Refused("短剧不存在");
        }
        return d;
    }

    /** The catalogue, narrowed to the "source" asked for when one is given. */
    private static List<JsonObject> of(Store st, StubServer.Call c) {
        String source = c.str("source");
        List<JsonObject> all = new ArrayList<>(st.dramas.values());
        if (!source.isEmpty()) {
            all.removeIf(d -> !source.equals(d.get("source").getAsString()));
        }
        return all;
    }

    private static JsonObject items(Store st, List<JsonObject> all, StubServer.Call c) {
        List<JsonObject> page = new ArrayList<>();
        slice(all, c.num("pn", 1), c.num("ps", 10)).forEach(e -> page.add(e.getAsJsonObject()));
        return list(st, page);
    }

    /** ItemListResponse: {list: [CatalogItem]} */
    private static JsonObject list(Store st, List<JsonObject> dramas) {
        JsonArray a = new JsonArray();
        for (JsonObject d : dramas) {
            a.add(obj("compilationsId", id(d), "title", d.get("title"), "coverImgUrl", d.get("coverImgUrl"),
                    "totalOfEpisodes", d.getAsJsonArray("episodes").size(), "classifyId", d.get("classifyId"),
                    "status", d.get("status"), "source", d.get("source"), "isBingeWatch", st.follows.containsKey(id(d))));
        }
        return obj("list", a);
    }

    /** ShowItem */
    private static JsonObject show(Store st, JsonObject d) {
        String classify = d.get("classifyId").getAsString();
        JsonElement name = st.dramaData.getAsJsonObject("classify").get(classify);
        return obj("id", id(d), "title", d.get("title"), "coverImgUrl", d.get("coverImgUrl"),
                "classifyId", classify.matches("\\d+") ? Integer.parseInt(classify) : 0, "classifyName", name,
                "compositeRating", d.get("rating"), "totalOfEpisodes", d.getAsJsonArray("episodes").size(),
                "introduce", d.get("introduce"));
    }

    /** EpisodePage / ShowPage; pageSize 0 means all. */
    private static JsonObject cdpPage(List<JsonObject> all, StubServer.Call c) {
        int size = c.num("pageSize", 0);
        int num = Math.max(1, c.num("pageNum", 1));
        if (size <= 0) {
            size = Math.max(1, all.size());
            num = 1;
        }
        return obj("pageSize", size, "pageNumber", num, "dataCount", all.size(),
                "pageCount", (all.size() + size - 1) / size, "data", slice(all, num, size));
    }
}
