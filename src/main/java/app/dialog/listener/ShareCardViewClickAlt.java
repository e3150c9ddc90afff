/*
 * Forwards each click that the debouncing base class lets through to the share card dialog's
 * onViewClicked. The clicked view is handed on, so one handler can serve every control bound this
 * way.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ShareCardViewClickAlt extends DebouncingOnClickListener {
	public final ShareCardDialog_ViewBinding binding;
	public final ShareCardDialog dialog;

	public ShareCardViewClickAlt(ShareCardDialog_ViewBinding binding, ShareCardDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked(from);
	}
}
