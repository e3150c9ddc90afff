/*
 * Connects MsgViewHolderPropCardTip to its inflated layout. The constructor looks up five required
 * views by id and resolves the chat and follow card colours. unbind sets the view references back
 * to null and leaves the colour ints as they are.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class MsgViewHolderPropCardTip_ViewBinding implements Unbinder {
  public MsgViewHolderPropCardTip holder;

  public MsgViewHolderPropCardTip_ViewBinding(MsgViewHolderPropCardTip holder, View source) {
    this.holder = holder;
    // Each lookup throws, naming the field in its message, if the id is missing or the view has a
    // different type.
    holder.mTvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'mTvBlack'", TextView.class);
    holder.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    holder.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    holder.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    holder.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    Context context = source.getContext();
    // The colours are resolved here, so bindContentView only has to apply them to mTvCard.
    holder.mColorCardChat = ContextCompat.getColor(context, R.color.color_f9cf82);
    holder.mColorCardFollow = ContextCompat.getColor(context, R.color.color_a5feed);
  }

  @Override
  public void unbind() {
    MsgViewHolderPropCardTip holder = this.holder;
    // Calling unbind a second time throws, because the first call sets the holder reference to
    // null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.mTvBlack = null;
    holder.mTvUser = null;
    holder.mIvCard = null;
    holder.mTvCard = null;
    holder.mTvDes = null;
  }
}
