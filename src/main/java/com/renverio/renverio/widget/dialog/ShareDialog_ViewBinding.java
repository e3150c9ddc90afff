/*
 * Attaches click listeners to five buttons in a ShareDialog's layout without storing any of them
 * on the dialog, and removes those listeners in unbind. Each button gets its own listener instance
 * built from this binding and the dialog. Because nothing is written to the dialog, this object's
 * fields are the only references it keeps to the buttons. unbind uses those fields to detach the
 * listeners before clearing them, and throws if called a second time.
 */
package com.renverio.renverio.widget.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.dialog.listener.ShareViewClick;
import app.dialog.listener.ShareViewClickAlt;
import app.dialog.listener.ShareViewClickExtra;
import app.dialog.listener.ShareViewClickFourth;
import app.dialog.listener.ShareViewClickFifth;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  public View viewSpaceButton1;

  public View viewSpaceButton2;

  public View viewRoomButton2;

  public View viewTextButton;

  public View viewCountButton;

  /**
   * Lookups use findRequiredView only, so a missing id throws here, but no widget type is checked.
   */
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.spaceButton1, "method 'onViewClicked'");
    viewSpaceButton1 = view;
    view.setOnClickListener(new ShareViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.spaceButton2, "method 'onViewClicked'");
    viewSpaceButton2 = view;
    view.setOnClickListener(new ShareViewClickAlt(this, target));
    view = Utils.findRequiredView(source, R.id.roomButton2, "method 'onViewClicked'");
    viewRoomButton2 = view;
    view.setOnClickListener(new ShareViewClickExtra(this, target));
    view = Utils.findRequiredView(source, R.id.textButton, "method 'onViewClicked'");
    viewTextButton = view;
    view.setOnClickListener(new ShareViewClickFourth(this, target));
    view = Utils.findRequiredView(source, R.id.countButton, "method 'onViewClicked'");
    viewCountButton = view;
    view.setOnClickListener(new ShareViewClickFifth(this, target));
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSpaceButton1.setOnClickListener(null);
    viewSpaceButton1 = null;
    viewSpaceButton2.setOnClickListener(null);
    viewSpaceButton2 = null;
    viewRoomButton2.setOnClickListener(null);
    viewRoomButton2 = null;
    viewTextButton.setOnClickListener(null);
    viewTextButton = null;
    viewCountButton.setOnClickListener(null);
    viewCountButton = null;
  }
}
