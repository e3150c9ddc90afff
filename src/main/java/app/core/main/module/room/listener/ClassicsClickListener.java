package app.core.main.module.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomDiceSettingFastView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingFastView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutClassics view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class ClassicsClickListener extends DebouncingOnClickListener {

    public final RoomDiceSettingFastView_ViewBinding binding;
    public final RoomDiceSettingFastView target;

    public ClassicsClickListener(RoomDiceSettingFastView_ViewBinding binding, RoomDiceSettingFastView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
