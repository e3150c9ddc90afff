/*
 * Connects the panel's view fields to the children of its inflated layout, and routes clicks to
 * one listener object per button. ButterKnife finds it by the target class name plus _ViewBinding,
 * and ButterKnife.bind(this) in RecordPanelView.init constructs it with the panel as both target
 * and source. Each clickable view is also kept in a field here so that unbind can detach its
 * listener later. unbind clears the panel's view fields and may run only once.
 */
package com.renverio.renverio.widget.panel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.panel.BgmPlayClickListener;
import app.ui.panel.EarClickListener;
import app.ui.panel.LrcSearchClickListener;
import app.ui.panel.MusicClickListener;
import app.ui.panel.RecordDeleteClickListener;
import app.ui.panel.RecordOkClickListener;
import app.ui.panel.RecordPlayClickListener;
import app.ui.panel.RecordPlayStopClickListener;
import app.ui.panel.RecordStartClickListener;
import app.ui.panel.RecordStopClickListener;
import app.ui.panel.TipsClickListener;
import com.renverio.renverio.R;

public class RecordPanelView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  public RecordPanelView target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. Each one is also
   * assigned to a panel field, except searchView.
   */
  public View ivRecordStartView;

  public View flRecordStopView;

  public View ivRecordDeleteView;

  public View ivRecordOkView;

  public View ivRecordPlayView;

  public View ivRecordPlayStopView;

  public View mIvPlayView;

  public View mIvMusicView;

  public View mLayoutTipsView;

  public View mIvEarView;

  /**
   * The lyric search button is bound for clicks only and has no matching field on the panel.
   */
  public View searchView;

  public RecordPanelView_ViewBinding(RecordPanelView target, View source) {
    this.target = target;
    // A required view that is missing, or of the wrong type, throws IllegalStateException naming
    // the field in the description string.
    target.tvRecordLength = Utils.findRequiredViewAsType(source, R.id.tv_record_length, "field 'tvRecordLength'", TextView.class);
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tv_record_state, "field 'tvRecordState'", TextView.class);
    // Clickable views are first found as plain View, then cast into the panel field. The
    // description names both the field and the click method for error messages.
    View view = Utils.findRequiredView(source, R.id.iv_record_start, "field 'ivRecordStart' and method 'onViewClicked'");
    target.ivRecordStart = Utils.castView(view, R.id.iv_record_start, "field 'ivRecordStart'", ImageView.class);
    this.ivRecordStartView = view;
    // Each listener is given both this binding and the panel. The listener class chooses what
    // happens on click.
    view.setOnClickListener(new RecordStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_record_stop, "field 'flRecordStop' and method 'onViewClicked'");
    target.flRecordStop = Utils.castView(view, R.id.fl_record_stop, "field 'flRecordStop'", ImageView.class);
    this.flRecordStopView = view;
    view.setOnClickListener(new RecordStopClickListener(this, target));
    // flRecordControl is bound without a click listener, so unbind only clears the field.
    target.flRecordControl = Utils.findRequiredViewAsType(source, R.id.fl_record_control, "field 'flRecordControl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_record_delete, "field 'ivRecordDelete' and method 'onViewClicked'");
    target.ivRecordDelete = Utils.castView(view, R.id.iv_record_delete, "field 'ivRecordDelete'", ImageView.class);
    this.ivRecordDeleteView = view;
    view.setOnClickListener(new RecordDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_record_ok, "field 'ivRecordOk' and method 'onViewClicked'");
    target.ivRecordOk = Utils.castView(view, R.id.iv_record_ok, "field 'ivRecordOk'", ImageView.class);
    this.ivRecordOkView = view;
    view.setOnClickListener(new RecordOkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_record_play, "field 'ivRecordPlay' and method 'onViewClicked'");
    target.ivRecordPlay = Utils.castView(view, R.id.iv_record_play, "field 'ivRecordPlay'", ImageView.class);
    this.ivRecordPlayView = view;
    view.setOnClickListener(new RecordPlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_record_play_stop, "field 'ivRecordPlayStop' and method 'onViewClicked'");
    target.ivRecordPlayStop = Utils.castView(view, R.id.iv_record_play_stop, "field 'ivRecordPlayStop'", ImageView.class);
    this.ivRecordPlayStopView = view;
    view.setOnClickListener(new RecordPlayStopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    this.mIvPlayView = view;
    view.setOnClickListener(new BgmPlayClickListener(this, target));
    target.mSeekVolume = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekVolume'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'mIvMusic' and method 'onViewClicked'");
    target.mIvMusic = Utils.castView(view, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
    this.mIvMusicView = view;
    view.setOnClickListener(new MusicClickListener(this, target));
    target.mTvBgm = Utils.findRequiredViewAsType(source, R.id.tv_bgm, "field 'mTvBgm'", TextView.class);
    // These two are kept as plain View, so no cast check applies to them.
    target.mLayoutBgmAdd = Utils.findRequiredView(source, R.id.layout_bgm_add, "field 'mLayoutBgmAdd'");
    target.mLayoutBgm = Utils.findRequiredView(source, R.id.layout_bgm, "field 'mLayoutBgm'");
    // The tips layout is assigned without a cast because its field is declared as View.
    view = Utils.findRequiredView(source, R.id.layout_tips, "field 'mLayoutTips' and method 'onViewClicked'");
    target.mLayoutTips = view;
    this.mLayoutTipsView = view;
    view.setOnClickListener(new TipsClickListener(this, target));
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTvTips'", TextView.class);
    target.mIvProgressStatus = Utils.findRequiredViewAsType(source, R.id.iv_progress_status, "field 'mIvProgressStatus'", ImageView.class);
    // mTvProgress is bound but has no listener.
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ear, "field 'mIvEar' and method 'onViewClicked'");
    target.mIvEar = Utils.castView(view, R.id.iv_ear, "field 'mIvEar'", ImageView.class);
    this.mIvEarView = view;
    view.setOnClickListener(new EarClickListener(this, target));
    // The description names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.id_voice_record_activity_3, "method 'onViewClicked'");
    this.searchView = view;
    view.setOnClickListener(new LrcSearchClickListener(this, target));
  }
  
  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the checks and the nulling below
    // still reach the panel.
    RecordPanelView recordPanelView = this.target;
    if (recordPanelView == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Clearing target first means any later unbind call fails the check above.
    this.target = null;
    // The panel's view fields become null, so panel methods that touch views must not run after
    // unbind.
    recordPanelView.tvRecordLength = null;
    recordPanelView.tvRecordState = null;
    recordPanelView.ivRecordStart = null;
    recordPanelView.flRecordStop = null;
    recordPanelView.flRecordControl = null;
    recordPanelView.ivRecordDelete = null;
    recordPanelView.ivRecordOk = null;
    recordPanelView.ivRecordPlay = null;
    recordPanelView.ivRecordPlayStop = null;
    recordPanelView.mIvPlay = null;
    recordPanelView.mSeekVolume = null;
    recordPanelView.mIvMusic = null;
    recordPanelView.mTvBgm = null;
    recordPanelView.mLayoutBgmAdd = null;
    recordPanelView.mLayoutBgm = null;
    recordPanelView.mLayoutTips = null;
    recordPanelView.mTvTips = null;
    recordPanelView.mIvProgressStatus = null;
    recordPanelView.mTvProgress = null;
    recordPanelView.mIvEar = null;
    // Detaching the listeners drops the objects that were given references to this binding and the
    // panel. The view fields are then nulled so this binding holds no views.
    this.ivRecordStartView.setOnClickListener(null);
    this.ivRecordStartView = null;
    this.flRecordStopView.setOnClickListener(null);
    this.flRecordStopView = null;
    this.ivRecordDeleteView.setOnClickListener(null);
    this.ivRecordDeleteView = null;
    this.ivRecordOkView.setOnClickListener(null);
    this.ivRecordOkView = null;
    this.ivRecordPlayView.setOnClickListener(null);
    this.ivRecordPlayView = null;
    this.ivRecordPlayStopView.setOnClickListener(null);
    this.ivRecordPlayStopView = null;
    this.mIvPlayView.setOnClickListener(null);
    this.mIvPlayView = null;
    this.mIvMusicView.setOnClickListener(null);
    this.mIvMusicView = null;
    this.mLayoutTipsView.setOnClickListener(null);
    this.mLayoutTipsView = null;
    this.mIvEarView.setOnClickListener(null);
    this.mIvEarView = null;
    this.searchView.setOnClickListener(null);
    this.searchView = null;
  }
}
