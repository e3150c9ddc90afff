/*
 * Click listener for one more Iyato effect view target; after the debouncing base accepts a click,
 * doClick passes the clicked view to onIyatoViewClick, the handler shared by all these listeners.
 */
package app.room.effect;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IyatoClickListener5 extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoClickListener5(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onIyatoViewClick(v);
    }
}
