/*
 * Local stand-in for the app's remote config server and for the anime website the config
 * points at. Serves /config.json and plain HTML pages on 127.0.0.1, built from catalogue.json.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    static class Show {
        String slug, title, kind, description;
        List<String> genres;
        int episodes;
    }

    static class Catalogue {
        List<Show> shows;
        List<String> maintenance;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static byte[] png;

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, Object> config = new LinkedHashMap<>();
    private final HttpServer server;
    private final Catalogue catalogue;

    private StubServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("/catalogue.json"), UTF_8)) {
            catalogue = GSON.fromJson(in, Catalogue.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        String b = base();
        config.put("update", 0);
        config.put("update_description", "A new version is available.");
        config.put("update_url", b + "/update");
        config.put("player", "com.example.player");
        config.put("promo_banner_img", b + "/img/banner.png");
        config.put("promo_banner_url", b + "/promo/banner");
        config.put("promo_rectangle_img", b + "/img/rect.png");
        config.put("promo_rectangle_url", b + "/promo/rect");
        config.put("url_home", b);
        config.put("url_dubbed", b + "/dubbed");
        config.put("url_subbed", b + "/subbed");
        config.put("url_cartoon", b + "/cartoon");
        config.put("url_search", b + "/search?q=");
        config.put("show_ads_detail", false);
        config.put("show_ads_player", false);
        config.put("numOfShowAdsPlayer", 1);
        config.put("demo", 0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String configUrl() {
        return base() + "/config.json";
    }

    public void set(String key, Object value) {
        synchronized (config) {
            config.put(key, value);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("stub.")) {
                stub.set(name.substring(5), parse(System.getProperty(name)));
            }
        }
        System.out.println(stub.configUrl());
    }

    private static Object parse(String v) {
        if (v.equals("true") || v.equals("false")) {
            return Boolean.valueOf(v);
        }
        return v.matches("-?\\d{1,9}") ? Integer.valueOf(v) : v;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/config.json")) {
                synchronized (config) {
                    byte[] json = GSON.toJson(config).getBytes(UTF_8);
                    send(ex, 200, "application/json; charset=utf-8", json);
                }
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png());
            } else {
                String body = page(path, ex.getRequestURI().getRawQuery());
                int code = body == null ? 404 : 200;
                send(ex, code, "text/html; charset=utf-8", (code == 404 ? "Not found" : body).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private String page(String path, String query) {
        switch (path) {
            case "/":
                return home();
            case "/dubbed":
            case "/subbed":
            case "/cartoon":
                return list(path.substring(1), s -> s.kind.equals(path.substring(1)));
            case "/search":
                String q = param(query, "q").trim().toLowerCase();
                return list("Search", s -> !q.isEmpty() && s.title.toLowerCase().contains(q));
            case "/promo/banner":
            case "/promo/rect":
            case "/update":
                return html(path, "<p>Stand-in page for " + path + "</p>");
            default:
                break;
        }
        if (path.startsWith("/genre/")) {
            String g = path.substring(7);
            Predicate<Show> has = s -> s.genres.stream().anyMatch(x -> x.equalsIgnoreCase(g));
            return catalogue.shows.stream().anyMatch(has) ? list(g, has) : null;
        }
        if (path.startsWith("/show/")) {
            Show s = find(path.substring(6));
            return s == null ? null : show(s);
        }
        if (!path.startsWith("/episode/") && !path.startsWith("/play/")) {
            return null;
        }
        String id = path.substring(path.indexOf('/', 1) + 1);
        int dash = id.lastIndexOf('-');
        Show s = dash < 0 ? null : find(id.substring(0, dash));
        String n = dash < 0 ? "" : id.substring(dash + 1);
        if (s == null || !n.matches("[1-9]\\d{0,5}") || Integer.parseInt(n) > s.episodes) {
            return null;
        }
        if (path.startsWith("/play/")) {
            return html("Play", "<video controls src=\"/img/" + esc(s.slug) + ".png\"></video>");
        }
        String src = catalogue.maintenance.contains(id) ? "" : "/play/" + esc(id);
        String title = s.title + " Episode " + n;
        return html(title, "<h1 class=\"title\">" + esc(title) + "</h1><a class=\"show\" href=\"/show/"
                + esc(s.slug) + "\">" + esc(s.title) + "</a><iframe id=\"player\" src=\"" + src + "\"></iframe>");
    }

    private String home() {
        List<Show> reversed = new ArrayList<>(catalogue.shows);
        Collections.reverse(reversed);
        return html("Home", "<div id=\"recent\">" + catalogue.shows.stream()
                .map(s -> item("/episode/" + s.slug + "-" + s.episodes, s.slug, s.title + " Episode " + s.episodes))
                .collect(Collectors.joining())
                + "</div><div id=\"series\">" + items(catalogue.shows.stream())
                + "</div><div id=\"ongoing\">" + items(reversed.stream())
                + "</div><ul id=\"genres\">" + catalogue.shows.stream().flatMap(s -> s.genres.stream())
                .distinct().sorted().map(g -> "<li>" + genreLink(g) + "</li>").collect(Collectors.joining())
                + "</ul>");
    }

    private String list(String title, Predicate<Show> filter) {
        return html(title, "<div class=\"list\">" + items(catalogue.shows.stream().filter(filter)) + "</div>");
    }

    private String show(Show s) {
        StringBuilder eps = new StringBuilder();
        for (int n = 1; n <= s.episodes; n++) {
            eps.append("<li><a href=\"/episode/").append(esc(s.slug)).append('-').append(n)
                    .append("\">Episode ").append(n).append("</a></li>");
        }
        return html(s.title, "<h1 class=\"title\">" + esc(s.title) + "</h1><img class=\"cover\" src=\"/img/"
                + esc(s.slug) + ".png\"><div class=\"description\">" + esc(s.description)
                + "</div><div class=\"genres\">" + s.genres.stream().map(StubServer::genreLink)
                .collect(Collectors.joining()) + "</div><ul class=\"episodes\">" + eps + "</ul>");
    }

    private static String items(Stream<Show> shows) {
        return shows.map(s -> item("/show/" + s.slug, s.slug, s.title)).collect(Collectors.joining());
    }

    private static String item(String href, String slug, String title) {
        return "<a class=\"item\" href=\"" + esc(href) + "\"><img src=\"/img/" + esc(slug)
                + ".png\"><span class=\"title\">" + esc(title) + "</span></a>";
    }

    private static String genreLink(String g) {
        return "<a href=\"/genre/" + esc(g.toLowerCase()) + "\">" + esc(g) + "</a>";
    }

    private Show find(String slug) {
        return catalogue.shows.stream().filter(s -> s.slug.equals(slug)).findFirst().orElse(null);
    }

    private static String param(String rawQuery, String name) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), UTF_8);
            }
        }
        return "";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static synchronized byte[] png() throws IOException {
        if (png == null) {
            int[] pixels = new int[16 * 16];
            Arrays.fill(pixels, 0x3366CC);
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, 16, 16, pixels, 0, 16);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
