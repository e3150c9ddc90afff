/*
 * Routes debounced clicks from ButterKnife-bound views to the theme activity's onViewClicked
 * handler.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomThemeActivity;
import com.renverio.renverio.module.room.ui.RoomThemeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ThemeActivityViewClick extends DebouncingOnClickListener {
    public final RoomThemeActivity_ViewBinding binding;

    public final RoomThemeActivity activity;

    public ThemeActivityViewClick(RoomThemeActivity_ViewBinding roomThemeActivity_ViewBinding, RoomThemeActivity roomThemeActivity) {
        this.binding = roomThemeActivity_ViewBinding;
        this.activity = roomThemeActivity;
    }

    /**
     * The debouncing base class stops rapid repeat taps from reaching the activity more than once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
