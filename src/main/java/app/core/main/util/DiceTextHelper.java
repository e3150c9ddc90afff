package app.core.main.util;

import android.text.TextUtils;

/**
 * Words and rules of the dice game: the name of each challenge ("open" 开, "pi" 劈, "fanPi" 反劈,
 * "piJing" 劈尽; by number 1, 2, 4, 8, the stakes they carry), and whether a cup may be shaken
 * again.
 */
public class DiceTextHelper {

    public static String getTypeText(String type) {
        if (TextUtils.equals("open", type)) {
            return "开";
        }
        if (TextUtils.equals("pi", type)) {
            return "劈";
        }
        if (TextUtils.equals("fanPi", type)) {
            return "反劈";
        }
        if (TextUtils.equals("piJing", type)) {
            return "劈尽";
        }
        return "";
    }

    public static String getTypeText(int type) {
        switch (type) {
            case 1:
                return "开";
            case 2:
                return "劈";
            case 4:
                return "反劈";
            case 8:
                return "劈尽";
            default:
                return "";
        }
    }

    public static String getFightTypeText(String type) {
        return getTypeText(type);
    }

    public static String getOpenTypeText(int type) {
        return getTypeText(type);
    }

    /** A cup may be shaken again when no two of its dice show the same points. */
    public static boolean canReshake(int[] points) {
        if (points == null || points.length == 0) {
            return false;
        }
        boolean[] seen = new boolean[7];
        for (int point : points) {
            if (point < 1 || point > 6 || seen[point]) {
                return false;
            }
            seen[point] = true;
        }
        return true;
    }
}
