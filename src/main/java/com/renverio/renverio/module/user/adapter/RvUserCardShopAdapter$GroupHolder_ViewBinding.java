/*
 * Wires the group-row views of the card shop list into a GroupHolder through ButterKnife, and
 * clears them again on unbind.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvUserCardShopAdapter$GroupHolder_ViewBinding implements Unbinder {
  private RvUserCardShopAdapter.GroupHolder target;

  public RvUserCardShopAdapter$GroupHolder_ViewBinding(RvUserCardShopAdapter.GroupHolder target,
      View source) {
    // Both text views must exist in the row layout. A missing id makes the lookup throw rather
    // than leave a field null.
    this.target = target;

    target.propsName = Utils.findRequiredViewAsType(source, R.id.props_name, "field 'propsName'", TextView.class);
    target.propsMore = Utils.findRequiredViewAsType(source, R.id.props_more, "field 'propsMore'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserCardShopAdapter.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind hit the check above and
    // throw.
    this.target = null;

    target.propsName = null;
    target.propsMore = null;
  }
}
