/*
 * Immutable value object: the icon, title and description are set once through the constructor and
 * only read afterwards through the three getters.
 */
package app.main.common.module.user.bean;

/**
 * 会员特权：图标资源、名称与说明
 */
public class VipPrerogative {
    private final int iconRes;
    private final String title;
    private final String des;

    public VipPrerogative(int iconRes, String title, String des) {
        this.iconRes = iconRes;
        this.title = title;
        this.des = des;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
