/*
 * Another debounced click listener bound to the Iyato effect view; doClick hands the clicked view
 * to onIyatoViewClick, which is shared with the sibling listeners and decides the action from that
 * view.
 */
package app.room.effect;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IyatoClickListener3 extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoClickListener3(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onIyatoViewClick(v);
    }
}
