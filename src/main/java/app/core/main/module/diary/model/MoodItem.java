/*
 * Immutable mood option: an icon resource, a display title and an optional server id, all fixed at
 * construction.
 */
package app.core.main.module.diary.model;

/**
 * 心情选项：图标资源与名称
 */
public class MoodItem {
    private final int iconRes;
    private final String title;
    /** The mood's name on the server, e.g. "aini". */
    private final String moodId;

    /**
     * Moods built this way have no server id, so getMoodId returns null for them.
     */
    public MoodItem(int iconRes, String title) {
        this(iconRes, title, null);
    }

    public MoodItem(int iconRes, String title, String moodId) {
        this.iconRes = iconRes;
        this.title = title;
        this.moodId = moodId;
    }

    public String getMoodId() {
        return moodId;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
