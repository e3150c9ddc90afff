/*
 * Forwards clicks to the same onIyatoViewClick handler as the other Iyato listeners, so that
 * handler must tell the sources apart by the view passed in; the debouncing base drops rapid
 * repeat clicks.
 */
package app.room.effect;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IyatoClickListener2 extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoClickListener2(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onIyatoViewClick(v);
    }
}
