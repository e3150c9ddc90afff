package app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Moves values between objects and JSON-shaped maps with a given Gson.
 */
public class JsonUtils {

    /** An object's fields, or those of the JSON text given, as a map of names to values; empty for null. */
    public static Map<String, Object> toMap(Gson gson, Object value) {
        if (value == null) {
            return new HashMap<>();
        }
        Map<String, Object> map = gson.fromJson(value instanceof String ? (String) value : gson.toJson(value), new TypeToken<Map<String, Object>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** Reads a value, a map for instance, as an object of the given class. */
    public static <T> T convert(Gson gson, Object value, Class<T> type) {
        return gson.fromJson(gson.toJson(value), type);
    }
}
