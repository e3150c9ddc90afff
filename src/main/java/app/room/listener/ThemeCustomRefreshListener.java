package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomThemeCustomFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Refresh and load listener for the custom theme list.
 */
public class ThemeCustomRefreshListener extends g_2 {
    public final RoomThemeCustomFragment fragment;

    public ThemeCustomRefreshListener(RoomThemeCustomFragment roomThemeCustomFragment) {
        this.fragment = roomThemeCustomFragment;
    }

    @Override
    public void a(j_2 layout) {
        super.a(layout);
        // false reloads the list from its start, replacing the current items.
        RoomThemeCustomFragment.requestThemes(this.fragment, false);
    }

    @Override
    public void b(j_2 layout) {
        super.b(layout);
        // true appends the next page to the current items.
        RoomThemeCustomFragment.requestThemes(this.fragment, true);
    }
}
