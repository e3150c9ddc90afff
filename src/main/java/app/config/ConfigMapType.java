/*
 * Gson type token for a JSON object whose values are objects of strings, used by fetchRemoteConfig
 * to parse the per-brand config sections.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ConfigMapType extends TypeToken<Map<String, Map<String, String>>> {
    public final ConfigRepository repository;

    public ConfigMapType(ConfigRepository repository) {
        this.repository = repository;
    }
}
