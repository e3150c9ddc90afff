/*
 * Binds the option text view of a test-question row to the ViewHolder, and unbind clears it;
 * calling unbind a second time throws.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvIdentifyTestIssueAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvIdentifyTestIssueAdapter.ViewHolder target;

  public RvIdentifyTestIssueAdapter$ViewHolder_ViewBinding(
      RvIdentifyTestIssueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_rv_identify_test_issue has no tv_option TextView.
    target.mTvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'mTvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    RvIdentifyTestIssueAdapter.ViewHolder target = this.target;
    // The null target after a first unbind is what makes a repeated call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOption = null;
  }
}
