/*
 * Debounced click listener that sends the clicked view on to the Iyato effect view's shared
 * onIyatoViewClick; the ButterKnife base calls doClick only for clicks not filtered out as rapid
 * repeats.
 */
package app.room.effect;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IyatoClickListener4 extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoClickListener4(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onIyatoViewClick(v);
    }
}
