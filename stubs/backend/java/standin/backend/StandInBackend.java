// Stand-in for the app's backend hosts (api, storage, ai-router and the audio/image CDN), which
// can't be had here. It serves every endpoint the Retrofit services and the raw OkHttp calls use,
// on loopback, from the catalogue in catalogue.json: search filters the catalogue by keyword,
// posted preferences are kept and read back, async personal playlists finish after two polls.
// Playlists carry the intent "playlists", search results "news".
// The app reaches it through the "norvinia.backend" setting (see network.di.BackendSetting).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StandInBackend implements Closeable {
    /** Header the app's redirect puts on each request: the host the app meant to reach. */
    public static final String ORIGINAL_HOST = "X-Original-Host";

    private final Gson gson = new Gson();
    private final JsonObject catalogue;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private final Map<String, Set<String>> trending = new HashMap<>();
    private final Map<Long, Integer> asyncPolls = new HashMap<>();
    private final Map<Long, String> asyncUsers = new HashMap<>();
    private final Map<String, List<String>> played = new HashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<JsonElement> events = new CopyOnWriteArrayList<>();
    private final Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private long nextQueryId = 1000;

    public StandInBackend() {
        try (InputStreamReader reader = new InputStreamReader(
                StandInBackend.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    public StandInBackend start() throws IOException {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    /** The base URL the "norvinia.backend" setting takes, e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** "METHOD host/path?query" of every request served, in order. */
    public List<String> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** The bodies of the analytics events posted to the event endpoint. */
    public List<JsonElement> events() {
        return Collections.unmodifiableList(events);
    }

    public List<String> burstIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement b : catalogue.getAsJsonArray("bursts")) ids.add(b.getAsJsonObject().get("burstId").getAsString());
        return ids;
    }

    /** From now on answers 500 to "METHOD /path" (e.g. "POST /v2/user/preferences"): a test's switch for error paths. */
    public void fail(String methodAndPath) {
        failing.add(methodAndPath);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String host = request.getHeader(ORIGINAL_HOST);
        if (host == null) host = "direct";
        String path = url.encodedPath();
        String method = request.getMethod();
        requests.add(method + " " + host + path + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery()));
        String user = url.queryParameter("userId");
        if (failing.contains(method + " " + path)) return new MockResponse().setResponseCode(500);
        try {
            if (path.startsWith("/audio/")) return audio(path, user);
            if (path.startsWith("/images/")) return image();
            if (host.startsWith("storage.")) return storage(path);
            if (path.startsWith("/v2/")) return v2(method, path.substring(4), url, user, request);
            if (path.equals("/populartags")) return json(popularTags());
            if (path.startsWith("/ads/")) return json(advertisement(path.substring("/ads/".length())));
            if (path.startsWith("/pixel/")) return new MockResponse().setResponseCode(200);
            if (path.startsWith("/sections/")) return json(sectionItems(path.substring("/sections/".length())));
            if (path.equals("/event")) {
                JsonObject event = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                events.add(event);
                // ten seconds listened ("Playing") count as a play of the burst, as its play-count download does
                if ("Playing".equals(url.queryParameter("name"))) played.computeIfAbsent(str(event, "userId"), k -> new ArrayList<>()).add(str(event, "burstId"));
                return new MockResponse().setResponseCode(200);
            }
            return new MockResponse().setResponseCode(404);
        } catch (RuntimeException | IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse v2(String method, String path, HttpUrl url, String user, RecordedRequest request) {
        switch (path) {
            case "topstories":
                return stories("Top Stories", b -> true);
            case "topstories/category": {
                String category = url.queryParameter("category");
                return stories(category, b -> category != null && category.equalsIgnoreCase(str(b, "category")));
            }
            case "topstories/recentlyPlayed": {
                List<String> ids = played.getOrDefault(user, Collections.emptyList());
                return stories("Recently Played", b -> ids.contains(str(b, "burstId")));
            }
            case "topstories/source": {
                String id = url.queryParameter("sourceId");
                return stories(id, b -> str(b.getAsJsonObject("source"), "sourceId").equals(id));
            }
            case "topstories/search": {
                String show = url.queryParameter("showId");
                return stories(show, b -> str(b.getAsJsonObject("source"), "showId").equals(show));
            }
            case "search/keyword":
                return search(url.queryParameter("q"));
            case "search/voice": {
                String spoken = request.getBody().readUtf8().trim();
                return spoken.isEmpty() || !spoken.chars().allMatch(c -> c >= 32 && c < 127) ? stories("Top Stories", b -> true) : search(spoken);
            }
            case "intent/weather%7Ctraffic":
            case "intent/weather|traffic":
                return stories("Weather and traffic", b -> "Weather".equals(str(b, "category")) || "Traffic".equals(str(b, "category")));
            case "personal":
                return personal(user, Boolean.parseBoolean(url.queryParameter("async")));
            case "burst":
                return burst(url.queryParameter("burstId"), url.queryParameter("playlistId"));
            case "playlists":
                return json(playlists());
            case "user/preferences":
                if (method.equals("POST")) {
                    JsonObject posted = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                    preferences.put(user, posted);
                    JsonObject reply = new JsonObject();
                    reply.addProperty("success", true);
                    reply.add("preferences", posted);
                    return json(reply);
                }
                return json(preferencesOf(user));
            case "user/preferences/trending": {
                Set<String> entries = trending.computeIfAbsent(user, k -> new LinkedHashSet<>());
                String entry = url.queryParameter("entry");
                if (method.equals("DELETE")) entries.remove(entry); else entries.add(entry);
                return json(new JsonObject());
            }
            case "users/register": {
                JsonObject reply = new JsonObject();
                reply.addProperty("ABUserID", UUID.randomUUID().toString());
                reply.addProperty("externalUserId", url.queryParameter("externalUserId"));
                return json(reply);
            }
            default:
        }
        if (path.startsWith("topstories/source/")) {
            String id = path.substring("topstories/source/".length());
            // The app titles a source playlist with its query: the source's name, the title a station's playlist takes from its bursts.
            return stories(str(sourceById(id), "sourceName"), b -> str(b.getAsJsonObject("source"), "sourceId").equals(id));
        }
        if (path.startsWith("topstories/account/")) {
            String id = url.pathSegments().get(url.pathSize() - 1);
            return stories(id, b -> b.getAsJsonObject("source").getAsJsonArray("network").toString().contains("\"" + id + "\""));
        }
        if (path.startsWith("topstories/usergenerated/")) {
            return search(path.substring("topstories/usergenerated/".length()));
        }
        if (path.startsWith("personal/async/")) {
            long queryId = Long.parseLong(path.substring("personal/async/".length()));
            int polls = asyncPolls.merge(queryId, 1, Integer::sum);
            List<JsonObject> bursts = personalBursts(asyncUsers.get(queryId));
            return json(response("Personalized List", queryId, polls >= 2 ? bursts : bursts.subList(0, Math.min(2, bursts.size())), polls >= 2 ? "DONE" : "PENDING"));
        }
        if (path.startsWith("share/burst/shortener/")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("shortURL", baseUrl() + "/s/" + path.substring("share/burst/shortener/".length()));
            return json(reply);
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse storage(String path) {
        if (path.equals("/api/mobileSettings_V01.json")) {
            JsonObject burst = new JsonObject();
            JsonArray big = new JsonArray();
            big.add(baseUrl() + "/images/placeholder_big.png");
            JsonArray small = new JsonArray();
            small.add(baseUrl() + "/images/placeholder_small.png");
            burst.add("big", big);
            burst.add("small", small);
            JsonObject placeholder = new JsonObject();
            placeholder.add("burst", burst);
            JsonObject images = new JsonObject();
            images.add("placeholder", placeholder);
            JsonObject texts = new JsonObject();
            texts.add("share", catalogue.get("share"));
            JsonArray prefs = new JsonArray();
            for (JsonElement c : catalogue.getAsJsonArray("categories")) {
                JsonObject p = new JsonObject();
                p.addProperty("name", c.getAsString());
                p.addProperty("image", baseUrl() + "/images/category_" + c.getAsString().replace(' ', '_') + ".png");
                prefs.add(p);
            }
            JsonObject settings = new JsonObject();
            settings.add("images", images);
            settings.add("texts", texts);
            settings.add("preferences", prefs);
            return json(settings);
        }
        if (path.startsWith("/api/mobileHomeSettings")) return json(sections());
        return new MockResponse().setResponseCode(404);
    }

    private JsonObject sections() {
        JsonArray sections = new JsonArray();
        int id = 1;
        for (JsonElement e : catalogue.getAsJsonArray("sections")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject section = new JsonObject();
            section.addProperty("title", str(s, "title"));
            section.addProperty("sectionID", id++);
            section.addProperty("showTitle", true);
            section.addProperty("layout", str(s, "layout"));
            section.addProperty("showButton", false);
            if (s.has("sources")) {
                section.add("items", new JsonArray());
                section.addProperty("itemsContentURL", "https://api.example/sections/stations");
            } else {
                JsonArray items = new JsonArray();
                for (JsonElement p : s.getAsJsonArray("playlists")) items.add(playlistItem(playlist(p.getAsInt())));
                section.add("items", items);
            }
            // the header's "see all" button and the items' size against the screen's width, as the catalogue asks
            for (String key : new String[] {"showButton", "buttonText", "widthRatio", "heightRatio"}) if (s.has(key)) section.add(key, s.get(key));
            sections.add(section);
        }
        JsonObject reply = new JsonObject();
        reply.add("sections", sections);
        return reply;
    }

    private JsonArray sectionItems(String name) {
        JsonArray items = new JsonArray();
        if (!name.equals("stations")) return items;
        for (JsonElement e : catalogue.getAsJsonArray("sections")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("sources")) continue;
            for (JsonElement id : s.getAsJsonArray("sources")) {
                JsonObject source = sourceById(id.getAsString());
                JsonObject item = item(source.get("sourceName").getAsString(), "https://api.example/v2/topstories/source?sourceId=" + id.getAsString());
                items.add(item);
            }
        }
        return items;
    }

    private JsonObject playlistItem(JsonObject playlist) {
        String api = playlist.has("category")
                ? "https://api.example/v2/topstories/category?category=" + str(playlist, "category")
                : "https://api.example/v2/topstories";
        JsonObject item = item(str(playlist, "playlistName"), api);
        item.addProperty("playlistId", String.valueOf(playlist.get("playlistId").getAsInt()));
        item.addProperty("description", str(playlist, "description"));
        return item;
    }

    private JsonObject item(String name, String apiCall) {
        JsonObject image = new JsonObject();
        String picture = baseUrl() + "/images/" + name.replace(' ', '_') + ".png";
        image.addProperty("url", picture);
        image.addProperty("thumbnail", picture);
        image.addProperty("svg", "");
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("DisplayName", name);
        item.addProperty("async", false);
        item.add("image", image);
        item.addProperty("description", name);
        item.addProperty("shareUrl", "https://vendor.example/playlist/" + name.replace(' ', '-'));
        item.addProperty("showPlaylistKeyword", false);
        item.addProperty("APIcall", apiCall);
        item.addProperty("active", true);
        return item;
    }

    private JsonArray playlists() {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("playlists")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject image = new JsonObject();
            String picture = baseUrl() + "/images/playlist_" + p.get("playlistId").getAsInt() + ".png";
            image.addProperty("url", picture);
            image.addProperty("thumbnail", picture);
            image.addProperty("svg", "");
            image.addProperty("square", picture);
            JsonObject out = new JsonObject();
            out.addProperty("section", str(p, "section"));
            out.addProperty("playlistId", p.get("playlistId").getAsInt());
            out.addProperty("playlistName", str(p, "playlistName"));
            out.addProperty("description", str(p, "description"));
            out.add("image", image);
            out.addProperty("url", str(playlistItem(p), "APIcall"));
            list.add(out);
        }
        return list;
    }

    /** The ad of a burst's HLS-with-ad stream: the stream, a 5 s ad and its reporting pixels on this server. */
    private JsonObject advertisement(String burstId) {
        JsonArray pixels = new JsonArray();
        for (String point : new String[] {"start", "end"}) {
            JsonObject pixel = new JsonObject();
            pixel.addProperty("pixelURL", baseUrl() + "/pixel/" + burstId + "/" + point);
            pixel.addProperty("positionText", point);
            pixel.addProperty("position", point.equals("start") ? 0.0 : 5.0);
            pixels.add(pixel);
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("duration", 5.0);
        ad.addProperty("id", "ad-" + burstId);
        ad.addProperty("pixelURL", baseUrl() + "/pixel/" + burstId + "/impression");
        ad.addProperty("audioURL", baseUrl() + "/audio/ad.mp3");
        ad.addProperty("position", "pre");
        ad.addProperty("provider", "stand-in");
        ad.add("reportingPixelURLs", pixels);
        JsonObject reply = new JsonObject();
        reply.addProperty("url", baseUrl() + "/audio/" + burstId + ".mp3");
        reply.addProperty("type", "audio");
        reply.add("adData", ad);
        return reply;
    }

    private JsonArray popularTags() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject b : bursts(x -> true)) {
            for (JsonElement e : b.getAsJsonArray("entities")) counts.merge(e.getAsString(), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray tags = new JsonArray();
        for (int i = 0; i < Math.min(6, sorted.size()); i++) tags.add(sorted.get(i).getKey());
        return tags;
    }

    private MockResponse search(String query) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        JsonObject reply = response(query, nextQueryId++, bursts(b -> !q.isEmpty() && (str(b, "title").toLowerCase(Locale.ROOT).contains(q)
                || str(b, "category").toLowerCase(Locale.ROOT).contains(q)
                || b.getAsJsonArray("entities").toString().toLowerCase(Locale.ROOT).contains(q))), "DONE");
        reply.addProperty("intent", "news");
        return json(reply);
    }

    private MockResponse personal(String user, boolean async) {
        if (!async) return json(response("Personalized List", nextQueryId++, personalBursts(user), "DONE"));
        long queryId = nextQueryId++;
        asyncPolls.put(queryId, 0);
        asyncUsers.put(queryId, user);
        JsonObject reply = response("Personalized List", queryId, Collections.emptyList(), "PENDING");
        reply.addProperty("type", "async");
        return json(reply);
    }

    /** The bursts that match the user's selected keys and trending entries; top stories without any. */
    private List<JsonObject> personalBursts(String user) {
        Set<String> keys = new LinkedHashSet<>(trending.getOrDefault(user, Collections.emptySet()));
        JsonObject prefs = preferences.get(user);
        if (prefs != null && prefs.has("preferences") && prefs.get("preferences").isJsonArray()) {
            for (JsonElement p : prefs.getAsJsonArray("preferences")) {
                JsonElement list = p.getAsJsonObject().get("keys");
                if (list == null || !list.isJsonArray()) continue;
                for (JsonElement k : list.getAsJsonArray()) {
                    JsonObject key = k.getAsJsonObject();
                    if (key.has("selected") && key.get("selected").getAsBoolean()) keys.add(str(key, "key").toLowerCase(Locale.ROOT));
                }
            }
        }
        if (keys.isEmpty()) return bursts(b -> true);
        return bursts(b -> {
            String text = (str(b, "category") + " " + b.getAsJsonArray("entities")).toLowerCase(Locale.ROOT);
            for (String k : keys) if (text.contains(k.toLowerCase(Locale.ROOT))) return true;
            return false;
        });
    }

    private JsonObject preferencesOf(String user) {
        JsonObject stored = preferences.get(user);
        if (stored != null) return stored;
        JsonArray list = new JsonArray();
        int position = 0;
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            String category = c.getAsString();
            JsonArray keys = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject b : bursts(x -> category.equals(str(x, "category")))) {
                for (JsonElement e : b.getAsJsonArray("entities")) seen.add(e.getAsString());
            }
            int index = 0;
            for (String k : seen) {
                JsonObject key = new JsonObject();
                key.addProperty("key", k);
                key.addProperty("segCategory", category);
                key.addProperty("source", "category");
                key.addProperty("sourceId", position);
                key.addProperty("position", index++);
                key.addProperty("selected", false);
                keys.add(key);
            }
            JsonObject pref = new JsonObject();
            pref.addProperty("name", category);
            pref.addProperty("source", "category");
            pref.addProperty("take", 3);
            pref.addProperty("offer", keys.size());
            pref.add("keys", keys);
            list.add(pref);
            position++;
        }
        // As the real service: the special features onboarding offers, and the list personal keywords join.
        list.add(category("Recommended", "recommended", position++, "Burst of the Day", "Local Weather", "Local Traffic"));
        list.add(category("Trending Now", "trending", position, new String[0]));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", "prefs-" + user);
        reply.addProperty("userId", user);
        reply.add("preferences", list);
        return reply;
    }

    private static JsonObject category(String name, String source, int position, String... keys) {
        JsonArray list = new JsonArray();
        for (String k : keys) {
            JsonObject key = new JsonObject();
            key.addProperty("key", k);
            key.addProperty("segCategory", name);
            key.addProperty("source", source);
            key.addProperty("sourceId", position);
            key.addProperty("position", list.size());
            key.addProperty("selected", false);
            list.add(key);
        }
        JsonObject category = new JsonObject();
        category.addProperty("name", name);
        category.addProperty("source", source);
        category.addProperty("take", 3);
        category.addProperty("offer", keys.length);
        category.add("keys", list);
        return category;
    }

    private MockResponse burst(String burstId, String playlistId) {
        List<JsonObject> all = bursts(b -> true);
        List<JsonObject> out = new ArrayList<>();
        int start = -1;
        for (int i = 0; i < all.size(); i++) if (str(all.get(i), "burstId").equals(burstId)) start = i;
        if (start < 0) return new MockResponse().setResponseCode(404);
        if (playlistId == null) {
            out.add(all.get(start));
        } else {
            for (int i = start; i < all.size(); i++) out.add(all.get(i));
        }
        return json(response("Burst", nextQueryId++, out, "DONE"));
    }

    private MockResponse stories(String query, Predicate<JsonObject> filter) {
        return json(response(query, nextQueryId++, bursts(filter), "DONE"));
    }

    private JsonObject response(String query, long queryId, List<JsonObject> bursts, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "playlist");
        reply.addProperty("queryID", queryId);
        reply.addProperty("query", query);
        reply.addProperty("actualQuery", query);
        reply.addProperty("intent", "playlists");
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonObject b : bursts) {
            JsonObject copy = b.deepCopy();
            copy.addProperty("index", index++);
            list.add(copy);
        }
        reply.add("bursts", list);
        reply.addProperty("message", message);
        return reply;
    }

    /** The catalogue's bursts as the API sends them, with their media on this server. */
    private List<JsonObject> bursts(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("bursts")) {
            JsonObject b = e.getAsJsonObject();
            if (!filter.test(b)) continue;
            JsonObject copy = b.deepCopy();
            String id = str(b, "burstId");
            JsonObject source = copy.getAsJsonObject("source");
            source.addProperty("position", 0.0);
            source.addProperty("sourceType", "podcast");
            JsonObject urls = new JsonObject();
            urls.addProperty("audioURL", baseUrl() + "/audio/" + id + ".mp3");
            JsonArray images = new JsonArray();
            images.add(baseUrl() + "/images/" + id + ".png");
            urls.add("imageURL", images);
            urls.addProperty("searchSiteURL", "https://vendor.example/burst/" + id);
            copy.add("contentURLs", urls);
            out.add(copy);
        }
        return out;
    }

    private JsonObject playlist(int id) {
        for (JsonElement e : catalogue.getAsJsonArray("playlists")) {
            if (e.getAsJsonObject().get("playlistId").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no playlist " + id);
    }

    private JsonObject sourceById(String id) {
        for (JsonElement e : catalogue.getAsJsonArray("bursts")) {
            JsonObject source = e.getAsJsonObject().getAsJsonObject("source");
            if (str(source, "sourceId").equals(id)) return source;
        }
        throw new IllegalArgumentException("no source " + id);
    }

    /**
     * A minute of silence as MP3 (MPEG-1 Layer III, 32 kbit/s, 48 kHz, mono): frames of 96 bytes whose
     * all-zero side information decodes to silence. The placeholder sound of every burst.
     */
    private MockResponse audio(String path, String user) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".mp3", "");
        if (user != null) played.computeIfAbsent(user, k -> new ArrayList<>()).add(name);
        Buffer mp3 = new Buffer();
        for (int frame = 0; frame < 2500; frame++) mp3.writeInt(0xFFFB14C4).write(new byte[92]);
        return new MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(mp3);
    }

    /** A 16x16 solid grey PNG: the placeholder picture of every image URL. */
    private MockResponse image() throws IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) picture.setRGB(x, y, 0x808080);
        Buffer png = new Buffer();
        javax.imageio.ImageIO.write(picture, "png", png.outputStream());
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
