/*
 * Forwards clicks from a view bound by RoomDiceSettingCustomView_ViewBinding to the view's
 * onViewClicked handler, which takes no arguments.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DiceSettingCustomViewClickListener extends DebouncingOnClickListener {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceSettingCustomViewClickListener(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The clicked View is not passed along, so every view bound to this listener triggers the same
     * handler action.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}
