/*
 * Connects an AlbumPopWindow to its inflated layout. It looks up the required list and mask views,
 * stores the list in the target and attaches a ViewClickListener to the mask. unbind clears the
 * list reference and the click listener, and can run only once.
 */
package com.renverio.renverio.widget.picker.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import lib.common.app.widget.picker.dialog.ViewClickListener;

public class AlbumPopWindow_ViewBinding implements Unbinder {
  public AlbumPopWindow target;

  public View clickView;

  public AlbumPopWindow_ViewBinding(final AlbumPopWindow target, View source) {
    this.target = target;

    View view;
    target.albumListView = Utils.findRequiredViewAsType(source, R.id.lv_gift_album, "field 'albumListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.v_gift_album_mask, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    AlbumPopWindow target = this.target;
    // Because target is cleared right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumListView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
