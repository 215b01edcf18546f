package stubs.server;

/*
 * Stand-in for the app's REST server, written for this project (the real server can't be had):
 * the generic store. Tables of JSON records, seeded from stubs/server/data/*.json; each table is
 * declared in the route files (stubs/server/routes/*.txt) with its key field, the field naming the
 * employee who owns a record, its date field, the tables it refers to and alias keys.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final class Table {
        final String name;
        String key = "id";
        String owner;
        String date;
        final List<String> joins = new ArrayList<>();
        final Map<String, String> aliases = new LinkedHashMap<>();
        final List<JsonObject> rows = new ArrayList<>();

        Table(String name) {
            this.name = name;
        }
    }

    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?(?::([^}]+))?}");
    private static final Pattern ISO = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
    private static final Pattern DMY = Pattern.compile("(\\d{1,2})[-/](\\d{1,2})[-/](\\d{4})");
    private static final Pattern MONTH = Pattern.compile("^(\\d{4})-(\\d{1,2})$");

    final Map<String, Table> tables = new LinkedHashMap<>();

    Table table(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    void clearRows() {
        for (Table table : tables.values()) {
            table.rows.clear();
        }
    }

    /**
     * Adds the seed records, {"table": [records]} (other members, such as "_about", are notes);
     * "{today}", "{today-3}", "{today+1:dd-MM-yyyy}" in texts become dates.
     */
    void seed(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement row : entry.getValue().getAsJsonArray()) {
                table(entry.getKey()).rows.add(dates(row).getAsJsonObject());
            }
        }
    }

    private static JsonElement dates(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), dates(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(dates(item));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(element.getAsString());
            StringBuffer text = new StringBuffer();
            while (m.find()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                String pattern = m.group(2) == null ? "yyyy-MM-dd" : m.group(2);
                m.appendReplacement(text, Matcher.quoteReplacement(day.format(DateTimeFormatter.ofPattern(pattern))));
            }
            m.appendTail(text);
            return new JsonPrimitive(text.toString());
        }
        return element;
    }

    /** The day a text names: "2024-05-01 10:00:00", "01-05-2024", "01/05/2024 09:00 AM", "2024-05" (its first day); else null. */
    static LocalDate day(String text) {
        if (text == null) {
            return null;
        }
        try {
            Matcher iso = ISO.matcher(text);
            if (iso.find()) {
                return LocalDate.of(Integer.parseInt(iso.group(1)), Integer.parseInt(iso.group(2)), Integer.parseInt(iso.group(3)));
            }
            Matcher month = MONTH.matcher(text);
            if (month.find()) {
                return LocalDate.of(Integer.parseInt(month.group(1)), Integer.parseInt(month.group(2)), 1);
            }
            Matcher dmy = DMY.matcher(text);
            if (dmy.find()) {
                return LocalDate.of(Integer.parseInt(dmy.group(3)), Integer.parseInt(dmy.group(2)), Integer.parseInt(dmy.group(1)));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** A field's text, or null when absent, JSON null, an array or an object. */
    static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** A field's texts: the items of an array, or the one text. */
    static List<String> values(JsonObject object, String field) {
        List<String> values = new ArrayList<>();
        JsonElement value = object.get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                values.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
            }
        } else {
            values.add(String.valueOf(text(object, field) == null ? "" : text(object, field)));
        }
        return values;
    }

    static boolean blank(String value) {
        return value == null || value.isEmpty();
    }

    String nextId(Table table) {
        long max = 0;
        for (JsonObject row : table.rows) {
            try {
                max = Math.max(max, Long.parseLong(text(row, table.key)));
            } catch (NumberFormatException e) {
                // keys that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    JsonObject find(String tableName, String field, String value) {
        Table table = tables.get(tableName);
        if (table == null || value == null) {
            return null;
        }
        for (JsonObject row : table.rows) {
            if (value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** An empty record with every key the table's records carry, for a record a request adds. */
    JsonObject template(Table table) {
        JsonObject blank = new JsonObject();
        for (JsonObject row : table.rows) {
            for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
                if (entry.getValue().isJsonPrimitive() || entry.getValue().isJsonNull()) {
                    blank.addProperty(entry.getKey(), "");
                }
            }
        }
        return blank;
    }

    /**
     * A record as answers carry it: the record with its alias keys, then the fields of the
     * records it refers to (joins, by their key field, and theirs in turn, six joins deep: a
     * new-client visit, its client, beat, distributor, zone, market and state) where it has none;
     * never a password.
     */
    JsonObject shape(Table table, JsonObject row, int depth) {
        JsonObject out = row.deepCopy();
        alias(table, out);
        if (depth < 6) {
            for (String join : table.joins) {
                Table other = tables.get(join);
                JsonObject ref = other == null ? null : find(join, other.key, text(row, other.key));
                if (ref != null) {
                    fill(out, shape(other, ref, depth + 1));
                }
            }
        }
        alias(table, out);
        out.remove("password");
        return out;
    }

    /** Alias keys are filled from their fields, the record's own first, then the joined ones. */
    private static void alias(Table table, JsonObject out) {
        for (Map.Entry<String, String> alias : table.aliases.entrySet()) {
            if (blank(text(out, alias.getKey())) && out.has(alias.getValue())) {
                out.add(alias.getKey(), out.get(alias.getValue()));
            }
        }
    }

    static void fill(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            JsonElement have = into.get(entry.getKey());
            if (have == null || have.isJsonNull() || (have.isJsonPrimitive() && have.getAsString().isEmpty())) {
                into.add(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The employee and everyone who reports to them, directly or not; null (everyone) for an admin. */
    Set<String> team(String empId) {
        JsonObject emp = find("employees", "emp_id", empId);
        if (emp != null && "1".equals(text(emp, "user_admin_ind"))) {
            return null;
        }
        Set<String> team = new HashSet<>();
        if (empId == null) {
            return team;
        }
        team.add(empId);
        Table employees = table("employees");
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject row : employees.rows) {
                if (team.contains(text(row, "emp_reporting_id")) && team.add(text(row, "emp_id"))) {
                    grew = true;
                }
            }
        }
        return team;
    }
}
