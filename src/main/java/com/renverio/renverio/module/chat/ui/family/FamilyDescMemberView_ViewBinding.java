/*
 * Finds the avatar and name views by id and stores them in FamilyDescMemberView's fields; unbind
 * nulls them once, and a second call throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class FamilyDescMemberView_ViewBinding implements Unbinder {
  public FamilyDescMemberView target;

  public FamilyDescMemberView_ViewBinding(FamilyDescMemberView target, View source) {
    this.target = target;

    // Throws if the layout lacks either id.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
  }

  @Override
  public void unbind() {
    FamilyDescMemberView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
  }
}
