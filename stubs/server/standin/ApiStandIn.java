/*
 * Stand-in for the TMDB v3 web API (https://api.themoviedb.org/3/...) and its image hosts (image.tmdb.org,
 * img.youtube.com), for the app's runs and tests. The JVM that runs the app resolves those names to 127.0.0.1
 * and trusts this server's certificate (see the pom's surefire argLine), so the app's own URLs reach it unchanged.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80 (root needed), one handler, any Host. Every answer is computed
 * from a JSON data file of shows; {@code api_key} and {@code language} are ignored. Start it with
 * {@link #start(Path)} (tests, the start command) or {@code main(dataFile)}; the key store is the PKCS12 file named
 * by the system property {@code standin.keystore} (default {@code target/standin.p12}), password {@code changeit}.
 *
 * <p>Data file: a JSON array of shows, or {@code {"shows": [...]}}. Only {@code id} is required; missing lists are
 * empty. "Today" is the day the server starts; {@code first_air_days} and a season's {@code air_days} are days from
 * it (-10 = ten days ago) and stand for {@code first_air_date} / {@code air_date} ("YYYY-MM-DD"):
 * <pre>
 * {"id": 70001, "name": "...", "original_name": "...", "original_language": "en", "overview": "...",
 *  "poster_path": "/p.jpg", "backdrop_path": "/b.jpg", "first_air_date": "2019-09-12" or "first_air_days": -10,
 *  "genre_ids": [18, 80], "popularity": 50.5, "vote_average": 7.4, "production_companies": [{"id": 1, "name": "..."}],
 *  "seasons": [{"season_number": 1, "name": "Season 1", "episode_count": 8, "air_date": "..." or "air_days": -14,
 *               "overview": "...", "poster_path": "/s.jpg"}],
 *  "created_by": [{"name": "...", "profile_path": "/c.jpg"}],
 *  "cast": [{"name": "...", "character": "...", "profile_path": "/a.jpg"}], "crew": [{"name": "...", "job": "..."}],
 *  "reviews": [{"author": "...", "content": "..."}],
 *  "translations": [{"iso_639_1": "fr", "english_name": "French", "name": "Français",
 *                    "data": {"name": "...", "overview": "..."}}],
 *  "videos": [{"key": "youtube-key", "name": "Official Trailer", "type": "Trailer"}]}
 * </pre>
 *
 * <p>Routes: {@code /3/discover/tv} (first_air_date.gte/.lte inclusive; with_genres, a comma list, all of them;
 * with_original_language, where empty or "null" means any; sort_by popularity, first_air_date (or release_date) or
 * vote_average, .asc or .desc; anything else, a trailing space too, popularity.desc), {@code /3/search/tv}
 * (query: case-insensitive part of name or original_name, an empty one finds nothing; first_air_date_year or year),
 * {@code /3/tv/{airing_today,on_the_air,popular,top_rated}}, {@code /3/tv/{id}} and its {@code /similar,
 * /recommendations, /credits, /reviews, /translations, /videos}. Lists page 20 at a time ({@code page}, from 1).
 * An unknown id or route is a 404. Any path under /t/p/ or /vi/ is a small plain PNG. The lists:
 * <ul>
 * <li>A season's episodes air weekly: on its air_date and every 7 days after, episode_count of them.
 * <li>airing_today: shows with an episode today; on_the_air: shows with an episode in the 7 days from today.
 *     Both newest first_air_date first.
 * <li>popular: by popularity, highest first; top_rated: shows with a vote_average above 0, highest first.
 * <li>similar: other shows sharing a genre, most shared genres first, then by popularity.
 * <li>recommendations: other shows sharing a genre and rated at least as high, by vote_average, highest first.
 * <li>search: by popularity, highest first.
 * </ul>
 */
public final class ApiStandIn {

    private static final int PAGE_SIZE = 20;
    private static final String[] RESULT_KEYS = {"id", "name", "original_name", "overview", "poster_path",
            "backdrop_path", "first_air_date", "genre_ids", "vote_average", "popularity", "original_language"};
    private static final String[] DETAIL_KEYS = {"id", "name", "overview", "poster_path", "backdrop_path",
            "first_air_date", "vote_average", "production_companies", "created_by"};
    private static final String[] SEASON_KEYS = {"air_date", "episode_count", "name", "overview", "poster_path",
            "season_number"};
    private static final String[] LIST_KEYS = {"genre_ids", "production_companies", "seasons", "created_by", "cast",
            "crew", "reviews", "translations", "videos"};
    private static final Pattern TV = Pattern.compile("/3/tv/(\\d{1,9})(/\\w+)?");
    private static final Map<Integer, String> GENRES = new HashMap<>();

