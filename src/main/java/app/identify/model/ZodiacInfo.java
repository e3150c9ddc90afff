/*
 * Holds a name plus two integer resource ids. The no-argument constructor leaves name null and
 * both ids zero, which is what ZodiacMapper returns for unmatched names.
 */
package app.identify.model;

public class ZodiacInfo {
    public String name;
    public int iconRes;
    public int bannerRes;

    public ZodiacInfo() {
    }

    public ZodiacInfo(String name, int iconRes, int bannerRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.bannerRes = bannerRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getBannerRes() {
        return bannerRes;
    }

    public String getName() {
        return name;
    }
}
