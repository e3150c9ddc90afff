package shared.lib.core.module.common.dialog;

import android.view.View;

import com.renverio.renverio.module.common.dialog.GainItemDecorationDialog;
import com.renverio.renverio.module.common.dialog.GainItemDecorationDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvOk view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class GainItemDecorationOkClickListener extends DebouncingOnClickListener {

    public final GainItemDecorationDialog_ViewBinding binding;
    public final GainItemDecorationDialog dialog;

    public GainItemDecorationOkClickListener(GainItemDecorationDialog_ViewBinding binding, GainItemDecorationDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on.
        dialog.onViewClicked();
    }
}
