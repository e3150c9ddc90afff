/*
 * Forwards each click that the debouncing base class lets through to the custom alert dialog's
 * onViewClicked. It passes the clicked view along, so one dialog method can serve several
 * controls.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CustomAlertViewClick extends DebouncingOnClickListener {
	public final CustomAlertDialog_ViewBinding binding;
	public final CustomAlertDialog dialog;

	public CustomAlertViewClick(CustomAlertDialog_ViewBinding binding, CustomAlertDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked(from);
	}
}
