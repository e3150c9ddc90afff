package app.core.lib.manager;

import app.session.AppPrefs;

/**
 * The title the user last gave a room they created, as AppPrefs stores it.
 */
public class RoomTitleManager {
    private static final RoomTitleManager INSTANCE = new RoomTitleManager();

    public static RoomTitleManager getInstance() {
        return INSTANCE;
    }

    public String getRoomTitle() {
        return AppPrefs.getInstance().getRoomTitle();
    }
}
