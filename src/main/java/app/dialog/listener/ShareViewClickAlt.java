package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareDialog;
import com.renverio.renverio.widget.dialog.ShareDialog_ViewBinding;

import e.a.b_2;

/**
 * Click handler that forwards the clicked view unchanged to the share dialog's onViewClicked.
 */
public class ShareViewClickAlt extends b_2 {
	public final ShareDialog_ViewBinding binding;
	public final ShareDialog dialog;

	public ShareViewClickAlt(ShareDialog_ViewBinding binding, ShareDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void a(View from) {
		dialog.onViewClicked(from);
		throw null;
	}
}
