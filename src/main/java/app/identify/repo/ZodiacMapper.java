/*
 * Maps a sign name to a ZodiacInfo holding that name plus an icon and a banner resource id. The
 * ids are chosen by an exact string switch over twelve fixed names.
 */
package app.identify.repo;

import android.text.TextUtils;

import app.identify.model.ZodiacInfo;
import com.renverio.renverio.R;

public class ZodiacMapper {
    public static ZodiacInfo getZodiacInfo(String zodiacName) {
        // Null or empty input returns an empty ZodiacInfo (null name, zero ids) before the switch
        // is reached, since switching on a null String would throw NullPointerException.
        if (TextUtils.isEmpty(zodiacName)) {
            return new ZodiacInfo();
        }

        // Matching is exact, case-sensitive String equality with no trimming, so a name with
        // surrounding spaces falls through to default. The second constructor argument becomes
        // iconRes and the third becomes bannerRes.
        switch (zodiacName) {
            case "白羊":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_99, R.mipmap.ic_zodiac_mapper_100);
            case "金牛":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_117, R.mipmap.ic_zodiac_mapper_118);
            case "双子":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_105, R.mipmap.ic_zodiac_mapper_106);
            case "巨蟹":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_101, R.mipmap.ic_zodiac_mapper_102);
            case "狮子":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_107, R.mipmap.ic_zodiac_mapper_108);
            case "处女":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_119, R.mipmap.ic_zodiac_mapper_120);
            case "天秤":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_109, R.mipmap.ic_zodiac_mapper_110);
            case "天蝎":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_115, R.mipmap.ic_zodiac_mapper_116);
            case "射手":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_113, R.mipmap.ic_zodiac_mapper_114);
            case "魔羯":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_103, R.mipmap.ic_zodiac_mapper_104);
            case "水瓶":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_97, R.mipmap.ic_zodiac_mapper_98);
            case "双鱼":
                return new ZodiacInfo(zodiacName, R.mipmap.ic_zodiac_mapper_111, R.mipmap.ic_zodiac_mapper_112);
            // Any unrecognised name yields the same empty ZodiacInfo as empty input, so callers
            // cannot tell the two cases apart.
            default:
                return new ZodiacInfo();
        }
    }
}
