/*
 * Sends debounced clicks to GameGiftDialog.onCountClicked(View) rather than to a general click
 * handler. Butterknife's base class filters out rapid repeats.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.GameGiftDialog;
import com.renverio.renverio.widget.dialog.GameGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameGiftCountClickListener extends DebouncingOnClickListener {
  public final GameGiftDialog_ViewBinding binding;
  public final GameGiftDialog dialog;

  public GameGiftCountClickListener(GameGiftDialog_ViewBinding binding, GameGiftDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is handed on, so onCountClicked receives the exact view that was pressed.
    dialog.onCountClicked(view);
  }
}
