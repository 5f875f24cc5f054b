/*
 * Stand-in for the app's remote API server: the single api.php endpoint that app.network.ApiService
 * calls (tickets by type, login, registration, orders, visa applications), written from the app's
 * callers only. Serves http://127.0.0.1:PORT/api/api.php for local runs and Robolectric tests; users,
 * orders and visa applications live in memory, tickets come from the class path resource
 * /travelapi/tickets.json.
 */
package travelapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Every request goes through handle, which answers only the exact api.php path and picks one
 * action from the query keys; the four public lists are the only state that changes after
 * construction.
 */
public final class ApiServer {
    /** One "file[]" part of a visa application: its file name and bytes. */
    public record Upload(String name, byte[] bytes) {}

    // What the server accepted, in arrival order, for tests to check. Each list is synchronized;
    // hold its lock while iterating. Refused requests are not stored.
    /** post_users_data fields as received (name, email, password, address, phone_no); the id of users.get(i) is i + 1. */
    public final List<Map<String, String>> users = Collections.synchronizedList(new ArrayList<>());
    /** post_order fields as received (travels_detail, ticket_id, user_id, name, email, phone, address, comment, order_total). */
    public final List<Map<String, String>> orders = Collections.synchronizedList(new ArrayList<>());
    /** post_tbl_visa_data fields (v_name, email, contact, country, comment, image), JSON-decoded to plain strings. */
    public final List<Map<String, String>> visas = Collections.synchronizedList(new ArrayList<>());
    /** The "file[]" parts of the accepted visa applications. */
    public final List<Upload> visaFiles = Collections.synchronizedList(new ArrayList<>());

    /**
     * createContext matches by path prefix, so a request for a longer path such as /api/api.phpx
     * still reaches handle, and handle's exact equals check turns it into a 404.
     */
    private static final String PATH = "/api/api.php";
    private final Gson gson = new Gson();
    /**
     * Read once in the constructor and only read afterwards; each element must be an object with
     * string ticket_type and ticket_id members, or the lookups that use them throw and the request
     * gets a 400.
     */
    private final JsonArray tickets;
    private final HttpServer server;

