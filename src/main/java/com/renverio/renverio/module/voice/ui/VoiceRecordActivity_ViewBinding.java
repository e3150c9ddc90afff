/*
 * Binds VoiceRecordActivity's view fields and click handlers to a layout using ButterKnife's
 * Utils, and undoes that in unbind. The constructor looks up each required view in source and
 * stores it on the target. For clickable views it also keeps the View in one of the view fields
 * and attaches a VoiceRecordClickListener variant built from this binding and the target. unbind
 * is meant to run once after the constructor: it nulls every target field the constructor set,
 * detaches and drops each stored clickable view, and throws on a second call.
 */
package com.renverio.renverio.module.voice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.renverio.widget.SpeakVolumeView;

import butterknife.internal.Utils;

import app.module.voice.callback.VoiceRecordClickListener;
import app.module.voice.callback.VoiceRecordClickListener2;
import app.module.voice.callback.VoiceRecordClickListener3;
import app.module.voice.callback.VoiceRecordClickListener4;
import app.module.voice.callback.VoiceRecordClickListener5;
import app.module.voice.callback.VoiceRecordClickListener6;
import app.module.voice.callback.VoiceRecordClickListener7;
import app.module.voice.callback.VoiceRecordClickListener8;
import app.module.voice.callback.VoiceRecordClickListener22;
import app.module.voice.callback.VoiceRecordClickListener32;
import app.module.voice.callback.VoiceRecordClickListener42;
import app.module.voice.callback.VoiceRecordClickListener52;
import app.module.voice.callback.VoiceRecordClickListener62;
import com.renverio.renverio.R;

