package app.identify.repo;

import android.text.TextUtils;

import app.identify.model.ZodiacInfo;

public class ZodiacMapper {
    /**
     * Matches an exact sign name and returns its icon and banner resource ids. A null, empty or
     * unlisted name gets an empty ZodiacInfo with a null name and zero ids.
     */
    public static ZodiacInfo getZodiacInfo(String zodiacName) {
        if (TextUtils.isEmpty(zodiacName)) {
            return new ZodiacInfo();
        }

        // Labels are compared with String.equals, so any variant spelling of a sign falls through
        // to default.
        switch (zodiacName) {
            case "白羊":
                return new ZodiacInfo(zodiacName, 2131625701, 2131625702);
            case "金牛":
                return new ZodiacInfo(zodiacName, 2131625719, 2131625720);
            case "双子":
                return new ZodiacInfo(zodiacName, 2131625707, 2131625708);
            case "巨蟹":
                return new ZodiacInfo(zodiacName, 2131625703, 2131625704);
            case "狮子":
                return new ZodiacInfo(zodiacName, 2131625709, 2131625710);
            case "处女":
                return new ZodiacInfo(zodiacName, 2131625721, 2131625722);
            case "天秤":
                return new ZodiacInfo(zodiacName, 2131625711, 2131625712);
            case "天蝎":
                return new ZodiacInfo(zodiacName, 2131625717, 2131625718);
            case "射手":
                return new ZodiacInfo(zodiacName, 2131625715, 2131625716);
            case "魔羯":
                return new ZodiacInfo(zodiacName, 2131625705, 2131625706);
            case "水瓶":
                return new ZodiacInfo(zodiacName, 2131625699, 2131625700);
            case "双鱼":
                return new ZodiacInfo(zodiacName, 2131625713, 2131625714);
            default:
                return new ZodiacInfo();
        }
    }
}
