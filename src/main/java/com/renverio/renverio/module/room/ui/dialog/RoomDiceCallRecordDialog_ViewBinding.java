/*
 * Wires RoomDiceCallRecordDialog to its layout. It finds the RecyclerView by recycler_view_2 and
 * resolves the dp_300 and dp_360 dimensions into whole pixels for the window size. unbind clears
 * only the view reference and throws IllegalStateException if it is called a second time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RoomDiceCallRecordDialog_ViewBinding implements Unbinder {
  public RoomDiceCallRecordDialog target;

  public RoomDiceCallRecordDialog_ViewBinding(
      RoomDiceCallRecordDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'mRecyclerView'", RecyclerView.class);

    Resources res = source.getContext().getResources();
    target.mDp300 = res.getDimensionPixelSize(R.dimen.dp_300);
    target.mDp360 = res.getDimensionPixelSize(R.dimen.dp_360);
  }

  @Override
  public void unbind() {
    RoomDiceCallRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
