package lib.text;

import java.util.List;

/**
 * Joins strings with a separator between them.
 */
public class StringJoinUtils {

    /**
     * The items in order with the separator between each two, e.g. ["a=1", "b=2"] and "&" give
     * "a=1&b=2"; an empty list gives "".
     */
    public static String join(List<String> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
