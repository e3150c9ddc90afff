/*
 * Hooks a RoomGiftDialog view to the dialog's general click handler, after debouncing has removed
 * double taps.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomGiftClickListener extends DebouncingOnClickListener {
  public final RoomGiftDialog_ViewBinding binding;
  public final RoomGiftDialog dialog;

  public RoomGiftClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Hands the tapped view on unchanged, so the dialog decides the action from it.
    dialog.onViewClicked(view);
  }
}
