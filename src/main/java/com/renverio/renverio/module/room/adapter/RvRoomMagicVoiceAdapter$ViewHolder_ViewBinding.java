/*
 * Connects the three views of a magic-voice row holder to views in the row by id and releases them
 * again. The constructor stores each found view in the holder and unbind sets those fields back to
 * null; unbind may run once only.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomMagicVoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomMagicVoiceAdapter.ViewHolder holder;

  public RvRoomMagicVoiceAdapter$ViewHolder_ViewBinding(RvRoomMagicVoiceAdapter.ViewHolder holder,
      View holderSource) {
    this.holder = holder;

    holder.mImageViewVip = Utils.findRequiredViewAsType(holderSource, R.id.img_vip, "field 'mImageViewVip'", ImageView.class);
    holder.mImageView = Utils.findRequiredViewAsType(holderSource, R.id.img, "field 'mImageView'", ImageView.class);
    holder.mTextViewName = Utils.findRequiredViewAsType(holderSource, R.id.tv_name, "field 'mTextViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomMagicVoiceAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // holder is nulled by the first unbind, so reaching here means a repeat call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mImageViewVip = null;
    holder.mImageView = null;
    holder.mTextViewName = null;
  }
}
