/*
 * Forwards debounced clicks from one more RoomGiftDialog view to onCountClicked(View), like the
 * other RoomGiftCount listeners.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomGiftCountQuaternaryClickListener extends DebouncingOnClickListener {
  public final RoomGiftDialog_ViewBinding binding;
  public final RoomGiftDialog dialog;

  public RoomGiftCountQuaternaryClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The view goes through unchanged, so the dialog can tell this source apart from the others.
    dialog.onCountClicked(view);
  }
}
