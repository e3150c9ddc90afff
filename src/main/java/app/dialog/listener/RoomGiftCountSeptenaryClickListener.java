/*
 * Relays taps on a RoomGiftDialog view into onCountClicked(View) once rapid repeats have been
 * filtered by the Butterknife base class.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomGiftCountSeptenaryClickListener extends DebouncingOnClickListener {
  public final RoomGiftDialog_ViewBinding binding;
  public final RoomGiftDialog dialog;

  public RoomGiftCountSeptenaryClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The tapped view reaches the dialog unchanged, so the handler can branch on it.
    dialog.onCountClicked(view);
  }
}
