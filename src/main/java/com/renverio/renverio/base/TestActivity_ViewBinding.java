/*
 * The constructor looks up the seek-audio layout and four test buttons, and each lookup fails if
 * its view is missing. Each button gets its own click class holding this binding and the activity.
 * unbind clears the activity field, every listener and every view reference, so the buttons no
 * longer lead back to the activity. A second unbind throws.
 */
package com.renverio.renverio.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.SeekAudioLayout;

import app.base.TestActivityClickA;
import app.base.TestActivityClickB;
import app.base.TestActivityClickC;
import app.base.TestActivityClickD;

/**
 * Binds the seek-audio layout and routes the four buttons to TestActivity.onViewClicked.
 */
public class TestActivity_ViewBinding implements Unbinder {
  public TestActivity target;
  public View view1;
  public View view2;
  public View view3;
  public View view4;

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has another type; the quoted text
    // names the field in that error.
    target.mSeekAudioLayout = Utils.findRequiredViewAsType(source, R.id.layout_seek_audio, "field 'mSeekAudioLayout'", SeekAudioLayout.class);
    // The description names the method the click is routed to, for the error a missing button
    // would raise.
    view1 = Utils.findRequiredView(source, R.id.btn_test_1, "method 'onViewClicked'");
    view1.setOnClickListener(new TestActivityClickA(this, target));
    view2 = Utils.findRequiredView(source, R.id.btn_test_2, "method 'onViewClicked'");
    view2.setOnClickListener(new TestActivityClickB(this, target));
    view3 = Utils.findRequiredView(source, R.id.btn_test_3, "method 'onViewClicked'");
    view3.setOnClickListener(new TestActivityClickC(this, target));
    view4 = Utils.findRequiredView(source, R.id.btn_test_4, "method 'onViewClicked'");
    view4.setOnClickListener(new TestActivityClickD(this, target));
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // Target is null only after an earlier unbind, so a repeated call fails loudly instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekAudioLayout = null;
    // Removing the listener first stops a later click on the button from reaching the released
    // activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
