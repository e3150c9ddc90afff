package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.DevConfigDialog;
import com.renverio.renverio.widget.dialog.DevConfigDialog_ViewBinding;

import e.a.b_2;

/**
 * Click handler that forwards the clicked view unchanged to the dev config dialog's onViewClicked.
 */
public class DevConfigViewClickExtra extends b_2 {
	public final DevConfigDialog_ViewBinding binding;
	public final DevConfigDialog dialog;

	public DevConfigViewClickExtra(DevConfigDialog_ViewBinding binding, DevConfigDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void a(View from) {
		dialog.onViewClicked(from);
	}
}
