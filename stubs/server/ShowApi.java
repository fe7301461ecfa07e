// Stands in for the call-show backend (show/*: lists by label, label groups, search, likes) and for the ringtone web
// page of iring.diyring.cc (friend/{appId}), from server/data/callshow.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static server.StubServer.obj;
import static server.StubServer.slice;

final class ShowApi {
    private ShowApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        JsonObject data = st.showData;
        int size = data.get("pageSize").getAsInt();

        s.on("show/index", c -> {
            int label = c.num("labelid", 1);
            List<JsonObject> shows = shows(st, d -> d.get("labelId").getAsInt() == label);
            return obj("label", data.getAsJsonArray("labels"), "show", slice(shows, c.num("pn", 1), size), "isOpenDetail", true);
        });
        s.on("show/label-group", c -> obj("list", groups(st, data, size)));
        s.on("show/like-toggle", c -> {
            int id = c.num("showid", -1);
            if (shows(st, d -> d.get("id").getAsInt() == id).isEmpty()) {
                throw new StubServer.Refused("来电秀不存在");
            }
            if (!st.likes.remove(id)) {
                st.likes.add(id);
            }
            return shows(st, d -> d.get("id").getAsInt() == id).get(0).get("star");
        });
        s.on("show/show-list-search", c -> {
            String key = c.str("key").toLowerCase(Locale.ROOT);
            int pn = c.num("pn", 1);
            List<JsonObject> found = shows(st, d -> (d.get("title").getAsString() + " " + d.get("nickname").getAsString())
                    .toLowerCase(Locale.ROOT).contains(key));
            return obj("labellist", key.isEmpty() ? groups(st, data, size) : new JsonArray(), "searchkeys", data.get("searchkeys"),
                    "show", slice(found, pn, size), "nextPage", found.size() > pn * size);
        });
        // the media the answers above name: a ring is AAC (ADTS), a show an MP4 with that sound as its track
        s.page("ring/*", c -> aac(c.id()));
        s.page("show/*", c -> {
            try {
                Movie movie = new Movie();
                movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(aac(c.id()))));
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                new DefaultMp4Builder().build(movie).writeContainer(java.nio.channels.Channels.newChannel(out));
                return out.toByteArray();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        s.page("friend/*", c -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonElement e : data.getAsJsonArray("ringtones")) {
                JsonObject r = e.getAsJsonObject();
                b.append("<li>").append(r.get("name").getAsString()).append(" - ").append(r.get("singer").getAsString())
                        .append("<br><audio controls src=\"{base}media/ring/").append(r.get("id")).append(".aac\"></audio></li>");
            }
            return StubServer.html("铃声", b.append("</ul><script>var KY={ine:{stopPlay:function(){document.querySelectorAll('audio')"
                    + ".forEach(function(a){a.pause();});}}};</script>").toString());
        });
    }

    /** Silent AAC-LC frames (44.1 kHz mono), as many as the id says seconds. */
    private static byte[] aac(int id) {
        int frames = Math.max(1, id) * 43;
        int len = 7 + 10;
        byte[] b = new byte[frames * len];
        for (int i = 0; i < frames; i++) {
            int o = i * len;
            b[o] = (byte) 0xFF;
            b[o + 1] = (byte) 0xF1;
            b[o + 2] = (byte) 0x50;
            b[o + 3] = (byte) (0x40 | (len >> 11));
            b[o + 4] = (byte) (len >> 3);
            b[o + 5] = (byte) (((len & 7) << 5) | 0x1F);
            b[o + 6] = (byte) 0xFC;
        }
        return b;
    }

    /** ShowBean for each kept show, with this user's like state. */
    private static List<JsonObject> shows(Store st, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.showData.getAsJsonArray("shows")) {
            JsonObject d = e.getAsJsonObject();
            if (f.test(d)) {
                int id = d.get("id").getAsInt();
                boolean liked = st.likes.contains(id);
                String dir = "{base}media/show/" + id;
                out.add(obj("id", id, "title", d.get("title"), "nickname", d.get("nickname"), "labelId", d.get("labelId"),
                        "cover", dir + ".jpg", "detailcover", dir + "_detail.jpg", "video", dir + ".mp4",
                        "star", obj("islike", liked, "count", d.get("likes").getAsInt() + (liked ? 1 : 0))));
            }
        }
        return out;
    }

    /** [{label, labelid, list: first page of that label}] */
    private static JsonArray groups(Store st, JsonObject data, int size) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("labels")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            a.add(obj("label", e.getAsJsonObject().get("text"), "labelid", id,
                    "list", slice(shows(st, d -> d.get("labelId").getAsInt() == id), 1, size)));
        }
        return a;
    }
}
