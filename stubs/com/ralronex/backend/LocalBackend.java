package com.ralronex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend (the servers behind its Retrofit interfaces, which can't be had):
 * an HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that keeps its data in memory.
 * It holds no data of its own: a seed (a JSON file, or {@link #load}) puts it in, and the requests
 * read and change it. The seed has three parts, all optional:
 * <pre>
 * {"data":   {"api/articles": {"articles": [{"id": 1, "title": "..."}]}},   path -> the answer's data
 *  "users":  [{"mobile": "13800000000", "smsCode": "123456", "userId": 7}],   who may sign in
 *  "routes": {"POST api/users/login": {"rule": "signin"},                    what a request does,
 *             "GET api/me/info": {"rule": "me"}, ...}}                        when not the default
 * </pre>
 * Every answer is the envelope {code: 0 (or the route's "code"), isSuccess, message, msg, data}, or
 * the data alone when the route says "raw"; a failure is {code, isSuccess: false, message, msg,
 * error: {code, message}}, with HTTP 401 or 404 where it says so.
 * <p>A read (GET, or a POST on a path that holds seeded data) answers what is stored at the path: a
 * list (or the first list in the stored object) is filtered by the parameters that name its items'
 * fields and paged by page/pageIndex/pageNum/pageNo/current and size/pageSize/limit/rows (pages
 * from 1, and the answer's own page field tells the page) or offset/start; a path that holds
 * nothing answers the item whose "id" is its last segment in the list above it, else 404.
 * <p>A write (DELETE, PUT, PATCH, a POST on a path that holds nothing or that a POST filled, or a
 * route with "write": true) deletes or changes the item of that id, or adds the parameters as a new
 * item (with the next id) to the list there, or merges them into the object there.
 * <p>Route options: "at": the stored path it works on instead of its own; "by": the parameter that
 * names the item's id; "key": the items' id field (default "id"); "raw"; "code"; "write"; "rule":
 * "signin" (a phone and a code or password that match the seeded user's, or any for a new phone,
 * give the user and a new token), "me" (the user of the X-Auth-Token/userToken header: read, or
 * changed by the parameters) and "order" (a write whose new item also takes the route's "unpaid"
 * fields; {@link #pay} then sets its "paid" fields, as a payment stand-in or a test says). Route
 * paths may hold {name} segments, which become parameters.
 */
public class LocalBackend {

    private static final List<String> PAGES = Arrays.asList("page", "pageIndex", "pageNum", "pageNo", "current");
    private static final List<String> SIZES = Arrays.asList("size", "pageSize", "limit", "rows");
    private static final List<String> OFFSETS = Arrays.asList("offset", "start");
    private static final List<String> PHONES = Arrays.asList("mobile", "phone", "phoneNumber", "account", "username");
    private static final List<String> CODES = Arrays.asList("smsCode", "code", "verifyCode");
    private static final List<String> PASSWORDS = Arrays.asList("password", "encrypt_password", "pwd");
    /** Added to signed requests by the app's SignInterceptor; not data. */
    private static final List<String> SIGNING = Arrays.asList("sign", "timestamp");

    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, JsonObject> routes = new LinkedHashMap<>();
    private final JsonArray users = new JsonArray();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /** Paths that a POST wrote first: later POSTs there write too. */
    private final Set<String> posted = new HashSet<>();
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:40123". */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Adds the seed of a JSON file (see {@link #load}). */
    public void loadFile(String seedPath) throws IOException {
        load(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
    }

    /** Adds a seed (the format above): its data replaces what is stored at the same paths. */
    public synchronized void load(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        if (seed.has("data")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("data").entrySet()) {
                data.put(trim(e.getKey()), e.getValue());
                posted.remove(trim(e.getKey()));
            }
        }
        if (seed.has("users")) users.addAll(seed.getAsJsonArray("users"));
        if (seed.has("routes")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("routes").entrySet()) routes.put(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    /** What is stored at path now (null: nothing). */
    public synchronized JsonElement get(String path) {
        return data.get(trim(path));
    }

    /** Marks the order of this id paid (its route's "paid" fields); false when no order has it. */
    public synchronized boolean pay(String orderId) {
        for (Map.Entry<String, JsonObject> e : routes.entrySet()) {
            JsonObject route = e.getValue();
            if (!"order".equals(text(route, "rule"))) continue;
            String[] spec = e.getKey().trim().split("\\s+");
            JsonElement stored = data.get(trim(route.has("at") ? text(route, "at") : spec[spec.length - 1]));
            JsonObject order = stored == null ? null : find(listIn(stored), key(route), orderId);
            if (order != null) {
                if (route.has("paid")) merge(order, route.getAsJsonObject("paid"));
                return true;
            }
        }
        return false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            String method = exchange.getRequestMethod();
            String path = trim(exchange.getRequestURI().getPath());
            JsonObject params = new JsonObject();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !request.isBlank()) {
                JsonElement json = JsonParser.parseString(request);
                if (json.isJsonObject()) merge(params, json.getAsJsonObject());
                else params.add("items", json);
            } else if (type.contains("form-urlencoded")) {
                readForm(request, params);
            }
            for (String name : SIGNING) params.remove(name);
            String token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
            if (token == null) token = exchange.getRequestHeaders().getFirst("userToken");
            synchronized (this) {
                body = answer(method, path, params, route(method, path, params), token == null ? null : tokens.get(token));
            }
            if (body.isJsonObject() && body.getAsJsonObject().has("error")) {
                status = body.getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
            }
        } catch (RuntimeException e) {
            status = 400;
            body = failure(400, "bad request: " + e);
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status < 100 ? 200 : status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String method, String path, JsonObject params, JsonObject route, JsonObject user) {
        String rule = text(route, "rule");
        String at = route.has("at") ? trim(text(route, "at")) : path;
        JsonElement answer;
        if ("signin".equals(rule)) {
            answer = signIn(params);
            if (answer == null) return failure(1, "wrong phone, code or password");
        } else if ("me".equals(rule)) {
            if (user == null) return failure(401, "not signed in");
            if (!"GET".equals(method)) merge(user, params);
            answer = withoutSecrets(user);
        } else {
            boolean write;
            if (route.has("write")) write = route.get("write").getAsBoolean();
            else if ("order".equals(rule)) write = true;
            else write = !method.equals("GET") && (!method.equals("POST") || data.get(at) == null || posted.contains(at));
            answer = write ? write(method, at, params, route) : read(at, params, route);
            if (answer == null) return failure(404, "nothing at " + at);
        }
        if (route.has("raw") && route.get("raw").getAsBoolean()) return answer;
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", route.has("code") ? route.get("code").getAsInt() : 0);
        envelope.addProperty("isSuccess", true);
        envelope.addProperty("message", "");
        envelope.addProperty("msg", "");
        envelope.add("data", answer);
        return envelope;
    }

    /** The item of the request's id, or the stored value with its list filtered and paged. */
    private JsonElement read(String at, JsonObject params, JsonObject route) {
        JsonElement stored = data.get(at);
        if (route.has("by")) return stored == null ? null : find(listIn(stored), key(route), text(params, text(route, "by")));
        if (stored == null) {
            int slash = at.lastIndexOf('/');
            JsonElement parent = slash < 0 ? null : data.get(at.substring(0, slash));
            return parent == null ? null : find(listIn(parent), key(route), at.substring(slash + 1));
        }
        JsonArray list = listIn(stored);
        if (list == null) return stored;
        JsonArray chosen = new JsonArray();
        for (JsonElement item : list) {
            if (matches(item, params)) chosen.add(item);
        }
        int size = number(params, SIZES, 0);
        boolean byOffset = params.has(OFFSETS.get(0)) || params.has(OFFSETS.get(1));
        int pageNumber = Math.max(number(params, PAGES, 1), 1);
        if (size > 0) {
            int from = byOffset ? number(params, OFFSETS, 0) : (pageNumber - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, chosen.size()); i++) page.add(chosen.get(i));
            chosen = page;
        }
        JsonElement answer = replaceList(stored, chosen);
        if (size > 0 && !byOffset && answer.isJsonObject()) {
            // the answer's own page field (e.g. "current") tells the page that it holds
            for (String name : PAGES) {
                if (answer.getAsJsonObject().has(name)) answer.getAsJsonObject().addProperty(name, pageNumber);
            }
        }
        return answer;
    }

    private JsonElement write(String method, String at, JsonObject params, JsonObject route) {
        JsonElement stored = data.get(at);
        String id = route.has("by") ? text(params, text(route, "by")) : null;
        JsonArray list = stored == null ? null : listIn(stored);
        if (id == null && stored == null && at.contains("/")) {
            id = at.substring(at.lastIndexOf('/') + 1);
            stored = data.get(at.substring(0, at.lastIndexOf('/')));
            list = stored == null ? null : listIn(stored);
            if (list == null) id = null;
        }
        JsonObject item = id == null || list == null ? null : find(list, key(route), id);
        if (id != null && item == null) return null;
        if (method.equals("DELETE")) {
            if (item == null) return data.remove(at);
            list.remove(item);
            return item;
        }
        if (item != null) return merge(item, params);
        if (stored != null && list == null && stored.isJsonObject()) return merge(stored.getAsJsonObject(), params);
        if (list == null) {
            list = new JsonArray();
            data.put(at, list);
            if (method.equals("POST")) posted.add(at);
        }
        JsonObject created = params.deepCopy();
        if (route.has("unpaid")) merge(created, route.getAsJsonObject("unpaid"));
        created.addProperty(key(route), nextId(list, key(route)));
        list.add(created);
        return created;
    }

    private static long nextId(JsonArray list, String key) {
        long next = 1;
        for (JsonElement e : list) {
            JsonElement old = e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) next = Math.max(next, old.getAsLong() + 1);
        }
        return next;
    }

    /** The user of that phone, when its code or password matches (any, for a phone not seeded). */
    private JsonObject signIn(JsonObject params) {
        String phoneKey = null;
        for (String name : PHONES) {
            if (phoneKey == null && !text(params, name).isEmpty()) phoneKey = name;
        }
        if (phoneKey == null) return null;
        String phone = text(params, phoneKey);
        JsonObject user = null;
        for (JsonElement e : users) {
            for (String name : PHONES) {
                if (phone.equals(text(e.getAsJsonObject(), name))) user = e.getAsJsonObject();
            }
        }
        boolean code = given(params, CODES), password = given(params, PASSWORDS);
        if (user == null) {
            if (!code && !password) return null;
            user = new JsonObject();
            user.addProperty(phoneKey, phone);
            user.addProperty("id", nextId(users, "id"));
            users.add(user);
        } else if (!(code && same(user, params, CODES)) && !(password && same(user, params, PASSWORDS))) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        tokens.put(token, user);
        return withoutSecrets(user);
    }

    private static boolean given(JsonObject params, List<String> names) {
        for (String name : names) {
            if (!text(params, name).isEmpty()) return true;
        }
        return false;
    }

    /** True when the request carries one of these secrets and each the user has matches it. */
    private static boolean same(JsonObject user, JsonObject params, List<String> names) {
        String given = "";
        for (String name : names) {
            if (given.isEmpty()) given = text(params, name);
        }
        for (String name : names) {
            if (user.has(name) && !text(user, name).equals(given)) return false;
        }
        return true;
    }

    private static JsonObject withoutSecrets(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String name : CODES) copy.remove(name);
        for (String name : PASSWORDS) copy.remove(name);
        return copy;
    }

    /** The route whose "METHOD path" (or "path") matches; {name} segments become parameters. */
    private JsonObject route(String method, String path, JsonObject params) {
        String[] segments = path.split("/");
        for (Map.Entry<String, JsonObject> e : routes.entrySet()) {
            String[] spec = e.getKey().trim().split("\\s+", 2);
            if (spec.length == 2 && !spec[0].equalsIgnoreCase(method)) continue;
            String[] pattern = trim(spec[spec.length - 1]).split("/");
            if (pattern.length != segments.length) continue;
            JsonObject bound = new JsonObject();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) bound.addProperty(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                else match = pattern[i].equals(segments[i]);
            }
            if (match) {
                for (Map.Entry<String, JsonElement> b : bound.entrySet()) {
                    if (!params.has(b.getKey())) params.add(b.getKey(), b.getValue());
                }
                return e.getValue();
            }
        }
        return new JsonObject();
    }

    /** An item passes when every plain parameter that names one of its fields has that value. */
    private static boolean matches(JsonElement item, JsonObject params) {
        if (!item.isJsonObject()) return true;
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            String name = p.getKey();
            if (PAGES.contains(name) || SIZES.contains(name) || OFFSETS.contains(name)) continue;
            JsonElement field = item.getAsJsonObject().get(name);
            if (field == null || !field.isJsonPrimitive() || !p.getValue().isJsonPrimitive()) continue;
            String wanted = p.getValue().getAsString();
            if (!wanted.isEmpty() && !wanted.equals(field.getAsString())) return false;
        }
        return true;
    }

    /** The stored value itself when it is a list, else the first list among its fields. */
    private static JsonArray listIn(JsonElement value) {
        if (value.isJsonArray()) return value.getAsJsonArray();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
            }
        }
        return null;
    }

    private static JsonElement replaceList(JsonElement stored, JsonArray list) {
        if (stored.isJsonArray()) return list;
        JsonObject copy = new JsonObject();
        boolean replaced = false;
        for (Map.Entry<String, JsonElement> e : stored.getAsJsonObject().entrySet()) {
            boolean first = !replaced && e.getValue().isJsonArray();
            copy.add(e.getKey(), first ? list : e.getValue());
            replaced |= first;
        }
        return copy;
    }

    private static JsonObject find(JsonArray list, String key, String id) {
        if (list == null || id == null) return null;
        for (JsonElement e : list) {
            if (e.isJsonObject() && id.equals(text(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
        return into;
    }

    private static JsonObject failure(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("isSuccess", false);
        body.addProperty("message", message);
        body.addProperty("msg", message);
        body.add("error", error);
        return body;
    }

    private static void readForm(String form, JsonObject into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.add(name, new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
        }
    }

    private static int number(JsonObject params, List<String> names, int fallback) {
        for (String name : names) {
            if (!text(params, name).isEmpty()) return Integer.parseInt(text(params, name));
        }
        return fallback;
    }

    private static String key(JsonObject route) {
        return route.has("key") ? text(route, "key") : "id";
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static String trim(String path) {
        String trimmed = path.trim();
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        return trimmed;
    }

    /** Runs a backend for tries by hand: LocalBackend [seed.json] [port]. */
    public static void main(String[] args) throws IOException {
        LocalBackend backend = new LocalBackend();
        if (args.length > 0) backend.loadFile(args[0]);
        System.out.println(backend.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}
