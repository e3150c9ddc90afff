/*
 * Binds FamilyCreateActivity's input box, size label and clear icon by id and attaches a click
 * listener to the clear icon. unbind clears the three fields and removes the listener, and it can
 * run only once.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.chat.family.listener.FamilyCreateClickListener;

public class FamilyCreateActivity_ViewBinding implements Unbinder {
  public FamilyCreateActivity target;

  /**
   * Kept so that unbind can detach the clear icon's listener.
   */
  public View view2131297100;

  public FamilyCreateActivity_ViewBinding(FamilyCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    // Looks up the view once and uses it for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
    target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
    view2131297100 = view;
    // FamilyCreateClickListener is given this binding and the activity.
    view.setOnClickListener(new FamilyCreateClickListener(this, target));
  }

  @Override
  public void unbind() {
    FamilyCreateActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvSize = null;
    target.mIvCleanInput = null;

    view2131297100.setOnClickListener(null);
    view2131297100 = null;
  }
}
