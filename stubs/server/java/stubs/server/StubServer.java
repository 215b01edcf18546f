package stubs.server;

/*
 * Stand-in for the app's REST server, written for this project (the real server can't be had).
 * An HTTP server on 127.0.0.1 that answers the requests service/VolleyRequest sends (see its top
 * comment), and the PDF requests of the report screens, from one generic store (Store) seeded
 * from stubs/server/data/<area>.json. What each endpoint and action does is a row of the route
 * tables stubs/server/routes/<area>.txt; nothing is canned: every answer is computed from the
 * store and the request, and add/update/delete requests change the store.
 *
 * Route table lines (# starts a comment):
 *   let NAME=TEXT                       later lines read $NAME as TEXT
 *   table NAME key=FIELD [owner=FIELD] [date=FIELD] [join=T1,T2] [as=alias:field,...]
 *                                       (joins are followed on, through the joined tables'
 *                                       own joins, up to six joins deep)
 *                                       (a record added without its date field takes the
 *                                       request's value of that name, else now)
 *   PATH ACTION OP TABLE [options]      one route; ACTION "-" = a request without "action",
 *                                       ACTION/KEY = one whose "key" parameter is KEY too,
 *                                       ACTION/PARAM=VALUE = one whose PARAM parameter is VALUE
 *   + KEY TABLE [options]               a further list of the route above, answered under KEY
 *                                       (with the flag append: its records join the route's
 *                                       own list, answered under that list's KEY)
 * OP: login, list, add, update, save (add, or update when the f= parameters are given), delete,
 * pdf. TABLE "-" = no table (one record made of agg= fields). Options of a route or list:
 *   list=KEY            the route's own records are answered under KEY (none found: status "0")
 *   f=FILTER,...        field (= the parameter of the same name), field:param, field=text,
 *                       field!=text; a parameter that is empty, "all" or an empty array filters
 *                       nothing, an array matches any of its values; F1+F2:param matches when
 *                       any of these fields does (e.g. the deepest level chosen of a hierarchy);
 *                       field:param/i (or field/i) matches whatever the case and the spaces
 *                       (e.g. a status the screen sends as "partiallysupplied")
 *   d=FROM,TO           the table's date field lies between these parameters' days (TO = FROM
 *                       when left out; a parameter "today" that the request lacks means today;
 *                       PARAM~month: the first day of that month, PARAM~monthend: its
 *                       last day)
 *   times               with d=: where these parameters carry a time (e.g. 2024-05-01 10:00:00),
 *                       the table's date-time lies between those times too
 *   self[=P|Q]          only records owned by that employee (default parameter emp_id; a
 *                       parameter that holds an array, e.g. [{"emp_id":"5"}]: its first value)
 *   team[=P|Q]          only records owned by that employee or their reports (admins: all);
 *                       an owner field may hold an array of employees
 *   staff=FILTER,...    of those owners (no self/team: of everyone), only the employees that
 *                       these filters (as f=, over the employees table) pick, when the
 *                       request gives any of their parameters
 *   agg=NAME:EXPR;...   computed fields, per record owner (per group with group=FIELD). EXPR:
 *                       count(T|cond..), countd(T.f|..), sum(T.f|..), avg(T.f|..), first(T.f|..),
 *                       last(T.f|..) over table T, scoped like the list (company, owners, days;
 *                       f may be an alias or a joined field of T); find(T.f|..): first, over
 *                       the company's records only; list(T.f|..): as find, all the values
 *                       that are not empty, joined by ", ";
 *                       cond = field=value or field!=value; a value or EXPR may also be @param
 *                       (the request's; @param~month: the yyyy-MM of its day), .field (the
 *                       record's), {now} or a text; a cond may also be field~value (the
 *                       same day as value) or =FORMULA (read against the record counted: not 0)
 *   EXPR =FORMULA       a formula: numbers, .field, @param, 'text', + - * / and ( ) over
 *                       numbers (a text that is no number counts 0; x/0 is 0), the functions
 *                       above (their field may be (FORMULA), read against each record counted),
 *                       and: hours(A,B) the hours from date-time A to B (0 when one is missing);
 *                       clock(A) A's time of day in hours; hm(H) hours H as H:MM; days(A,B) the
 *                       days from A to B, both counted; km(LAT1,LONG1,LAT2,LONG2) the distance
 *                       of two points; path(T.LAT+LONG|cond..) the length of the path through
 *                       the records' points, in order; round(X,N); between(X,LO,HI) 1 when
 *                       LO <= X <= HI, else 0; or(A,B,...) the first of them that is not ""
 *   group=FIELD  one    one record per value of FIELD (F1+F2: per pair of values); only the
 *                       first record
 *   daily               the list runs once for each day of its d= range, with that day as its
 *                       days and as the parameter @day
 *   sort=FIELD          the route's list, with its append lists, in the order of FIELD's
 *                       date-time
 *   if=EXPR             only the records for which EXPR (per record, as in agg=) is not 0 or ""
 *   join=T1,T2          records of these tables fill in fields, as a table's join= does
 *   when=EXPR  empty    the answer's status is "0" when EXPR is 0 (default: when the route's
 *                       list is empty; "empty": never)
 *   s=NAME:EXPR;...     scalars of the answer (EXPR as in agg=, or "rows": the records found)
 *   set=FIELD=EXPR;... map=FIELD:param,...  child=param:TABLE   ret=NAME   (add/update/save);
 *   then=FIELD=EXPR;... as set=, read once the record has its key and its child lists were
 *                       written (e.g. a total of a child list)
 *   copy=P,...          only these parameters are copied into the record (default: all)
 *   msg="..." err="..."  the answer's message on success / when nothing matches
 *   show=FIELD,...       the fields a PDF lists for each record
 * A POST to /__reset puts the store back to the seed data (the tests' base class does this).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The parts of the route tables and seed data, one per area of the app. */
    static final String[] AREAS = {"core", "visits", "other-visits", "masters", "administration", "reports", "other-reports"};
    private static final String BASE = "/stubs/server/";
    private static final Pattern TOKEN = Pattern.compile("[^\\s\"]+=\"[^\"]*\"|\\S+");
    private static final Pattern FUNCTION = Pattern.compile("(\\w+)\\((\\w+)(?:\\.(\\w+))?((?:\\|[^|)]*)*)\\)");
    private static final Pattern WORD = Pattern.compile("\\d+(?:\\.\\d+)?|[.@]\\w+(?:~\\w+)?|\\{\\w+}|\\w+(?=\\()");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?\\s*([AaPp][Mm])?");
    private static final List<String> AGGREGATES = Arrays.asList("count", "countd", "sum", "avg", "first", "last", "find", "list", "path");
    private static final List<String> FLAGS = Arrays.asList("team", "self", "empty", "one", "daily", "append", "times");
    private static final Query NO_FILTERS = new Query();
    private static final DateTimeFormatter NOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Query {
        String key;
        String table;
        final Map<String, String> options = new HashMap<>();
    }

    static final class Route {
        String op;
        Query main;
        final List<Query> lists = new ArrayList<>();
    }

    /**
     * Who and when a list covers: the owners (null = anyone), the days (null = any) and, within
     * them, the times (null = the whole day).
     */
    private static final class Scope {
        Set<String> owners;
        LocalDate from;
        LocalDate to;
        LocalDateTime start;
        LocalDateTime end;
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> macros = new LinkedHashMap<>();
    private HttpServer http;

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port) with the seed data loaded. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        for (String area : AREAS) {
            server.loadRoutes(area);
        }
        server.reset();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    /** The base URL for the "salesforceapp.server" setting, e.g. "http://127.0.0.1:8899/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Puts the store back to the seed data. */
    public synchronized void reset() {
        store.clearRows();
        for (String area : AREAS) {
            String text = resource("data/" + area + ".json");
            if (text != null) {
                store.seed(JsonParser.parseString(text).getAsJsonObject());
            }
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the stand-in alone: java stubs.server.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println("Server stand-in at " + server.url());
    }

    /** A file of stubs/server/ on the class path (the test resources), or null. */
    private static String resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(BASE + name)) {
            return in == null ? null : read(in);
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---- Route tables ----

    private void loadRoutes(String area) {
        String text = resource("routes/" + area + ".txt");
        if (text == null) {
            return;
        }
        Route last = null;
        for (String line : text.split("\n")) {
            if (line.startsWith("let ")) {
                macros.put("$" + line.substring(4, line.indexOf('=')), line.substring(line.indexOf('=') + 1).trim());
                continue;
            }
            for (Map.Entry<String, String> macro : macros.entrySet()) {
                line = line.replace(macro.getKey(), macro.getValue());
            }
            List<String> words = new ArrayList<>();
            Matcher m = TOKEN.matcher(line.replaceAll("^\\s*#.*", ""));
            while (m.find()) {
                words.add(m.group());
            }
            if (words.isEmpty()) {
                continue;
            }
            if (words.get(0).equals("table")) {
                declare(words);
            } else if (words.get(0).equals("+")) {
                last.lists.add(query(words.get(1), words.get(2), words.subList(3, words.size())));
            } else {
                last = new Route();
                last.op = words.get(2);
                last.main = query(null, words.get(3), words.subList(4, words.size()));
                last.main.key = last.main.options.get("list");
                routes.put(path(words.get(0)) + " " + words.get(1), last);
            }
        }
    }

    private void declare(List<String> words) {
        Store.Table table = store.table(words.get(1));
        Map<String, String> options = options(words.subList(2, words.size()));
        table.key = options.getOrDefault("key", table.key);
        table.owner = options.getOrDefault("owner", table.owner);
        table.date = options.getOrDefault("date", table.date);
        table.joins.addAll(split(options.get("join"), ","));
        for (String alias : split(options.get("as"), ",")) {
            table.aliases.put(alias.substring(0, alias.indexOf(':')), alias.substring(alias.indexOf(':') + 1));
        }
    }

    private static Query query(String key, String table, List<String> words) {
        Query query = new Query();
        query.key = key;
        query.table = table;
        query.options.putAll(options(words));
        return query;
    }

    private static Map<String, String> options(List<String> words) {
        Map<String, String> options = new HashMap<>();
        for (String word : words) {
            int eq = word.indexOf('=');
            if (!word.matches("\\w+(=.*)?") || (eq < 0 && !FLAGS.contains(word))) {
                throw new IllegalArgumentException("Route table: bad option " + word + " in " + words);
            }
            options.put(eq < 0 ? word : word.substring(0, eq), eq < 0 ? "" : word.substring(eq + 1).replaceAll("^\"|\"$", ""));
        }
        return options;
    }

    private static List<String> split(String text, String separator) {
        return text == null || text.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(text.split(Pattern.quote(separator)));
    }

    private static String path(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            JsonObject request = request(exchange);
            String path = path(exchange.getRequestURI().getPath());
            String action = Store.text(request, "action");
            Route route = routes.get(path + " " + (Store.blank(action) ? "-" : action));
            Route keyed = routes.get(path + " " + action + "/" + Store.text(request, "key"));
            route = keyed != null ? keyed : route;
            String head = path + " " + action + "/";
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                String[] pair = entry.getKey().startsWith(head) ? entry.getKey().substring(head.length()).split("=", 2) : new String[0];
                route = pair.length == 2 && pair[1].equals(Store.text(request, pair[0])) ? entry.getValue() : route;
            }
            synchronized (this) {
                if (path.equals("__reset")) {
                    reset();
                    answer = status("1", "Store reset").toString().getBytes(StandardCharsets.UTF_8);
                } else if (route == null) {
                    System.err.println("Server stand-in: no route for " + path + " " + action);
                    answer = status("0", "No route for " + path + " " + action).toString().getBytes(StandardCharsets.UTF_8);
                } else if (route.op.equals("pdf")) {
                    answer = pdf(path, request, run(route.main, request), route.main.options.get("show"));
                    type = "application/pdf";
                } else {
                    answer = answer(route, request).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = status("0", "Server stand-in: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The request's parameters: its JSON body, or its form fields. */
    private static JsonObject request(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = read(in).trim();
        }
        if (body.startsWith("{")) {
            return JsonParser.parseString(body).getAsJsonObject();
        }
        JsonObject request = new JsonObject();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                request.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return request;
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    // ---- Operations ----

    private JsonObject answer(Route route, JsonObject request) {
        Map<String, String> options = route.main.options;
        switch (route.op) {
            case "login":
                JsonObject refused = login(request);
                if (refused != null) {
                    return refused;
                }
                return lists(route, request, options.getOrDefault("msg", "Login successfully"));
            case "list":
                return lists(route, request, options.getOrDefault("msg", "Data found"));
            case "add":
                return add(route, request);
            case "save":
                return anyGiven(route.main, request) ? update(route, request) : add(route, request);
            case "update":
                return update(route, request);
            case "delete":
                List<JsonObject> found = given(route.main, request);
                store.table(route.main.table).rows.removeAll(found);
                return found.isEmpty() ? status("0", options.getOrDefault("err", "No record found"))
                        : status("1", options.getOrDefault("msg", "Deleted successfully"));
            default:
                throw new IllegalStateException("Unknown operation " + route.op);
        }
    }

    /**
     * Checks the company login id, user name and password against the companies and employees
     * tables, and the app's "version" against the company's current one (cmp_current_app_version:
     * an older app is asked to update); on success the request carries the company's and the
     * employee's ids from then on.
     */
    private JsonObject login(JsonObject request) {
        JsonObject company = null;
        for (JsonObject row : store.table("companies").rows) {
            if (String.valueOf(Store.text(request, "comp_login_id")).equalsIgnoreCase(Store.text(row, "company_login_id"))) {
                company = row;
            }
        }
        if (company == null) {
            return status("0", "Invalid company login id");
        }
        for (JsonObject emp : store.table("employees").rows) {
            if (Store.text(company, "comp_id").equals(Store.text(emp, "comp_id"))
                    && String.valueOf(Store.text(request, "username")).equalsIgnoreCase(Store.text(emp, "login_user_name"))
                    && String.valueOf(Store.text(request, "password")).equals(Store.text(emp, "password"))) {
                if (!"1".equals(Store.text(emp, "emp_active_ind"))) {
                    return status("0", "Your login is inactive, please contact your admin");
                }
                if (older(Store.text(request, "version"), Store.text(company, "cmp_current_app_version"))) {
                    return status("0", "New Version of the app is available in playstore. Please update the app to "
                            + Store.text(company, "cmp_current_app_version") + " to log in.");
                }
                request.addProperty("comp_id", Store.text(company, "comp_id"));
                request.addProperty("emp_id", Store.text(emp, "emp_id"));
                return null;
            }
        }
        return status("0", "Invalid username or password");
    }

    /** True when version a (e.g. "1.72") is older than version b; none is older than a missing b. */
    private static boolean older(String a, String b) {
        String[] mine = String.valueOf(a).split("\\."), current = Store.blank(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < current.length; i++) {
            double have = i < mine.length ? num(mine[i]) : 0;
            if (have != num(current[i])) {
                return have < num(current[i]);
            }
        }
        return false;
    }

    private JsonObject lists(Route route, JsonObject request, String message) {
        JsonObject answer = status("1", message);
        List<JsonObject> rows = route.main.table.equals("-") && route.main.key == null
                ? Collections.<JsonObject>emptyList() : run(route.main, request);
        for (Query list : route.lists) {
            if (list.options.containsKey("append")) {
                rows.addAll(run(list, request));
            }
        }
        String sort = route.main.options.get("sort");
        if (sort != null) {
            rows.sort(java.util.Comparator.comparing(row -> String.valueOf(time(Store.text(row, sort)))));
        }
        String when = route.main.options.get("when");
        boolean none = when != null ? zero(expression(when, request, scope(route.main, request), null))
                : route.main.key != null && rows.isEmpty() && !route.main.options.containsKey("empty");
        if (route.main.key != null) {
            answer.add(route.main.key, array(rows));
        }
        if (none) {
            answer = status("0", route.main.options.getOrDefault("err", "No data found"));
        }
        for (Query list : route.lists) {
            if (!list.options.containsKey("append")) {
                answer.add(list.key, array(run(list, request)));
            }
        }
        scalars(route.main, request, rows.size(), answer);
        return answer;
    }

    private JsonObject add(Route route, JsonObject request) {
        Store.Table table = store.table(route.main.table);
        JsonObject record = store.template(table);
        write(route.main, request, record, table);
        String id = store.nextId(table);
        record.addProperty(table.key, id);
        table.rows.add(record);
        children(route.main, request, table, id, record);
        assign(route.main.options.get("then"), request, record);
        return done(route, request, id, "Added successfully");
    }

    private JsonObject update(Route route, JsonObject request) {
        List<JsonObject> found = given(route.main, request);
        if (found.isEmpty()) {
            return status("0", route.main.options.getOrDefault("err", "No record found"));
        }
        Store.Table table = store.table(route.main.table);
        for (JsonObject record : found) {
            write(route.main, request, record, table);
            children(route.main, request, table, Store.text(record, table.key), record);
            assign(route.main.options.get("then"), request, record);
        }
        return done(route, request, Store.text(found.get(0), table.key), "Updated successfully");
    }

    private JsonObject done(Route route, JsonObject request, String id, String message) {
        JsonObject answer = status("1", route.main.options.getOrDefault("msg", message));
        for (String name : split(route.main.options.get("ret"), ",")) {
            answer.addProperty(name, id);
        }
        for (Query list : route.lists) {
            answer.add(list.key, array(run(list, request)));
        }
        scalars(route.main, request, 1, answer);
        return answer;
    }

    /** The records an update or delete means: those its f= filters pick, when any is given. */
    private List<JsonObject> given(Query query, JsonObject request) {
        if (!anyGiven(query, request)) {
            return Collections.emptyList();
        }
        List<JsonObject> found = new ArrayList<>();
        Store.Table table = store.table(query.table);
        for (JsonObject row : table.rows) {
            if (matches(query, request, row, new Scope(), table)) {
                found.add(row);
            }
        }
        return found;
    }

    private static boolean anyGiven(Query query, JsonObject request) {
        for (String filter : split(query.options.get("f"), ",")) {
            if (filter.indexOf('=') < 0 && !values(request, filter.contains(":") ? filter.substring(filter.indexOf(':') + 1) : filter).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Copies the request into a record; an update keeps the record's key, owner and company. */
    private void write(Query query, JsonObject request, JsonObject record, Store.Table table) {
        boolean existing = record.has(table.key) && !Store.blank(Store.text(record, table.key));
        Set<String> children = new HashSet<>();
        for (String child : split(query.options.get("child"), ",")) {
            children.add(child.substring(0, child.indexOf(':')));
        }
        String copy = query.options.get("copy");
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            String field = entry.getKey();
            boolean kept = existing && (field.equals(table.key) || field.equals(table.owner) || field.equals("comp_id"));
            if (copy != null && !split(copy, ",").contains(field)) {
                continue;
            }
            if (!kept && !children.contains(field) && !field.equals("action") && !field.equals("key")) {
                record.add(field, entry.getValue());
            }
        }
        for (String map : split(query.options.get("map"), ",")) {
            String[] pair = map.split(":", 2);
            record.add(pair[0], request.has(pair[1]) ? request.get(pair[1]) : new JsonPrimitive(""));
        }
        assign(query.options.get("set"), request, record);
        stamp(record, table, request);
    }

    private void stamp(JsonObject record, Store.Table table, JsonObject request) {
        if (Store.blank(Store.text(record, "comp_id")) && !Store.blank(Store.text(request, "comp_id"))) {
            record.addProperty("comp_id", Store.text(request, "comp_id"));
        }
        if (table.owner != null && Store.blank(Store.text(record, table.owner))) {
            record.addProperty(table.owner, String.valueOf(Store.text(request, "emp_id")));
        }
        if (table.date != null && Store.blank(Store.text(record, table.date))) {
            String day = Store.text(request, table.date);
            record.addProperty(table.date, Store.blank(day) ? LocalDateTime.now().format(NOW) : day);
        }
    }

    /** set= or then= (once the record has its key and its child records): FIELD=EXPR;... */
    private void assign(String sets, JsonObject request, JsonObject record) {
        for (String set : split(sets, ";")) {
            String[] pair = set.split("=", 2);
            record.addProperty(pair[0], expression(pair[1], request, new Scope(), record));
        }
    }

    /**
     * child=param:TABLE: each record of the request's array becomes a record of TABLE; when TABLE
     * is the route's own, the request is a batch: the records replace the one it wrote, each made
     * of that one's fields and its own.
     */
    private void children(Query query, JsonObject request, Store.Table parent, String id, JsonObject written) {
        for (String child : split(query.options.get("child"), ",")) {
            String param = child.substring(0, child.indexOf(':'));
            Store.Table table = store.table(child.substring(child.indexOf(':') + 1));
            JsonElement items = request.get(param);
            if (items != null && items.isJsonPrimitive() && items.getAsString().startsWith("[")) {
                items = JsonParser.parseString(items.getAsString());
            }
            if (items == null || !items.isJsonArray()) {
                continue;
            }
            table.rows.removeIf(row -> id.equals(Store.text(row, parent.key)));
            for (JsonElement item : items.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    JsonObject record = table == parent ? written.deepCopy() : store.template(table);
                    for (Map.Entry<String, JsonElement> entry : item.getAsJsonObject().entrySet()) {
                        record.add(entry.getKey(), entry.getValue());
                    }
                    record.addProperty(parent.key, id);
                    record.addProperty(table.key, store.nextId(table));
                    stamp(record, table, request);
                    table.rows.add(record);
                }
            }
        }
    }

    // ---- Queries ----

    /** The records of a list as answers carry them, with their computed fields. */
    private List<JsonObject> run(Query query, JsonObject request) {
        Scope scope = scope(query, request);
        List<JsonObject> out = new ArrayList<>();
        if (query.options.containsKey("daily") && scope.from != null) {
            Query day = query(query.key, query.table, Collections.<String>emptyList());
            day.options.putAll(query.options);
            day.options.remove("daily");
            day.options.put("d", "day");
            for (LocalDate d = scope.from; !d.isAfter(scope.to); d = d.plusDays(1)) {
                JsonObject daily = request.deepCopy();
                daily.addProperty("day", d.toString());
                out.addAll(run(day, daily));
            }
            return out;
        }
        List<String> agg = split(query.options.get("agg"), ";");
        if (query.table.equals("-")) {
            JsonObject record = new JsonObject();
            compute(agg, request, scope, record);
            out.add(record);
            return out;
        }
        Store.Table table = store.table(query.table);
        String group = query.options.get("group");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        Map<JsonObject, JsonObject> shaped = new IdentityHashMap<>();
        for (JsonObject row : table.rows) {
            if (!matches(NO_FILTERS, request, row, scope, table)) {
                continue;
            }
            JsonObject record = store.shape(table, row, 0);
            for (String join : split(query.options.get("join"), ",")) {
                Store.Table other = store.table(join);
                JsonObject ref = store.find(join, other.key, Store.text(record, other.key));
                if (ref != null) {
                    Store.fill(record, store.shape(other, ref, 1));
                }
            }
            if (filters(query, request, record)) {
                shaped.put(row, record);
                String by = String.valueOf(groups.size());
                if (group != null) {
                    by = "";
                    for (String field : group.split("\\+")) {
                        by += Store.text(record, field) + "\n";
                    }
                }
                groups.computeIfAbsent(by, k -> new ArrayList<>()).add(row);
            }
        }
        for (List<JsonObject> rows : groups.values()) {
            JsonObject record = shaped.get(rows.get(0));
            Scope own = scope;
            if (table.owner != null) {
                own = new Scope();
                own.from = scope.from;
                own.to = scope.to;
                own.start = scope.start;
                own.end = scope.end;
                own.owners = new HashSet<>();
                for (JsonObject row : rows) {
                    own.owners.addAll(Store.values(row, table.owner));
                }
            }
            String condition = query.options.get("if");
            if (condition != null && zero(expression(condition, request, own, record))) {
                continue;
            }
            compute(agg, request, own, record);
            out.add(record);
            if (query.options.containsKey("one")) {
                break;
            }
        }
        return out;
    }

    private Scope scope(Query query, JsonObject request) {
        Scope scope = new Scope();
        if (query.options.containsKey("self")) {
            scope.owners = new HashSet<>(Collections.singleton(first(request, query.options.get("self"))));
        } else if (query.options.containsKey("team")) {
            scope.owners = store.team(first(request, query.options.get("team")));
        }
        List<String> days = split(query.options.get("d"), ",");
        if (!days.isEmpty()) {
            scope.from = day(request, days.get(0));
            scope.to = day(request, days.get(days.size() - 1));
            if (scope.from == null || scope.to == null) {
                scope.from = scope.to = scope.from == null ? scope.to : scope.from;
            }
            if (query.options.containsKey("times")) {
                scope.start = time(Store.text(request, days.get(0)));
                scope.end = time(Store.text(request, days.get(days.size() - 1)));
            }
        }
        Query staff = query(null, "employees", Collections.singletonList("f=" + query.options.getOrDefault("staff", "")));
        if (anyGiven(staff, request)) {
            Set<String> owners = new HashSet<>();
            for (JsonObject emp : store.table("employees").rows) {
                if (matches(staff, request, emp, scope, store.table("employees"))) {
                    owners.add(Store.text(emp, "emp_id"));
                }
            }
            scope.owners = owners;
        }
        return scope;
    }

    private static LocalDate day(JsonObject request, String param) {
        if (param.endsWith("~monthend")) {
            LocalDate day = day(request, param.substring(0, param.length() - 9));
            return day == null ? null : day.withDayOfMonth(day.lengthOfMonth());
        }
        if (param.endsWith("~month")) {
            LocalDate day = day(request, param.substring(0, param.length() - 6));
            return day == null ? null : day.withDayOfMonth(1);
        }
        String text = Store.text(request, param);
        return text == null && param.equals("today") ? LocalDate.now() : Store.day(text);
    }

    private static boolean zero(String value) {
        return value == null || value.isEmpty() || value.equals("0");
    }

    /**
     * The first of the "|"-separated parameters that the request gives (default emp_id); a
     * parameter that holds an array gives its first value.
     */
    private static String first(JsonObject request, String params) {
        for (String param : (Store.blank(params) ? "emp_id" : params).split("\\|")) {
            List<String> given = values(request, param);
            if (!given.isEmpty()) {
                return given.get(0);
            }
        }
        return "";
    }

    private boolean matches(Query query, JsonObject request, JsonObject row, Scope scope, Store.Table table) {
        String company = Store.text(request, "comp_id");
        if (!Store.blank(company) && row.has("comp_id") && !company.equals(Store.text(row, "comp_id"))) {
            return false;
        }
        if (scope.owners != null && table.owner != null && Collections.disjoint(scope.owners, Store.values(row, table.owner))) {
            return false;
        }
        if (scope.from != null && table.date != null) {
            String at = Store.text(row, table.date);
            LocalDate day = Store.day(at);
            if (day == null || day.isBefore(scope.from) || day.isAfter(scope.to)) {
                return false;
            }
            LocalDateTime time = scope.start == null && scope.end == null ? null : time(at);
            if (time != null && (scope.start != null && time.isBefore(scope.start) || scope.end != null && time.isAfter(scope.end))) {
                return false;
            }
        }
        return filters(query, request, row);
    }

    private static boolean filters(Query query, JsonObject request, JsonObject record) {
        for (String filter : split(query.options.get("f"), ",")) {
            if (!condition(filter, request, record)) {
                return false;
            }
        }
        return true;
    }

    /** field, field:param, field=value or field!=value (value "@param": the request's). */
    private static boolean condition(String filter, JsonObject request, JsonObject row) {
        return condition(filter, request, row, null);
    }

    private static boolean condition(String filter, JsonObject request, JsonObject row, JsonObject record) {
        int eq = filter.indexOf('=');
        int tilde = filter.indexOf('~');
        if (tilde > 0 && (eq < 0 || tilde < eq)) {
            LocalDate day = Store.day(value(filter.substring(tilde + 1), request, record));
            return day != null && day.equals(Store.day(Store.text(row, filter.substring(0, tilde))));
        }
        if (eq >= 0) {
            boolean not = filter.charAt(eq - 1) == '!';
            String field = filter.substring(0, not ? eq - 1 : eq);
            return not != Store.values(row, field).contains(value(filter.substring(eq + 1), request, record));
        }
        boolean loose = filter.endsWith("/i");
        filter = loose ? filter.substring(0, filter.length() - 2) : filter;
        int colon = filter.indexOf(':');
        List<String> wanted = values(request, colon < 0 ? filter : filter.substring(colon + 1));
        List<String> have = new ArrayList<>();
        for (String field : (colon < 0 ? filter : filter.substring(0, colon)).split("\\+")) {
            have.addAll(Store.values(row, field));
        }
        return wanted.isEmpty() || !Collections.disjoint(loose ? letters(wanted) : wanted, loose ? letters(have) : have);
    }

    /** The values in lower case, spaces left out. */
    private static List<String> letters(List<String> values) {
        List<String> letters = new ArrayList<>();
        for (String value : values) {
            letters.add(value.replace(" ", "").toLowerCase(Locale.ROOT));
        }
        return letters;
    }

    /** A parameter's values: its text, or the values in its array; none when empty or "all". */
    static List<String> values(JsonObject request, String param) {
        JsonElement value = request.get(param);
        if (value != null && value.isJsonPrimitive() && value.getAsString().trim().startsWith("[")) {
            try {
                value = JsonParser.parseString(value.getAsString());
            } catch (RuntimeException e) {
                // a text that only starts like an array is a plain value
            }
        }
        List<String> values = new ArrayList<>();
        collect(value, values);
        values.removeIf(v -> v.isEmpty());
        return values.contains("all") ? Collections.<String>emptyList() : values;
    }

    private static void collect(JsonElement value, List<String> values) {
        if (value == null || value.isJsonNull()) {
            return;
        }
        if (value.isJsonPrimitive()) {
            values.add(value.getAsString());
        } else if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                collect(item, values);
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                collect(entry.getValue(), values);
            }
        }
    }

    /** A value in a route: @param (the request's; @param~month: its yyyy-MM), .field (the record's), {now} or a text. */
    private static String value(String text, JsonObject request, JsonObject record) {
        if (text.equals("{now}")) {
            return LocalDateTime.now().format(NOW);
        }
        if (text.startsWith(".") && text.length() > 1) {
            return String.valueOf(Store.text(record, text.substring(1)));
        }
        if (text.startsWith("@") && text.endsWith("~month")) {
            LocalDate day = Store.day(Store.text(request, text.substring(1, text.length() - 6)));
            return day == null ? "" : day.toString().substring(0, 7);
        }
        return text.startsWith("@") ? String.valueOf(Store.text(request, text.substring(1))) : text;
    }

    private void compute(List<String> fields, JsonObject request, Scope scope, JsonObject record) {
        for (String field : fields) {
            int colon = field.indexOf(':');
            record.addProperty(field.substring(0, colon), expression(field.substring(colon + 1), request, scope, record));
        }
    }

    private void scalars(Query query, JsonObject request, int rows, JsonObject answer) {
        Scope scope = scope(query, request);
        for (String scalar : split(query.options.get("s"), ";")) {
            int colon = scalar.indexOf(':');
            String expression = scalar.substring(colon + 1);
            answer.addProperty(scalar.substring(0, colon), expression.equals("rows") ? String.valueOf(rows) : expression(expression, request, scope, null));
        }
    }

    /** A formula (=...), count(T|c), countd(T.f|c), sum(T.f|c), first(T.f|c), last(T.f|c), @param or a text. */
    private String expression(String text, JsonObject request, Scope scope, JsonObject record) {
        if (text.startsWith("=")) {
            return new Formula(text.substring(1), request, scope, record).read();
        }
        Matcher m = FUNCTION.matcher(text);
        if (!m.matches()) {
            return value(text, request, record);
        }
        String head = m.group(2) + (m.group(3) == null ? "" : "." + m.group(3));
        return aggregate(m.group(1), head, split(m.group(4).replaceFirst("^\\|", ""), "|"), request, scope, record);
    }

    /** FUNCTION(T[.f]|cond..) over the table's records in the scope that meet the conditions. */
    private String aggregate(String function, String head, List<String> conditions, JsonObject request, Scope scope, JsonObject record) {
        int dot = head.indexOf('.');
        Store.Table table = store.table(dot < 0 ? head : head.substring(0, dot));
        String field = dot < 0 ? null : head.substring(dot + 1);
        List<String> found = new ArrayList<>();
        for (JsonObject row : table.rows) {
            if (!matches(NO_FILTERS, request, row, function.equals("find") || function.equals("list") ? new Scope() : scope, table)) {
                continue;
            }
            JsonObject shaped = null;
            boolean ok = true;
            for (int i = 0; ok && i < conditions.size(); i++) {
                String condition = conditions.get(i);
                if (shaped == null && (condition.startsWith("=") || !row.has(condition.split("[!=~:]")[0]))) {
                    shaped = store.shape(table, row, 0);
                }
                ok = condition.startsWith("=") ? !zero(expression(condition, request, scope, shaped))
                        : condition(condition, request, shaped == null ? row : shaped, record);
            }
            if (!ok) {
                continue;
            }
            if (field == null) {
                found.add("");
            } else if (field.startsWith("(")) {
                found.add(expression("=" + field, request, scope, store.shape(table, row, 0)));
            } else if (function.equals("path")) {
                JsonObject point = row.has(field.split("\\+")[0]) ? row : store.shape(table, row, 0);
                found.add(Store.text(point, field.split("\\+")[0]) + "," + Store.text(point, field.split("\\+")[1]));
            } else {
                found.add(String.valueOf(Store.text(row.has(field) ? row : store.shape(table, row, 0), field)));
            }
        }
        switch (function) {
            case "count":
                return String.valueOf(found.size());
            case "countd":
                found.removeIf(v -> v.isEmpty() || v.equals("null"));
                return String.valueOf(new HashSet<>(found).size());
            case "sum":
                return number(sum(found));
            case "avg":
                return number(found.isEmpty() ? 0 : sum(found) / found.size());
            case "first":
            case "find":
                return found.isEmpty() ? "" : found.get(0);
            case "last":
                return found.isEmpty() ? "" : found.get(found.size() - 1);
            case "list":
                found.removeIf(v -> v.isEmpty() || v.equals("null"));
                return String.join(", ", found);
            case "path":
                double km = 0;
                for (int i = 1; i < found.size(); i++) {
                    String[] a = found.get(i - 1).split(","), b = found.get(i).split(",");
                    km += km(num(a[0]), num(a[1]), num(b[0]), num(b[1]));
                }
                return number(km);
            default:
                throw new IllegalStateException("Unknown function " + function);
        }
    }

    /** A formula (the top comment's =FORMULA), read against a record. */
    private final class Formula {
        private final String text;
        private final JsonObject request;
        private final Scope scope;
        private final JsonObject record;
        private int at;

        Formula(String text, JsonObject request, Scope scope, JsonObject record) {
            this.text = text;
            this.request = request;
            this.scope = scope;
            this.record = record;
        }

        String read() {
            String value = sum();
            if (at < text.length()) {
                throw new IllegalArgumentException("Formula: unexpected " + text.substring(at) + " in " + text);
            }
            return value;
        }

        private String sum() {
            String value = product();
            while (at < text.length() && (text.charAt(at) == '+' || text.charAt(at) == '-')) {
                char op = text.charAt(at++);
                double right = num(product());
                value = number(op == '+' ? num(value) + right : num(value) - right);
            }
            return value;
        }

        private String product() {
            String value = atom();
            while (at < text.length() && (text.charAt(at) == '*' || text.charAt(at) == '/')) {
                char op = text.charAt(at++);
                double right = num(atom());
                value = number(op == '*' ? num(value) * right : right == 0 ? 0 : num(value) / right);
            }
            return value;
        }

        private String atom() {
            if (at < text.length() && text.charAt(at) == '(') {
                return new Formula(inside(), request, scope, record).read();
            }
            if (at < text.length() && text.charAt(at) == '-') {
                at++;
                return number(-num(atom()));
            }
            if (at < text.length() && text.charAt(at) == '\'') {
                int end = text.indexOf('\'', at + 1);
                String quoted = text.substring(at + 1, end);
                at = end + 1;
                return quoted;
            }
            Matcher m = WORD.matcher(text).region(at, text.length());
            if (!m.lookingAt()) {
                throw new IllegalArgumentException("Formula: unexpected " + text.substring(at) + " in " + text);
            }
            at = m.end();
            String word = m.group();
            if (at >= text.length() || text.charAt(at) != '(' || !word.matches("[a-z]\\w*")) {
                return value(word, request, record);
            }
            String args = inside();
            if (AGGREGATES.contains(word)) {
                List<String> parts = parts(args, '|');
                return aggregate(word, parts.get(0), parts.subList(1, parts.size()), request, scope, record);
            }
            List<String> values = new ArrayList<>();
            for (String arg : parts(args, ',')) {
                values.add(new Formula(arg, request, scope, record).read());
            }
            return function(word, values);
        }

        /** The text between the parenthesis at the cursor and its match; the cursor moves past it. */
        private String inside() {
            int depth = 0;
            for (int i = at; i < text.length(); i++) {
                char c = text.charAt(i);
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
                if (depth == 0) {
                    String inside = text.substring(at + 1, i);
                    at = i + 1;
                    return inside;
                }
            }
            throw new IllegalArgumentException("Formula: unclosed ( in " + text);
        }
    }

    /** The parts of a text split at a separator outside parentheses. */
    private static List<String> parts(String text, char separator) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        int from = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (c == separator && depth == 0) {
                parts.add(text.substring(from, i));
                from = i + 1;
            }
        }
        parts.add(text.substring(from));
        return parts;
    }

    /** hours, clock, hm, days, km, round, between and or (the top comment's formulas). */
    private static String function(String name, List<String> args) {
        switch (name) {
            case "hours":
                LocalDateTime from = time(args.get(0));
                LocalDateTime to = time(args.get(1));
                return from == null || to == null ? "0" : number(java.time.Duration.between(from, to).toMinutes() / 60.0);
            case "clock":
                LocalDateTime at = time(args.get(0));
                return at == null ? "" : number(at.getHour() + at.getMinute() / 60.0);
            case "hm":
                long minutes = Math.round(num(args.get(0)) * 60);
                return String.format(java.util.Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60);
            case "days":
                LocalDate first = Store.day(args.get(0));
                LocalDate last = Store.day(args.get(1));
                return first == null || last == null ? "0" : String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(first, last) + 1);
            case "km":
                return number(km(num(args.get(0)), num(args.get(1)), num(args.get(2)), num(args.get(3))));
            case "round":
                return number(java.math.BigDecimal.valueOf(num(args.get(0))).setScale((int) num(args.get(1)), java.math.RoundingMode.HALF_UP).doubleValue());
            case "between":
                double x = num(args.get(0));
                return x >= num(args.get(1)) && x <= num(args.get(2)) ? "1" : "0";
            case "or":
                for (String arg : args) {
                    if (!arg.isEmpty()) {
                        return arg;
                    }
                }
                return "";
            default:
                throw new IllegalArgumentException("Formula: unknown function " + name);
        }
    }

    /** A date-time of a text such as "2024-05-01 10:00:00" or "01/05/2024 09:00 AM"; else null. */
    private static LocalDateTime time(String text) {
        LocalDate day = Store.day(text);
        Matcher m = TIME.matcher(text == null ? "" : text);
        if (day == null || !m.find()) {
            return null;
        }
        int hour = Integer.parseInt(m.group(1)) % (m.group(4) == null ? 24 : 12);
        hour += m.group(4) != null && m.group(4).equalsIgnoreCase("pm") ? 12 : 0;
        return day.atTime(hour, Integer.parseInt(m.group(2)), m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
    }

    /** The great-circle distance of two points, in km. */
    private static double km(double lat1, double long1, double lat2, double long2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLong = Math.toRadians(long2 - long1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLong / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double sum(List<String> values) {
        double sum = 0;
        for (String v : values) {
            try {
                sum += Double.parseDouble(v);
            } catch (NumberFormatException e) {
                // an empty or non-numeric value adds nothing
            }
        }
        return sum;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    // ---- PDF (the report renderer's stand-in) ----

    /** A one-page PDF 1.4 that lists the request's parameters and the records it matched. */
    static byte[] pdf(String path, JsonObject request, List<JsonObject> rows, String show) {
        List<String> lines = new ArrayList<>();
        lines.add(path.replace('_', ' ').toUpperCase());
        lines.add("");
        lines.add("Asked for:");
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            lines.add("  " + entry.getKey() + " = " + (entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString()));
        }
        lines.add("");
        lines.add("Records: " + rows.size());
        for (JsonObject row : rows) {
            StringBuilder line = new StringBuilder("  ");
            for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
                boolean wanted = show == null ? entry.getKey().endsWith("name") : Arrays.asList(show.split(",")).contains(entry.getKey());
                if (wanted && entry.getValue().isJsonPrimitive()) {
                    line.append(line.length() > 2 ? " | " : "").append(entry.getValue().getAsString());
                }
            }
            lines.add(line.toString());
        }
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines.subList(0, Math.min(lines.size(), 54))) {
            String clipped = line.length() > 95 ? line.substring(0, 95) : line;
            content.append('(').append(clipped.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([\\\\()])", "\\\\$1")).append(") '\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
