/*
 * Connects AudioPlayCommentView's two view fields to views found by id inside the given source
 * view, and clears them again on unbind. Each lookup throws if the id is missing or the view has
 * the wrong type, and unbind may run only once; a second call throws IllegalStateException.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class AudioPlayCommentView_ViewBinding implements Unbinder {
  public AudioPlayCommentView target;

  public AudioPlayCommentView_ViewBinding(AudioPlayCommentView target, View source) {
    this.target = target;

    target.mTvViewAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_view_audio_length, "field 'mTvViewAudioLength'", TextView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioPlayCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvViewAudioLength = null;
    target.mIvPlay = null;
  }
}
