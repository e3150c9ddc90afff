/*
 * Binds the quantity field of LuckyZodiacCountCustomDialog from the source hierarchy and clears it
 * on unbind, which throws if called a second time.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class LuckyZodiacCountCustomDialog_ViewBinding implements Unbinder {
  public LuckyZodiacCountCustomDialog target;

  public LuckyZodiacCountCustomDialog_ViewBinding(LuckyZodiacCountCustomDialog target,
      View source) {
    this.target = target;

    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
  }

  @Override
  public void unbind() {
    LuckyZodiacCountCustomDialog target = this.target;
    // A null target means unbind already ran, so the second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCount = null;
  }
}
