/*
 * Describes a chat theme as a string key, two drawable resource IDs and a two-entry color array,
 * and supplies the four predefined themes keyed "1" to "4". buildThemes gives the whole list, and
 * fromKey rebuilds the one theme matching a stored key. Both methods repeat the same literal
 * values, so a theme changed in one must be changed in the other or the list and the lookup will
 * disagree.
 */
package app.room.config;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

public class GradientTheme {
    public String key;
    public int titleRes;
    public int descRes;
    public int[] colors;

    /**
     * Leaves key and colors null and both resource IDs zero.
     */
    public GradientTheme() {
    }

    public GradientTheme(String key, int titleRes, int descRes, int[] colors) {
        this.key = key;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.colors = colors;
    }

    /**
     * Builds a new mutable list on every call, in key order 1 to 4. Each color array holds two
     * opaque ARGB colors, for example 0xffffbb1e then 0xffbf5b1b for key "1".
     */
    public static List<GradientTheme> buildThemes() {
        List<GradientTheme> list = new ArrayList<>();
        list.add(new GradientTheme("1", R.drawable.chat_theme_theme_empire, R.drawable.chat_theme_for_fly, new int[]{0xffffbb1e, 0xffbf5b1b}));
        list.add(new GradientTheme("2", R.drawable.chat_theme_dracula, R.drawable.chat_theme_for_night, new int[]{0xff7cc23a, 0xff0e3c18}));
        list.add(new GradientTheme("3", R.drawable.chat_theme_ocean, R.drawable.chat_theme_for_internet, new int[]{0xff645fa2, 0xff141841}));
        list.add(new GradientTheme("4", R.drawable.chat_theme_sakura, R.drawable.chat_theme_for_vip, new int[]{0xfff1e1ff, 0xff4e187d}));
        return list;
    }

    // Unknown keys fall back to theme "1"
    public static GradientTheme fromKey(String key) {
        // A null key makes this switch throw NullPointerException rather than reach the default.
        // Each call builds a new instance and array, so two results for the same key match only by
        // content, not by reference.
        switch (key) {
            case "1":
                return new GradientTheme("1", R.drawable.chat_theme_theme_empire, R.drawable.chat_theme_for_fly, new int[]{0xffffbb1e, 0xffbf5b1b});
            case "2":
                return new GradientTheme("2", R.drawable.chat_theme_dracula, R.drawable.chat_theme_for_night, new int[]{0xff7cc23a, 0xff0e3c18});
            case "3":
                return new GradientTheme("3", R.drawable.chat_theme_ocean, R.drawable.chat_theme_for_internet, new int[]{0xff645fa2, 0xff141841});
            case "4":
                return new GradientTheme("4", R.drawable.chat_theme_sakura, R.drawable.chat_theme_for_vip, new int[]{0xfff1e1ff, 0xff4e187d});
            default:
                return new GradientTheme("1", R.drawable.chat_theme_theme_empire, R.drawable.chat_theme_for_fly, new int[]{0xffffbb1e, 0xffbf5b1b});
        }
    }

    public int[] getColors() {
        return colors;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getKey() {
        return key;
    }

    public int getDescRes() {
        return descRes;
    }
}
