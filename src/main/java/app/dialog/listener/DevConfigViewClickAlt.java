/*
 * Forwards each click that the debouncing base class lets through to the config dialog's
 * onViewClicked. Unlike the no-argument variant, this one passes the clicked view on to the
 * dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.DevConfigDialog;
import com.renverio.renverio.widget.dialog.DevConfigDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DevConfigViewClickAlt extends DebouncingOnClickListener {
	public final DevConfigDialog_ViewBinding binding;
	public final DevConfigDialog dialog;

	public DevConfigViewClickAlt(DevConfigDialog_ViewBinding binding, DevConfigDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked(from);
	}
}