public class VoiceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the guard against unbinding twice.
   */
  public VoiceRecordActivity target;

  /**
   * Each viewNNNN field keeps one clickable view so unbind can remove its listener; there are
   * thirteen.
   */
  public View view2131297385;

  public View view2131298010;

  public View view2131297314;

  public View view2131299451;

  public View view2131299474;

  public View view2131297588;

  public View view2131297224;

  public View view2131299326;

  public View view2131297313;

  public View view2131297026;

  public View view2131299294;

  public View view2131299898;

  public View view2131297524;

  /**
   * findRequiredView throws with the given description text if source lacks the view, and castView
   * throws if the view is not the expected type. Binding therefore fails at once on a layout
   * mismatch.
   */
  public VoiceRecordActivity_ViewBinding(final VoiceRecordActivity target, View source) {
    this.target = target;

    // view is a scratch variable reused by every click-bound lookup.
    View view;
    target.mIvRecorderBottom = Utils.findRequiredViewAsType(source, R.id.iv_recorder_bottom, "field 'mIvRecorderBottom'", ImageView.class);
    target.mIvRecorderLeft = Utils.findRequiredViewAsType(source, R.id.iv_recorder_left, "field 'mIvRecorderLeft'", ImageView.class);
    target.mIvRecorderRight = Utils.findRequiredViewAsType(source, R.id.iv_recorder_right, "field 'mIvRecorderRight'", ImageView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    // Click-bound pattern: find the view, cast it into the target field, keep it in a viewNNNN
    // field, then attach the matching listener.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mIvRecord' and method 'onViewClicked'");
    target.mIvRecord = Utils.castView(view, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    view2131297385 = view;
    view.setOnClickListener(new VoiceRecordClickListener52(this, target));
    target.mSeekBarMusic = Utils.findRequiredViewAsType(source, R.id.seek_bar_music, "field 'mSeekBarMusic'", SeekBar.class);
    target.mSeekBarVolume = Utils.findRequiredViewAsType(source, R.id.seek_bar_volume, "field 'mSeekBarVolume'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.layout_volume, "field 'mLayoutVolume' and method 'onViewClicked'");
    target.mLayoutVolume = Utils.castView(view, R.id.layout_volume, "field 'mLayoutVolume'", ConstraintLayout.class);
    view2131298010 = view;
    view.setOnClickListener(new VoiceRecordClickListener62(this, target));
    view = Utils.findRequiredView(source, R.id.iv_music_volume, "field 'mIvMusicVolume' and method 'onViewClicked'");
    target.mIvMusicVolume = Utils.castView(view, R.id.iv_music_volume, "field 'mIvMusicVolume'", ImageView.class);
    view2131297314 = view;
    view.setOnClickListener(new VoiceRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_re_record, "field 'mTvReRecord' and method 'onViewClicked'");
    target.mTvReRecord = Utils.castView(view, R.id.tv_re_record, "field 'mTvReRecord'", TextView.class);
    view2131299451 = view;
    view.setOnClickListener(new VoiceRecordClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    view2131299474 = view;
    view.setOnClickListener(new VoiceRecordClickListener3(this, target));
    // Views bound only as fields get no listener and are not kept in a viewNNNN field.
    target.mLayoutTryListen = Utils.findRequiredViewAsType(source, R.id.layout_try_listen, "field 'mLayoutTryListen'", ConstraintLayout.class);
    target.mLayoutMusic = Utils.findRequiredViewAsType(source, R.id.layout_music, "field 'mLayoutMusic'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_add_music, "field 'mLayoutAddMusic' and method 'onViewClicked'");
    target.mLayoutAddMusic = Utils.castView(view, R.id.layout_add_music, "field 'mLayoutAddMusic'", ConstraintLayout.class);
    view2131297588 = view;
    view.setOnClickListener(new VoiceRecordClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_headset, "field 'mIvHeadset' and method 'onViewClicked'");
    target.mIvHeadset = Utils.castView(view, R.id.iv_headset, "field 'mIvHeadset'", ImageView.class);
    view2131297224 = view;
    view.setOnClickListener(new VoiceRecordClickListener5(this, target));
    target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'mTvRecordTime'", TextView.class);
    target.mSeekBarkListen = Utils.findRequiredViewAsType(source, R.id.seek_bark_listen, "field 'mSeekBarkListen'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_music_name, "field 'mTvMusicName' and method 'onViewClicked'");
    target.mTvMusicName = Utils.castView(view, R.id.tv_music_name, "field 'mTvMusicName'", TextView.class);
    view2131299326 = view;
    view.setOnClickListener(new VoiceRecordClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_music_play, "field 'mIvMusicPlay' and method 'onViewClicked'");
    target.mIvMusicPlay = Utils.castView(view, R.id.iv_music_play, "field 'mIvMusicPlay'", ImageView.class);
    view2131297313 = view;
    view.setOnClickListener(new VoiceRecordClickListener7(this, target));
    target.mTvBgmProgress = Utils.findRequiredViewAsType(source, R.id.tv_bgm_progress, "field 'mTvBgmProgress'", TextView.class);
    target.speakVolumeView = Utils.findRequiredViewAsType(source, R.id.speak_volume_view, "field 'speakVolumeView'", SpeakVolumeView.class);
    // These four views are bound only for clicks and have no field on the target, so the binding's
    // stored View is the only reference to them.
    view = Utils.findRequiredView(source, R.id.id_voice_record_activity, "method 'onViewClicked'");
    view2131297026 = view;
    view.setOnClickListener(new VoiceRecordClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.id_voice_record_activity_3, "method 'onViewClicked'");
    view2131299294 = view;
    view.setOnClickListener(new VoiceRecordClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.id_voice_record_activity_4, "method 'onViewClicked'");
    view2131299898 = view;
    view.setOnClickListener(new VoiceRecordClickListener32(this, target));
    view = Utils.findRequiredView(source, R.id.id_voice_record_activity_2, "method 'onViewClicked'");
    view2131297524 = view;
    view.setOnClickListener(new VoiceRecordClickListener42(this, target));
  }

  /**
   * Must follow the constructor. A second call hits the target == null check and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    VoiceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the remaining teardown, so any later call fails the
    // guard.
    this.target = null;

    // Each of the 21 view fields the constructor assigned is set to null, so the activity stops
    // holding views from the layout.
    target.mIvRecorderBottom = null;
    target.mIvRecorderLeft = null;
    target.mIvRecorderRight = null;
    target.mTvRecord = null;
    target.mIvRecord = null;
    target.mSeekBarMusic = null;
    target.mSeekBarVolume = null;
    target.mLayoutVolume = null;
    target.mIvMusicVolume = null;
    target.mTvReRecord = null;
    target.mTvRelease = null;
    target.mLayoutTryListen = null;
    target.mLayoutMusic = null;
    target.mLayoutAddMusic = null;
    target.mIvHeadset = null;
    target.mTvRecordTime = null;
    target.mSeekBarkListen = null;
    target.mTvMusicName = null;
    target.mIvMusicPlay = null;
    target.mTvBgmProgress = null;
    target.speakVolumeView = null;

    // Removing each listener stops the views from holding listeners built with this binding and
    // the target; each stored view is then dropped.
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131298010.setOnClickListener(null);
    view2131298010 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131299451.setOnClickListener(null);
    view2131299451 = null;
    view2131299474.setOnClickListener(null);
    view2131299474 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131299326.setOnClickListener(null);
    view2131299326 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131299294.setOnClickListener(null);
    view2131299294 = null;
    view2131299898.setOnClickListener(null);
    view2131299898 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
  }
}
