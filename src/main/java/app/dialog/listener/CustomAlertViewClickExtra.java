/*
 * Forwards each click that the debouncing base class lets through to the custom alert dialog's
 * onViewClicked. It hands over the clicked view so the shared handler can tell the buttons apart.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.CustomAlertDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CustomAlertViewClickExtra extends DebouncingOnClickListener {
	public final CustomAlertDialog_ViewBinding binding;
	public final CustomAlertDialog dialog;

	public CustomAlertViewClickExtra(CustomAlertDialog_ViewBinding binding, CustomAlertDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked(from);
	}
}
