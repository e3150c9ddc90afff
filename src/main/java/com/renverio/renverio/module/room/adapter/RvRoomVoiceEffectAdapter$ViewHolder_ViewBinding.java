/*
 * Finds the effect image and title label of a voice-effect item and stores them in the holder.
 * unbind nulls both and throws on a second call, since the first drops the target. Both lookups
 * are required, so the layout must hold these ids with matching view types.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomVoiceEffectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvRoomVoiceEffectAdapter.ViewHolder target;

  public RvRoomVoiceEffectAdapter$ViewHolder_ViewBinding(RvRoomVoiceEffectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_voice_effect, "field 'mImageView'", ImageView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    RvRoomVoiceEffectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextViewName = null;
  }
}
