/*
 * Wires EmojiChatPanelView to its inflated layout. It finds the system tab, custom tab and add
 * icons plus the pager, stores them in the view's fields, and gives each icon its own
 * click-listener object. unbind clears those fields and detaches the listeners.
 * Utils.findRequiredView throws if an id is missing from the layout.
 */
package com.renverio.renverio.widget.panel.emoji;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.emoji.panel.binding.EmojiAddClickListener;
import app.emoji.panel.binding.EmojiCustomTabClickListener;
import app.emoji.panel.binding.EmojiSystemTabClickListener;

public class EmojiChatPanelView_ViewBinding implements Unbinder {
  public EmojiChatPanelView target;

  /**
   * These are kept only so unbind can remove the click listeners later.
   */
  public View systemView;
  public View customView;
  public View addView;

  public EmojiChatPanelView_ViewBinding(final EmojiChatPanelView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mIvEmojiSystem, "field 'mIvEmojiSystem' and method 'onViewClicked'");
    target.mIvEmojiSystem = Utils.castView(view, R.id.mIvEmojiSystem, "field 'mIvEmojiSystem'", ImageView.class);
    systemView = view;
    view.setOnClickListener(new EmojiSystemTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvEmojiCustom, "field 'mIvEmojiCustom' and method 'onViewClicked'");
    target.mIvEmojiCustom = Utils.castView(view, R.id.mIvEmojiCustom, "field 'mIvEmojiCustom'", ImageView.class);
    customView = view;
    view.setOnClickListener(new EmojiCustomTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mIvEmojiAdd, "field 'mIvEmojiAdd' and method 'onViewClicked'");
    target.mIvEmojiAdd = Utils.castView(view, R.id.mIvEmojiAdd, "field 'mIvEmojiAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new EmojiAddClickListener(this, target));
    // The pager is bound as a field only, with no click handling.
    target.mVpItems = Utils.findRequiredViewAsType(source, R.id.mVpItems, "field 'mVpItems'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmojiChatPanelView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEmojiSystem = null;
    target.mIvEmojiCustom = null;
    target.mIvEmojiAdd = null;
    target.mVpItems = null;

    // Detaching the listeners drops their references to this binding and to the panel view.
    systemView.setOnClickListener(null);
    systemView = null;
    customView.setOnClickListener(null);
    customView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
