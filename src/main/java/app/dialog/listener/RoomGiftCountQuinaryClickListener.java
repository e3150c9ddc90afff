/*
 * Delivers taps on a RoomGiftDialog view to the dialog's onCountClicked(View), after
 * DebouncingOnClickListener has filtered quick repeats.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomGiftCountQuinaryClickListener extends DebouncingOnClickListener {
  public final RoomGiftDialog_ViewBinding binding;
  public final RoomGiftDialog dialog;

  public RoomGiftCountQuinaryClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Because the clicked view is passed, the shared count handler can decide what this tap means.
    dialog.onCountClicked(view);
  }
}
