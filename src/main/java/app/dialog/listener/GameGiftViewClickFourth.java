/*
 * Forwards each click that the debouncing base class lets through to the gift dialog's
 * onViewClicked. It hands over the clicked view, so one dialog method serves this control and its
 * siblings.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.GameGiftDialog;
import com.renverio.renverio.widget.dialog.GameGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameGiftViewClickFourth extends DebouncingOnClickListener {
	public final GameGiftDialog_ViewBinding binding;
	public final GameGiftDialog dialog;

	public GameGiftViewClickFourth(GameGiftDialog_ViewBinding binding, GameGiftDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View from) {
		dialog.onViewClicked(from);
	}
}
