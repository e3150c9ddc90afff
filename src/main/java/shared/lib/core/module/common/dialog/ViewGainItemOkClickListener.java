package shared.lib.core.module.common.dialog;

import android.view.View;

import com.renverio.renverio.module.common.dialog.ViewGainItemDialog;
import com.renverio.renverio.module.common.dialog.ViewGainItemDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvOk view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class ViewGainItemOkClickListener extends DebouncingOnClickListener {

    public final ViewGainItemDialog_ViewBinding binding;
    public final ViewGainItemDialog dialog;

    public ViewGainItemOkClickListener(ViewGainItemDialog_ViewBinding binding, ViewGainItemDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
