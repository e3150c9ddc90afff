/*
 * Copies the dialog's ten views out of the inflated layout into its public fields by resource id,
 * and clears them again on unbind. Each lookup uses ButterKnife's required-view helpers, which
 * throw if an id is absent or the view has another type, so the layout must contain every one of
 * these ids. The binding holds the dialog in target until unbind. Unbind sets target to null
 * first, so a second call throws rather than running twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RoomMagicVoiceDialog_ViewBinding implements Unbinder {
  public RoomMagicVoiceDialog target;

  public RoomMagicVoiceDialog_ViewBinding(RoomMagicVoiceDialog target, View source) {
    this.target = target;

    // Lookups run in field order, and the first failing id aborts the constructor, leaving the
    // later fields unassigned.
    target.mRecyclerViewChangeVoice = Utils.findRequiredViewAsType(source, R.id.recycler_view_change_voice, "field 'mRecyclerViewChangeVoice'", RecyclerView.class);
    target.mRecyclerViewReverberation = Utils.findRequiredViewAsType(source, R.id.recycler_view_reverberation, "field 'mRecyclerViewReverberation'", RecyclerView.class);
    target.mRecyclerViewVoiceEffect = Utils.findRequiredViewAsType(source, R.id.recycler_view_voice_effect, "field 'mRecyclerViewVoiceEffect'", RecyclerView.class);
    target.mImageViewMic = Utils.findRequiredViewAsType(source, R.id.image_view_mic, "field 'mImageViewMic'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mTextViewVolumeValue = Utils.findRequiredViewAsType(source, R.id.text_view_volume_value, "field 'mTextViewVolumeValue'", TextView.class);
    target.mTextViewEffect = Utils.findRequiredViewAsType(source, R.id.text_view_effect, "field 'mTextViewEffect'", TextView.class);
    target.mLayoutChangeVoice = Utils.findRequiredViewAsType(source, R.id.layout_change_voice, "field 'mLayoutChangeVoice'", LinearLayout.class);
    target.mLayoutReverberation = Utils.findRequiredViewAsType(source, R.id.layout_reverberation, "field 'mLayoutReverberation'", LinearLayout.class);
    target.mLayoutVoiceEffect = Utils.findRequiredViewAsType(source, R.id.layout_voice_effect, "field 'mLayoutVoiceEffect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoomMagicVoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null again, so none of its methods that touch views
    // may run until it is bound anew.
    target.mRecyclerViewChangeVoice = null;
    target.mRecyclerViewReverberation = null;
    target.mRecyclerViewVoiceEffect = null;
    target.mImageViewMic = null;
    target.mSeekBar = null;
    target.mTextViewVolumeValue = null;
    target.mTextViewEffect = null;
    target.mLayoutChangeVoice = null;
    target.mLayoutReverberation = null;
    target.mLayoutVoiceEffect = null;
  }
}
