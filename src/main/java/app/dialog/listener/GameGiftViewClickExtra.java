package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.GameGiftDialog;
import com.renverio.renverio.widget.dialog.GameGiftDialog_ViewBinding;

import e.a.b_2;

/**
 * Click handler that sends the clicked view unchanged to the gift dialog's general onViewClicked.
 */
public class GameGiftViewClickExtra extends b_2 {
	public final GameGiftDialog_ViewBinding binding;
	public final GameGiftDialog dialog;

	public GameGiftViewClickExtra(GameGiftDialog_ViewBinding binding, GameGiftDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void a(View from) {
		dialog.onViewClicked(from);
	}
}
