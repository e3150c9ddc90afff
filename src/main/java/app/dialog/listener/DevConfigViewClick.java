/*
 * Forwards each click that the debouncing base class lets through to the config dialog's
 * no-argument onViewClicked. The clicked view is dropped here, so that handler is not told which
 * view fired.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.DevConfigDialog;
import com.renverio.renverio.widget.dialog.DevConfigDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DevConfigViewClick extends DebouncingOnClickListener {
	public final DevConfigDialog_ViewBinding binding;
	public final DevConfigDialog dialog;

	public DevConfigViewClick(DevConfigDialog_ViewBinding binding, DevConfigDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked();
	}
}
