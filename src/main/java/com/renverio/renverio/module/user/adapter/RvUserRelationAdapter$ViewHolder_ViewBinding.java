/*
 * Attaches a relation row's holder to its single relation view by id and detaches it on unbind; a
 * second unbind throws because target is already null.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.view.UserRelationView;

public class RvUserRelationAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserRelationAdapter.ViewHolder target;

  public RvUserRelationAdapter$ViewHolder_ViewBinding(RvUserRelationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming mRelationView, if the layout lacks that id or the view found is
    // not a UserRelationView.
    target.mRelationView = Utils.findRequiredViewAsType(source, R.id.relation_view, "field 'mRelationView'", UserRelationView.class);
  }

  @Override
  public void unbind() {
    RvUserRelationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelationView = null;
  }
}
