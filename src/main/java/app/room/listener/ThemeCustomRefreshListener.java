/*
 * Links the custom-theme list's refresh layout to theme loading: pull-to-refresh reloads the list
 * and load-more fetches the next part.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomThemeCustomFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class ThemeCustomRefreshListener extends SimpleMultiPurposeListener {
    public final RoomThemeCustomFragment fragment;

    public ThemeCustomRefreshListener(RoomThemeCustomFragment roomThemeCustomFragment) {
        this.fragment = roomThemeCustomFragment;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        super.onRefresh(layout);
        // false is passed for pull-to-refresh and true for load-more; the base listener's handler
        // runs first in both cases.
        this.fragment.loadThemes(false);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        super.onLoadMore(layout);
        this.fragment.loadThemes(true);
    }
}
