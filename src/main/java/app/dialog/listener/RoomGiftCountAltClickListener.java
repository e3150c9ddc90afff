/*
 * Sends debounced clicks to RoomGiftDialog.onCountClicked(View), not to the dialog's general click
 * handler. Rapid repeats are dropped first.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomGiftCountAltClickListener extends DebouncingOnClickListener {
  public final RoomGiftDialog_ViewBinding binding;
  public final RoomGiftDialog dialog;

  public RoomGiftCountAltClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The source view is forwarded, so onCountClicked can tell which of its views was pressed.
    dialog.onCountClicked(view);
  }
}
