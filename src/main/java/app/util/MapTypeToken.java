package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The type of a JSON object read as a map of names to values, for CommonUtils.jsonToMap.
 */
public class MapTypeToken extends TypeToken<Map<String, Object>> {
}