    static {
        String[] genres = {"28", "Action", "12", "Adventure", "16", "Animation", "35", "Comedy", "80", "Crime",
                "99", "Documentary", "18", "Drama", "10751", "Family", "14", "Fantasy", "36", "History", "27", "Horror",
                "10402", "Music", "9648", "Mystery", "10749", "Romance", "878", "Science Fiction", "53", "Thriller",
                "10752", "War", "37", "Western", "10759", "Action & Adventure", "10762", "Kids", "10763", "News",
                "10764", "Reality", "10765", "Sci-Fi & Fantasy", "10766", "Soap", "10767", "Talk",
                "10768", "War & Politics"};
        for (int i = 0; i < genres.length; i += 2) {
            GENRES.put(Integer.valueOf(genres[i]), genres[i + 1]);
        }
    }

    private final LocalDate today = LocalDate.now();
    private final Map<Integer, JsonObject> shows = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-stand-in");
        t.setDaemon(true);
        return t;
    });
    private byte[] png;

    /** Serves the shows of {@code dataFile} on 127.0.0.1:443 and :80 until {@link #stop()}. */
    public static ApiStandIn start(Path dataFile) throws IOException {
        ApiStandIn api = new ApiStandIn();
        api.load(dataFile);
        api.png = png();
        HttpsServer https = HttpsServer.create();
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        api.serve(https, 443);
        api.serve(HttpServer.create(), 80);
        return api;
    }

    /** Runs until killed: {@code java standin.ApiStandIn stubs/sample-shows.json}. */
    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: java standin.ApiStandIn <shows.json>");
            System.exit(2);
        }
        try {
            start(Paths.get(args[0]));
        } catch (IOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
        System.out.println("API stand-in: serving " + args[0] + " on https://127.0.0.1:443 and http://127.0.0.1:80");
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        executor.shutdownNow();
    }

    private void load(Path dataFile) throws IOException {
        JsonElement root;
        try (Reader in = Files.newBufferedReader(dataFile)) {
            root = JsonParser.parseReader(in);
        }
        JsonArray list = root.isJsonArray() ? root.getAsJsonArray() : root.getAsJsonObject().getAsJsonArray("shows");
        for (JsonElement e : list) {
            JsonObject show = e.getAsJsonObject();
            resolve(show, "first_air_days", "first_air_date");
            for (String key : LIST_KEYS) {
                if (!show.has(key) || show.get(key).isJsonNull()) {
                    show.add(key, new JsonArray());
                }
            }
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                resolve(season.getAsJsonObject(), "air_days", "air_date");
            }
            shows.put(show.get("id").getAsInt(), show);
        }
    }

    private void resolve(JsonObject o, String daysKey, String dateKey) {
        if (o.has(daysKey)) {
            o.addProperty(dateKey, today.plusDays(o.get(daysKey).getAsLong()).toString());
        }
    }

    private static SSLContext sslContext() throws IOException {
        Path store = Paths.get(System.getProperty("standin.keystore", "target/standin.p12"));
        if (!Files.isRegularFile(store)) {
            throw new FileNotFoundException("API stand-in: key store " + store.toAbsolutePath() + " is missing;"
                    + " make it with the keytool line of android-res.sh, or point -Dstandin.keystore at one");
        }
        char[] password = "changeit".toCharArray();
        try (InputStream in = Files.newInputStream(store)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            return ssl;
        } catch (GeneralSecurityException e) {
            throw new IOException("API stand-in: cannot use key store " + store.toAbsolutePath() + ": " + e, e);
        }
    }

    private void serve(HttpServer server, int port) throws IOException {
        try {
            server.bind(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            stop();
            throw new IOException("API stand-in: cannot listen on 127.0.0.1:" + port + " (" + e.getMessage()
                    + "): the port is taken (another stand-in still running?) or this user may not bind it (run as root)", e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        servers.add(server);
    }

    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(92, 138, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[92 * 138];
        Arrays.fill(pixels, 0x607D8B);
        image.setRGB(0, 0, 92, 138, pixels, 0, 92);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.startsWith("/t/p/") || path.startsWith("/vi/")) {
                send(exchange, 200, "image/png", png);
                return;
            }
            JsonElement body = route(path, query(exchange.getRequestURI().getRawQuery()));
            int status = body == null ? 404 : 200;
            if (body == null) {
                body = error(34, "The resource you requested could not be found.");
            }
            send(exchange, status, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json;charset=utf-8",
                    gson.toJson(error(11, "Internal error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("status_code", code);
        o.addProperty("status_message", message);
        return o;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The answer to a GET, or null for a 404. */
    private JsonElement route(String path, Map<String, String> q) {
        int page = Math.max(1, toInt(q.get("page"), 1));
        List<JsonObject> all = new ArrayList<>(shows.values());
        switch (path) {
            case "/3/discover/tv":
                return list(discover(q), page);
            case "/3/search/tv":
                return list(search(q), page);
            case "/3/tv/airing_today":
                return list(airing(0), page);
            case "/3/tv/on_the_air":
                return list(airing(6), page);
            case "/3/tv/popular":
                all.sort(by("popularity", true));
                return list(all, page);
            case "/3/tv/top_rated":
                all.removeIf(show -> num(show, "vote_average") <= 0);
                all.sort(by("vote_average", true));
                return list(all, page);
            default:
                break;
        }
        Matcher m = TV.matcher(path);
        JsonObject show = m.matches() ? shows.get(Integer.valueOf(m.group(1))) : null;
        if (show == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        switch (m.group(2) == null ? "" : m.group(2)) {
            case "":
                return detail(show);
            case "/similar":
                return list(related(show, false), page);
            case "/recommendations":
                return list(related(show, true), page);
            case "/credits":
                o.add("id", show.get("id"));
                o.add("cast", show.get("cast"));
                o.add("crew", show.get("crew"));
                return o;
            case "/reviews":
                o = page(objects(show, "reviews"), page);
                o.add("id", show.get("id"));
                return o;
            case "/translations":
                JsonArray translations = new JsonArray();
                for (JsonObject t : objects(show, "translations")) {
                    t = t.deepCopy();
                    JsonObject data = t.has("data") ? t.getAsJsonObject("data") : new JsonObject();
                    if (!data.has("title") && data.has("name")) {
                        data.add("title", data.get("name"));
                    }
                    if (!data.has("name") && data.has("title")) {
                        data.add("name", data.get("title"));
                    }
                    t.add("data", data);
                    translations.add(t);
                }
                o.add("id", show.get("id"));
                o.add("translations", translations);
                return o;
            case "/videos":
                JsonArray videos = new JsonArray();
                for (JsonObject v : objects(show, "videos")) {
                    v = v.deepCopy();
                    if (!v.has("site")) {
                        v.addProperty("site", "YouTube");
                    }
                    videos.add(v);
                }
                o.add("id", show.get("id"));
                o.add("results", videos);
                return o;
            default:
                return null;
        }
    }

    private List<JsonObject> discover(Map<String, String> q) {
        String gte = q.getOrDefault("first_air_date.gte", "");
        String lte = q.getOrDefault("first_air_date.lte", "");
        String language = q.getOrDefault("with_original_language", "");
        List<Integer> genres = new ArrayList<>();
        for (String id : q.getOrDefault("with_genres", "").split(",")) {
            if (!id.trim().isEmpty()) {
                genres.add(Integer.valueOf(id.trim()));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject show : shows.values()) {
            String date = str(show, "first_air_date");
            if ((!gte.isEmpty() && (date.isEmpty() || date.compareTo(gte) < 0))
                    || (!lte.isEmpty() && (date.isEmpty() || date.compareTo(lte) > 0))
                    || (!language.isEmpty() && !language.equals("null")
                            && !language.equalsIgnoreCase(str(show, "original_language")))
                    || !genreIds(show).containsAll(genres)) {
                continue;
            }
            out.add(show);
        }
        String sort = q.getOrDefault("sort_by", "");
        int dot = sort.lastIndexOf('.');
        String field = dot < 0 ? sort : sort.substring(0, dot);
        boolean desc = dot < 0 || !sort.substring(dot + 1).equals("asc");
        if (field.equals("release_date")) {
            field = "first_air_date";
        }
        if (!field.equals("first_air_date") && !field.equals("vote_average") && !field.equals("popularity")
                || !sort.matches("\\w+\\.(asc|desc)")) {
            field = "popularity";
            desc = true;
        }
        out.sort(by(field, desc));
        return out;
    }

    private List<JsonObject> search(Map<String, String> q) {
        String query = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        String year = q.getOrDefault("first_air_date_year", q.getOrDefault("year", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject show : shows.values()) {
            if (!query.isEmpty()
                    && (str(show, "name").toLowerCase(Locale.ROOT).contains(query)
                            || str(show, "original_name").toLowerCase(Locale.ROOT).contains(query))
                    && (year.isEmpty() || str(show, "first_air_date").startsWith(year + "-"))) {
                out.add(show);
            }
        }
        out.sort(by("popularity", true));
        return out;
    }

    /** Shows with an episode from today to today + days, newest first_air_date first. */
    private List<JsonObject> airing(int days) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject show : shows.values()) {
            seasons:
            for (JsonObject season : objects(show, "seasons")) {
                String date = str(season, "air_date");
                if (date.isEmpty()) {
                    continue;
                }
                long premiere = ChronoUnit.DAYS.between(today, LocalDate.parse(date));
                for (int episode = 0; episode < Math.max(1, (int) num(season, "episode_count")); episode++) {
                    long day = premiere + 7L * episode;
                    if (day >= 0 && day <= days) {
                        out.add(show);
                        break seasons;
                    }
                }
            }
        }
        out.sort(by("first_air_date", true));
        return out;
    }

    /** Similar (or, when recommend, also rated at least as high) shows: other shows sharing a genre. */
    private List<JsonObject> related(JsonObject show, boolean recommend) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : shows.values()) {
            if (other != show && shared(show, other) > 0
                    && (!recommend || num(other, "vote_average") >= num(show, "vote_average"))) {
                out.add(other);
            }
        }
        out.sort(recommend ? by("vote_average", true)
                : Comparator.comparingInt((JsonObject s) -> -shared(show, s)).thenComparing(by("popularity", true)));
        return out;
    }

    private static int shared(JsonObject a, JsonObject b) {
        List<Integer> common = genreIds(a);
        common.retainAll(genreIds(b));
        return common.size();
    }

    private JsonObject detail(JsonObject show) {
        JsonObject o = pick(show, DETAIL_KEYS);
        JsonArray genres = new JsonArray();
        for (int id : genreIds(show)) {
            JsonObject genre = new JsonObject();
            genre.addProperty("id", id);
            genre.addProperty("name", GENRES.getOrDefault(id, "Other"));
            genres.add(genre);
        }
        o.add("genres", genres);
        List<JsonObject> seasons = objects(show, "seasons");
        seasons.sort(Comparator.comparingDouble(s -> num(s, "season_number")));
        JsonArray sorted = new JsonArray();
        for (JsonObject season : seasons) {
            sorted.add(pick(season, SEASON_KEYS));
        }
        o.add("seasons", sorted);
        return o;
    }

    private static JsonObject list(List<JsonObject> shows, int page) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject show : shows) {
            results.add(pick(show, RESULT_KEYS));
        }
        return page(results, page);
    }

    private static JsonObject page(List<JsonObject> items, int page) {
        JsonArray results = new JsonArray();
        for (long i = (page - 1L) * PAGE_SIZE; i < Math.min(items.size(), page * (long) PAGE_SIZE); i++) {
            results.add(items.get((int) i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.add("results", results);
        o.addProperty("total_results", items.size());
        o.addProperty("total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                o.add(key, from.get(key));
            }
        }
        return o;
    }

    private static List<JsonObject> objects(JsonObject show, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : show.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<Integer> genreIds(JsonObject show) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : show.getAsJsonArray("genre_ids")) {
            ids.add(id.getAsInt());
        }
        return ids;
    }

    private static Comparator<JsonObject> by(String key, boolean desc) {
        Comparator<JsonObject> c = key.equals("first_air_date")
                ? Comparator.comparing((JsonObject s) -> str(s, key)) : Comparator.comparingDouble(s -> num(s, key));
        return desc ? c.reversed() : c;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
