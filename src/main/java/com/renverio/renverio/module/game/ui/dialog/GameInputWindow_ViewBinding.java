/*
 * ButterKnife binding that assigns the input window's seven view fields from the inflated layout
 * and reads the panel height dimension into mPanelHeight. It attaches no listeners, so unbind only
 * has fields to clear.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.effective.android.panel.view.panel.PanelContainer;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.TTSView;

public class GameInputWindow_ViewBinding implements Unbinder {
  public GameInputWindow target;

  public GameInputWindow_ViewBinding(GameInputWindow target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or of another type, so the layout must contain all
    // seven views.
    target.mEtBottomInput = Utils.findRequiredViewAsType(source, R.id.et_bottom_input, "field 'mEtBottomInput'", YTEditText.class);
    target.mIvBottomTts = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tts, "field 'mIvBottomTts'", YTImageView.class);
    target.mIvBottomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_bottom_emoji, "field 'mIvBottomEmoji'", YTImageView.class);
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", YTLinearLayout.class);
    target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
    target.mPanelTts = Utils.findRequiredViewAsType(source, R.id.panel_tts, "field 'mPanelTts'", TTSView.class);
    target.mPanelContainer = Utils.findRequiredViewAsType(source, R.id.panel_container, "field 'mPanelContainer'", PanelContainer.class);

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display, read
    // through the source view's context.
    target.mPanelHeight = context.getResources().getDimensionPixelSize(R.dimen.panel_view_height);
  }

  @Override
  public void unbind() {
    GameInputWindow target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mPanelHeight is left unchanged, since it is a primitive and holds no view.
    target.mEtBottomInput = null;
    target.mIvBottomTts = null;
    target.mIvBottomEmoji = null;
    target.mLayoutInput = null;
    target.mPanelEmoji = null;
    target.mPanelTts = null;
    target.mPanelContainer = null;
  }
}
