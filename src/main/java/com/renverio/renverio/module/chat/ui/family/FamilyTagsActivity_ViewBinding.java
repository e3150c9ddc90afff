package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

/**
 * Sets mRvItems on the activity and clears it again in unbind.
 */
public class FamilyTagsActivity_ViewBinding implements Unbinder {
  public FamilyTagsActivity mTarget;

  public FamilyTagsActivity_ViewBinding(FamilyTagsActivity target, View source) {
    mTarget = target;
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FamilyTagsActivity target = mTarget;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mRvItems = null;
  }
}