    private ApiServer(HttpServer server) throws IOException {
        this.server = server;
        // If the resource is absent, getResourceAsStream gives null and the reader constructor
        // throws NullPointerException, which start does not catch because it only wraps
        // IOException.
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("/travelapi/tickets.json"), UTF_8)) {
            tickets = JsonParser.parseReader(in).getAsJsonArray();
        }
        server.createContext(PATH, this::handle);
    }

    /** Starts serving on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            // Port 0 lets the system pick a free port, and baseUrl reports the port that was
            // actually bound; a backlog of 0 leaves the queue length to the system default.
            ApiServer api = new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0));
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        // A delay of 0 stops the server without waiting for exchanges that are still open.
        server.stop(0);
    }

    public static void main(String[] args) {
        // The optional first argument is the port and 8080 is the default; an argument that is not
        // a number throws NumberFormatException.
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // A null reply covers both a wrong path and an unknown or unsupported action, and both
            // get 404 with no body.
            JsonElement reply = ex.getRequestURI().getPath().equals(PATH) ? route(ex) : null;
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = gson.toJson(reply).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // The length has to be sent before the body is written; a length of -1 would mean no
            // body.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) { // malformed request body
            ex.sendResponseHeaders(400, -1);
        } finally {
            ex.close();
        }
    }

    /** The reply to a request for api.php, or null when the request is unknown. */
    private JsonElement route(HttpExchange ex) throws IOException {
        // Only the presence of a key picks the action, and its value is ignored:
        // "?get_all_tickets_data&type=x" parses to {get_all_tickets_data="", type="x"}. The checks
        // run in order and the first key found wins.
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String method = ex.getRequestMethod();
        if (method.equals("GET") && query.containsKey("get_all_tickets_data")) return ticketsOfType(query.get("type"));
        // PUT, DELETE and the like, or a GET without the tickets key, fall through to null and so
        // get a 404.
        if (!method.equals("POST")) return null;
        if (query.containsKey("user_login")) return login(readForm(ex));
        if (query.containsKey("post_users_data")) return register(readForm(ex));
        if (query.containsKey("post_order")) return order(readForm(ex));
        if (query.containsKey("post_tbl_visa_data")) return visa(ex);
        return null;
    }

    /**
     * Without a type parameter, type is null, equals never matches and the reply is an empty array
     * rather than an error.
     */
    private JsonArray ticketsOfType(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement t : tickets) {
            if (t.getAsJsonObject().get("ticket_type").getAsString().equals(type)) out.add(t);
        }
        return out;
    }

    /**
     * The reply is a one-element array whose id is the list position plus 1, and the phone is sent
     * under "phone number" although it is stored as phone_no. A missing email or password never
     * matches any user.
     */
    private JsonElement login(Map<String, String> form) {
        String email = form.get("email"), password = form.get("password");
        synchronized (users) {
            for (int i = 0; i < users.size(); i++) {
                Map<String, String> u = users.get(i);
                if (email != null && email.equals(u.get("email")) && password != null && password.equals(u.get("password"))) {
                    return list(obj("success", "1", "id", String.valueOf(i + 1), "name", u.get("name"), "email", u.get("email"),
                            "address", u.get("address"), "phone number", u.get("phone_no")));
                }
            }
        }
        return list(obj("success", "0", "message", "Invalid email or password"));
    }

    /**
     * Unlike login, this replies with a bare object. The duplicate check and the add run under one
     * lock, so two requests with the same email cannot both be stored, and Objects.equals also
     * treats a second registration with no email as a duplicate.
     */
    private JsonElement register(Map<String, String> form) {
        synchronized (users) {
            for (Map<String, String> u : users) {
                if (Objects.equals(u.get("email"), form.get("email"))) return obj("success", "0", "message", "Email already registered");
            }
            users.add(form);
        }
        return obj("success", "1", "message", "Registered");
    }

    /**
     * user_id must match a decimal string from "1" to the number of users exactly, so "01" is
     * unknown. When both the ticket and the user are unknown, the ticket message is the one
     * returned.
     */
    private JsonElement order(Map<String, String> form) {
        boolean ticketKnown = false, userKnown = false;
        for (JsonElement t : tickets) {
            ticketKnown |= t.getAsJsonObject().get("ticket_id").getAsString().equals(form.get("ticket_id"));
        }
        synchronized (users) {
            for (int i = 1; i <= users.size(); i++) userKnown |= String.valueOf(i).equals(form.get("user_id"));
        }
        if (!ticketKnown) return obj("success", "0", "message", "Unknown ticket");
        if (!userKnown) return obj("success", "0", "message", "Unknown user");
        orders.add(form);
        return obj("success", "1", "message", "Order placed");
    }

    /** multipart/form-data: plain parts carry JSON-encoded strings, parts with a filename are files. */
    private JsonElement visa(HttpExchange ex) throws IOException {
        // The boundary may be quoted or not and ends at a quote or semicolon. With no Content-Type
        // header, String.valueOf gives "null", nothing matches, and the request gets a 400.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) throw new IllegalArgumentException("not multipart");
        byte[] body = ex.getRequestBody().readAllBytes();
        // Boundaries after the first are preceded by CRLF. The first one may start the body, so it
        // is searched for without those two bytes. With boundary XY, delim is "\r\n--XY" (6
        // bytes), and a first match at 0 puts pos at 4, just after "--XY".
        byte[] delim = ("\r\n--" + boundary.group(1)).getBytes(ISO_8859_1);
        Map<String, String> fields = new LinkedHashMap<>();
        List<Upload> files = new ArrayList<>();
        int first = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        if (first < 0) throw new IllegalArgumentException("no boundary");
        // pos is just after a boundary: CRLF starts another part, "--" ends the body
        for (int pos = first + delim.length - 2; pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n'; ) {
            int head = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), pos);
            int end = indexOf(body, delim, pos);
            // head > end means a part's blank line comes after the next boundary, so its header
            // block is not closed within the part.
            if (head < 0 || end < 0 || head > end) throw new IllegalArgumentException("bad part");
            String headers = new String(body, pos + 2, head - pos - 2, UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, end);
            // pos moves past this part's closing boundary, and the loop goes on only if CRLF
            // follows. A body that ends without the final "--" simply stops here with the parts
            // read so far.
            pos = end + delim.length;
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            // A part without a name is dropped.
            if (!name.find()) continue;
            if (file.find()) {
                files.add(new Upload(file.group(1), content));
            } else {
                // A part sent as "\"abc\"" is stored as abc; if the name repeats, the later part
                // replaces the earlier one.
                fields.put(name.group(1), gson.fromJson(new String(content, UTF_8), String.class));
            }
        }
        // Only these four fields are required, and the first one missing or empty is reported.
        // Nothing, not even the files, is stored for a refused application.
        for (String key : new String[]{"v_name", "email", "contact", "country"}) {
            String value = fields.get(key);
            if (value == null || value.isEmpty()) return list(obj("success", "0", "message", "Missing " + key));
        }
        // Both lists are updated under the visas lock, so a reader holding that lock sees each
        // application together with its files.
        synchronized (visas) {
            visas.add(fields);
            visaFiles.addAll(files);
        }
        return list(obj("success", "1", "message", "Visa application received"));
    }

    /**
     * A plain scan; it gives -1 when the pattern cannot fit in the rest of the data, and a
     * negative from is treated as 0.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /**
     * This reads the request body to its end, so it can be used only once per request.
     */
    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        return parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8));
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without "=" maps to "", a repeated key keeps its last value, and URLDecoder
            // turns "+" into a space.
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return map;
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        // Arguments are key, value pairs; an odd count throws ArrayIndexOutOfBoundsException when
        // the last key is read.
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    /**
     * Login and visa replies are wrapped in a one-element array, while register and order replies
     * are not.
     */
    private static JsonArray list(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
