package app.core.main.module.diary.model;

/**
 * 心情选项：图标资源与名称
 */
public class MoodItem {
    private final int iconRes;
    private final String title;

    public MoodItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
