/*
 * Routes debounced clicks from a RoomGiftDialog view into onCountClicked(View). Quick double taps
 * are suppressed before doClick runs.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomGiftCountTertiaryClickListener extends DebouncingOnClickListener {
  public final RoomGiftDialog_ViewBinding binding;
  public final RoomGiftDialog dialog;

  public RoomGiftCountTertiaryClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The source view is forwarded so onCountClicked knows which view was pressed.
    dialog.onCountClicked(view);
  }
}
