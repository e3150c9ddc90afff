/*
 * Bundles the text for one keyed room setting (title, subtitle, description, hint) with a URL.
 * Each constructor sets a different subset and leaves the rest null. Callers of getSubtitle,
 * getDescription or getHint must therefore allow null for objects built with the shorter
 * constructors.
 */
package app.room.config;

public class RoomTextConfig {
    public String key;
    public String title;
    public String subtitle;
    public String description;
    public String hint;
    public String url;

    public RoomTextConfig() {
    }

    /**
     * Leaves subtitle and description null; hint comes third, before url.
     */
    public RoomTextConfig(String key, String title, String hint, String url) {
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.url = url;
    }

    /**
     * Like the four-argument form but without a hint, so hint also stays null.
     */
    public RoomTextConfig(String key, String title, String url) {
        this.key = key;
        this.title = title;
        this.url = url;
    }

    public RoomTextConfig(String key, String title, String subtitle, String description, String hint, String url) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.hint = hint;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHint() {
        return hint;
    }

    public String getUrl() {
        return url;
    }
}
