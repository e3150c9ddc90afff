package app.common.core.module.room.egg;

import android.view.View;

import com.renverio.renverio.module.room.egg.GoldenEggAcquisitionDialog;
import com.renverio.renverio.module.room.egg.GoldenEggAcquisitionDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onClick; the debouncing drops a click that arrives before the
 * previous one was handled.
 */
public class AcquisitionDialogClickListener extends DebouncingOnClickListener {

    public final GoldenEggAcquisitionDialog_ViewBinding binding;
    public final GoldenEggAcquisitionDialog dialog;

    public AcquisitionDialogClickListener(GoldenEggAcquisitionDialog_ViewBinding binding, GoldenEggAcquisitionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onClick(view);
    }
}
