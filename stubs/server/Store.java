// Stands in for the app servers' storage: the data files under server/data and the state one user builds up
// (coins, check-ins by day, daily counts, follows, likes, bindings), kept in memory while the server runs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static server.StubServer.obj;

class Store {
    final JsonObject dramaData = load("dramas.json");
    final JsonObject showData = load("callshow.json");
    final JsonObject rewards = load("rewards.json");
    final JsonObject config = load("config.json");

    final Map<String, JsonObject> dramas = new LinkedHashMap<>();
    /** drama id -> time followed, oldest first */
    final LinkedHashMap<String, Long> follows = new LinkedHashMap<>();
    final Set<Integer> likes = new HashSet<>();
    /** check-in days per kind ("strip" for application/checkin, "home" for Home/Checkin) */
    private final Map<String, Set<LocalDate>> days = new HashMap<>();
    /** counters; daily ones are keyed "date/name" */
    private final Map<String, Integer> counts = new HashMap<>();
    /** multiple-reward codes -> extra coins, each redeemable once */
    final Map<String, Integer> codes = new HashMap<>();
    final Map<String, String> flags = new HashMap<>();
    /** device id -> user id, from each device's first login */
    final Map<String, String> devices = new HashMap<>();
    final Random random = new Random();
    final LocalDate registered = LocalDate.now();
    final JsonObject user = config.getAsJsonObject("user").deepCopy();
    int coins;

    Store() {
        for (JsonElement e : dramaData.getAsJsonArray("dramas")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            String id = d.get("id").getAsString();
            String dir = "{base}media/drama/" + id + "/";
            d.addProperty("coverImgUrl", dir + "cover.jpg");
            JsonArray eps = new JsonArray();
            for (int n = 1; n <= d.get("episodes").getAsInt(); n++) {
                eps.add(obj("id", id + "-" + n, "videoId", id + n, "title", "第" + n + "集", "sequence", n,
                        "duration", d.get("duration").getAsString(), "coverImgUrl", dir + "cover.jpg",
                        "originalVideoUrl", dir + n + ".mp4"));
            }
            d.add("episodes", eps);
            dramas.put(id, d);
        }
        String uid = String.valueOf(100000 + random.nextInt(900000));
        user.addProperty("id", uid);
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("shareCode", Integer.toString(Integer.parseInt(uid), 36).toUpperCase());
    }

    private static JsonObject load(String name) {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("data/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Days let pass on this server's calendar (StubServer.passDays). */
    int daysPassed;

    LocalDate today() {
        return LocalDate.now().plusDays(daysPassed);
    }

    int earn(int coin) {
        coins += coin;
        bump("earned", coin);
        return coin;
    }

    int daily(String name) {
        return counts.getOrDefault(today() + "/" + name, 0);
    }

    int bump(String name, int by) {
        return counts.merge(today() + "/" + name, by, Integer::sum);
    }

    int total(String name) {
        return counts.getOrDefault(name, 0);
    }

    int bumpTotal(String name) {
        return counts.merge(name, 1, Integer::sum);
    }

    boolean checkedIn(String kind, LocalDate day) {
        return days.computeIfAbsent(kind, k -> new HashSet<>()).contains(day);
    }

    void checkIn(String kind) {
        days.computeIfAbsent(kind, k -> new HashSet<>()).add(today());
    }

    /** Consecutive check-in days ending on the given day. */
    int streak(String kind, LocalDate end) {
        int n = 0;
        while (checkedIn(kind, end.minusDays(n))) {
            n++;
        }
        return n;
    }

    /** Issues a code that Charge/MultipleDo turns into the extra coins once. */
    String code(int extra) {
        String c = UUID.randomUUID().toString().replace("-", "");
        codes.put(c, extra);
        return c;
    }

    boolean newcomerClaimed() {
        return total("newcomer") > 0;
    }

    int bound(String what) {
        return user.has(what) ? 1 : 0;
    }

    JsonObject ext() {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return obj("uid", user.get("id").getAsString(), "token", user.get("token").getAsString(),
                "ts", String.valueOf(System.currentTimeMillis() / 1000), "sc", "", "coin", coins,
                "cash", coins / 10000.0, "today", daily("earned"), "systime", now, "ltype", bound("wechat"));
    }
}
