/*
 * Click listener that forwards the clicked view to the Iyato effect view's onIyatoViewClick; the
 * ButterKnife debouncing base calls doClick and ignores further clicks that arrive while one is
 * still being handled.
 */
package app.room.effect;

import android.view.View;

import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IyatoClickListener1 extends DebouncingOnClickListener {
    public final RoomIyatoEffectView_ViewBinding binding;
    public final RoomIyatoEffectView view;

    public IyatoClickListener1(RoomIyatoEffectView_ViewBinding binding, RoomIyatoEffectView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onIyatoViewClick(v);
    }
}
