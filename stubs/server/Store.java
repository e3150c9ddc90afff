// Part of the stand-in for the app's backend (BackendServer): what the server knows, in memory. It starts from the data
// file, a JSON object of named collections (users, rooms, gifts, trends, families, ...), each an array of records in
// the fields of the app's beans, and keeps what the app writes. Nothing is written to disk.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {

    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    private final JsonObject data;

    Store(JsonObject data) {
        this.data = data;
    }

    /** A new unique id. */
    public static String newId() {
        return Long.toHexString(ids.incrementAndGet());
    }

    /** A collection, made empty when the data file has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** An object the data file keeps whole (a setting, a config), made empty when it has none. */
    public synchronized JsonObject object(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    public synchronized List<JsonObject> all(String name) {
        return where(name, item -> true);
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : list(name)) {
            if (item.isJsonObject() && test.test(item.getAsJsonObject())) {
                found.add(item.getAsJsonObject());
            }
        }
        return found;
    }

    /** The records whose field holds the value (compared as text). */
    public synchronized List<JsonObject> findAll(String name, String field, String value) {
        return where(name, item -> value != null && value.equals(text(item, field)));
    }

    public synchronized JsonObject find(String name, String field, String value) {
        List<JsonObject> found = findAll(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record; one without an _id gets a new one. Returns it. */
    public synchronized JsonObject add(String name, JsonObject item) {
        if (!item.has("_id")) {
            item.addProperty("_id", newId());
        }
        list(name).add(item);
        return item;
    }

    /**
     * Adds a record given as JSON text. Tests call this one: their Gson classes are the sandbox's, not the server's, so
     * they can hand the store no JsonObject.
     */
    public synchronized void add(String name, String json) {
        add(name, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Puts a record at the head of its collection (the newest first). */
    public synchronized JsonObject addFirst(String name, JsonObject item) {
        add(name, item);
        JsonArray list = list(name);
        list.remove(list.size() - 1);
        JsonArray reordered = new JsonArray();
        reordered.add(item);
        reordered.addAll(list);
        data.add(name, reordered);
        return item;
    }

    /** Removes the records that pass the test; returns how many went. */
    public synchronized int remove(String name, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        int removed = 0;
        for (JsonElement item : list(name)) {
            if (item.isJsonObject() && test.test(item.getAsJsonObject())) {
                removed++;
            } else {
                kept.add(item);
            }
        }
        data.add(name, kept);
        return removed;
    }

    /** A field as text, or null. */
    public static String text(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static int number(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        try {
            return value == null || value.isJsonNull() ? 0 : value.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** One page of a list: page counts from first, pageSize 20 when not given. */
    public static JsonArray page(List<JsonObject> items, BackendServer.Call call, int first) {
        int size = call.intParam("pageSize", 20);
        int from = Math.max(0, (call.intParam("page", first) - first) * size);
        JsonArray page = new JsonArray();
        for (int i = from; i < items.size() && i < from + size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
