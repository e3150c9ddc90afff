/*
 * Forwards each click that the debouncing base class lets through to the log dialog's no-argument
 * onViewClicked. The clicked view is not passed on, so every bound view triggers the same action.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.DevLogDialog;
import com.renverio.renverio.widget.dialog.DevLogDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DevLogViewClick extends DebouncingOnClickListener {
	public final DevLogDialog_ViewBinding binding;
	public final DevLogDialog dialog;

	public DevLogViewClick(DevLogDialog_ViewBinding binding, DevLogDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked();
	}
}
