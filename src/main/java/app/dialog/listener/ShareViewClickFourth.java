/*
 * Forwards each click that the debouncing base class lets through to the share dialog's
 * onViewClicked. It passes the clicked view, so one dialog method serves this control and its
 * siblings.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareDialog;
import com.renverio.renverio.widget.dialog.ShareDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ShareViewClickFourth extends DebouncingOnClickListener {
	public final ShareDialog_ViewBinding binding;
	public final ShareDialog dialog;

	public ShareViewClickFourth(ShareDialog_ViewBinding binding, ShareDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked(from);
	}
}
