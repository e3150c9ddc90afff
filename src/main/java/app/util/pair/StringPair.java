/*
 * Mutable pair of two strings; the fields are public, so the getters and direct field access read
 * the same values.
 */
package app.util.pair;

public class StringPair {
    public StringPair(String k, String v) {
        key = k;
        value = v;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String key;

    public String value;
}
