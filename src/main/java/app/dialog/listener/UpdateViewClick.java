/*
 * Forwards each click that the debouncing base class lets through to the update dialog's
 * onViewClicked. It passes the clicked view, so the dialog can branch on which control fired.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.UpdateDialog;
import com.renverio.renverio.widget.dialog.UpdateDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UpdateViewClick extends DebouncingOnClickListener {
	public final UpdateDialog_ViewBinding binding;
	public final UpdateDialog dialog;

	public UpdateViewClick(UpdateDialog_ViewBinding binding, UpdateDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked(from);
	}
}
