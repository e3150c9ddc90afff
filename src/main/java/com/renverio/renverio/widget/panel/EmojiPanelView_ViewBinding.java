/*
 * ButterKnife binding for EmojiPanelView. It assigns the tools row, the grid and the send label,
 * attaches click listeners to tv_send and iv_back, and reads the dp_54 size into mDp54. It keeps
 * both clicked views so unbind can remove their listeners after clearing the target's fields.
 */
package com.renverio.renverio.widget.panel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.main.core.ui.panel.EmojiBackClickListener;
import app.main.core.ui.panel.EmojiSendClickListener;

public class EmojiPanelView_ViewBinding implements Unbinder {
  public EmojiPanelView target;

  public View sendView;
  public View backView;

  public EmojiPanelView_ViewBinding(EmojiPanelView target, View source) {
    this.target = target;

    target.mLayoutTools = Utils.findRequiredView(source, R.id.layout_tools, "field 'mLayoutTools'");
    target.mSystemView = Utils.findRequiredViewAsType(source, R.id.view_panel, "field 'mSystemView'", RecyclerView.class);
    View view;
    // The same view serves as the mTvSend field and the send click target; castView checks that it
    // is a TextView.
    target.mTvSend = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'"), R.id.tv_send, "field 'mTvSend'", TextView.class);
    sendView = view;
    // Both listeners receive this binding and the target; what they call is defined in those
    // classes.
    view.setOnClickListener(new EmojiSendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new EmojiBackClickListener(this,target));

    target.mDp54 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54);
  }

  @Override
  public void unbind() {
    EmojiPanelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTools = null;
    target.mSystemView = null;
    target.mTvSend = null;

    // Detaches the listeners so the clicked views no longer hold references to the binding.
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
