/*
 * Null-safe emptiness checks: null and zero-length sequences count as empty, but whitespace does
 * not.
 */
package util;

public class StringUtils {

    public static boolean isEmpty(final CharSequence seq) {
        return seq == null || seq.length() == 0;
    }

    public static boolean isNotEmpty(final CharSequence cs) {
        return !isEmpty(cs);
    }
}
