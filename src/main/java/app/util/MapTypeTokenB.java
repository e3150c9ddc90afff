package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The type of an object's fields read as a map of names to values, for CommonUtils.objectToMap.
 */
public class MapTypeTokenB extends TypeToken<Map<String, Object>> {
}
