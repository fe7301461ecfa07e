// Stands in for the app's backend servers (the *.example hosts, cdp.qiguoread.com, iring.diyring.cc): one HTTP
// server on 127.0.0.1 that answers by path, whatever host and base prefix (api/, v2/, cdp/serverapi/) the app used.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call c);
    }

    /** A request the server turns down; the app gets {status|code: 1, msg}. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private record Route(char kind, Handler handler) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    final Store store = new Store();
    private HttpServer http;
    private String base;

    public StubServer() {
        DramaApi.register(this);
        RewardApi.register(this);
        AccountApi.register(this);
        ShowApi.register(this);
    }

    /** Starts on a free port and returns the base URL, e.g. http://127.0.0.1:40123/ */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public String getBaseUrl() {
        return base;
    }

    /** Lets days pass on the server's calendar: check-in days and the days since the user registered. */
    public void passDays(int days) {
        store.daysPassed += days;
    }

    /** Sets a value of the config data (data/config.json) by its path, e.g. "adConfig.turn" (the full app). */
    public void setConfig(String path, Object value) {
        int last = path.lastIndexOf('.');
        JsonObject o = last < 0 ? store.config : config(path.substring(0, last)).getAsJsonObject();
        o.add(path.substring(last + 1), GSON.toJsonTree(value));
    }

    /** The config data's value at the path, as the server keeps it (changes to it are served). */
    public JsonElement config(String path) {
        JsonElement o = store.config;
        for (String key : path.split("\\.")) {
            o = o.getAsJsonObject().get(key);
        }
        return o;
    }

    /** Answers in the {status, msg, model, ext} envelope (ApiResponse). */
    void on(String path, Handler h) {
        routes.put(path, new Route('S', h));
    }

    /** Answers in the CDP {code, msg, data} envelope (drama.http.HttpRequest). */
    void cdp(String path, Handler h) {
        routes.put(path, new Route('C', h));
    }

    void page(String path, Handler h) {
        routes.put(path, new Route('H', h));
    }

    /** The longest tail of the path that is a route; "dir/*" matches any last segment. */
    private Route find(String path) {
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < seg.length; i++) {
            Route r = routes.get(String.join("/", Arrays.copyOfRange(seg, i, seg.length)));
            if (r == null && seg.length - i == 2) {
                r = routes.get(seg[i] + "/*");
            }
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String out;
        byte[] raw = null;
        Route r = find(ex.getRequestURI().getPath());
        try {
            if (r == null) {
                status = 404;
                out = GSON.toJson(obj("status", 404, "msg", "no such path"));
            } else {
                Object model = r.handler.handle(new Call(ex));
                if (model instanceof byte[]) {
                    type = ex.getRequestURI().getPath().endsWith(".mp4") ? "video/mp4" : "audio/aac";
                    raw = (byte[]) model;
                    out = "";
                } else if (r.kind == 'H') {
                    type = "text/html; charset=utf-8";
                    out = (String) model;
                } else if (r.kind == 'C') {
                    out = GSON.toJson(obj("code", 0, "msg", "", "data", model));
                } else {
                    out = GSON.toJson(obj("status", 0, "msg", "", "model", model, "ext", store.ext()));
                }
            }
        } catch (Refused e) {
            out = GSON.toJson(r.kind == 'C' ? obj("code", 1, "msg", e.getMessage())
                    : obj("status", 1, "msg", e.getMessage(), "ext", store.ext()));
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(obj("status", 500, "code", 500, "msg", String.valueOf(e)));
        }
        byte[] body = raw != null ? raw : out.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Params from the query string and from the body (JSON object or form). */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        private final String path;

        Call(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                form(body);
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                params.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The number the last path segment starts with, e.g. 3 for .../show/3.mp4; 0 if none. */
        int id() {
            String last = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\D.*", "");
            return last.isEmpty() ? 0 : Integer.parseInt(last);
        }

        String str(String key) {
            return params.getOrDefault(key, "").trim();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** Page pn (from 1) of size ps. */
    static JsonArray slice(List<? extends JsonElement> all, int pn, int ps) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, (pn - 1) * ps);
        for (int i = from; i < Math.min(all.size(), from + ps); i++) {
            a.add(all.get(i));
        }
        return a;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }
}
