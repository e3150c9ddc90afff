package app.config;

/**
 * The address of the app's API server: the setting app.api.url, until update points the app at
 * another server. The three names hold the same address.
 */
public class ApiConfig {

    public static String BASE_URL = System.getProperty("app.api.url", "https://app.example");
    public static String baseUrl = BASE_URL;
    public static String baseUrls = BASE_URL;

    /** The address of the config files (start config, UI config): the setting app.config.url. */
    public static final String CONFIG_URL = System.getProperty("app.config.url", "https://cos.config.example");

    /** Points the app at another server; clients built after this use it. */
    public static void update(String url) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        String address = url.trim();
        while (address.endsWith("/")) {
            address = address.substring(0, address.length() - 1);
        }
        BASE_URL = address;
        baseUrl = address;
        baseUrls = address;
    }
}
