package app.core.common.module.room.egg;

import android.view.View;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;
import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mSVGAEgg view to onClick; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class EggClickListener extends DebouncingOnClickListener {

    public final RoomGoldenEggDialog_ViewBinding binding;
    public final RoomGoldenEggDialog dialog;

    public EggClickListener(RoomGoldenEggDialog_ViewBinding binding, RoomGoldenEggDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onClick(view);
    }
}
