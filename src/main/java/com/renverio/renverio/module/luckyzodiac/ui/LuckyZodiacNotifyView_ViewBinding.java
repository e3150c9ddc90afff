/*
 * Installs click listeners on the notification's body and close icon, keeping both views so unbind
 * can remove the listeners. No target fields are assigned.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.shared.core.feature.zodiac.view.NotifyOpenClickListener;
import app.shared.core.feature.zodiac.view.NotifyDismissClickListener;

public class LuckyZodiacNotifyView_ViewBinding implements Unbinder {
  public LuckyZodiacNotifyView mTarget;

  public View mDialogView;

  public View mDismissView;

  public LuckyZodiacNotifyView_ViewBinding(final LuckyZodiacNotifyView target, View source) {
    mTarget = target;

    View view;
    // Throws if the id is missing from the inflated layout; each listener is built from this
    // binding and the target.
    view = Utils.findRequiredView(source, R.id.view_dialog, "method 'onViewClicked'");
    mDialogView = view;
    view.setOnClickListener(new NotifyOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onViewClicked'");
    mDismissView = view;
    view.setOnClickListener(new NotifyDismissClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Throws on a second call; otherwise it clears both listeners and the stored views.
    if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    mDialogView.setOnClickListener(null);
    mDialogView = null;
    mDismissView.setOnClickListener(null);
    mDismissView = null;
  }
}
