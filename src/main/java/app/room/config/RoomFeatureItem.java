/*
 * Carries one room feature entry: a numeric id, a name, a sort position, a pinned flag and
 * optional extra text. The three constructors fill progressively more fields, and anything left
 * out stays false or null. The enabled flag is set only through setEnabled, never by a
 * constructor.
 */
package app.room.config;

public class RoomFeatureItem {
    public int id;
    public String name;
    public int sortOrder;
    public boolean pinned;
    /**
     * Stays false after construction until setEnabled(true) is called.
     */
    public boolean enabled;
    public String extra;

    public RoomFeatureItem(int id, String name, int sortOrder) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
    }

    public RoomFeatureItem(int id, String name, int sortOrder, boolean pinned) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.pinned = pinned;
    }

    public RoomFeatureItem(int id, String name, int sortOrder, boolean pinned, String extra) {
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.pinned = pinned;
        this.extra = extra;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getPinned() {
        return pinned;
    }

    public String getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
