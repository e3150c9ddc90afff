package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareDialog;
import com.renverio.renverio.widget.dialog.ShareDialog_ViewBinding;

import e.a.b_2;

/**
 * Click handler that sends the clicked view unchanged to the share dialog's onViewClicked method.
 */
public class ShareViewClickFourth extends b_2 {
	public final ShareDialog_ViewBinding binding;
	public final ShareDialog dialog;

	public ShareViewClickFourth(ShareDialog_ViewBinding binding, ShareDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void a(View from) {
		dialog.onViewClicked(from);
		throw null;
	}
}
