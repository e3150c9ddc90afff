/*
 * Connects a TrendReleaseActivity to the views of its inflated layout. The constructor looks up
 * each required view by id in the source tree and stores it in the activity's fields. It gives
 * eight clickable views their own listener objects and copies two colors and three pixel sizes
 * from resources into the activity. The clickable views are also kept in this binding's fields so
 * that unbind can later detach their listeners. unbind clears the activity's view fields and those
 * listeners, and it may run only once per binding.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import app.common.base.module.trend.ui.AddGiftClickListener;
import app.common.base.module.trend.ui.QuaternaryClickListener;
import app.common.base.module.trend.ui.QuinaryClickListener;
import app.trend.callback.TrendReleaseClickListener2;
import app.common.base.module.trend.ui.TakePhotoClickListener;
import app.common.base.module.trend.ui.TakePicClickListener;
import app.trend.callback.TrendReleaseClickListener;
import app.common.base.module.trend.ui.VoiceChangeClickListener;

public class TrendReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public TrendReleaseActivity target;

  /**
   * Clickable views are held here as well as in the activity because five of them have no activity
   * field, and unbind still has to clear their listeners.
   */
  public View viewRelease;

  public View viewTakePhoto;

  public View viewSetting;

  public View viewVoiceChange;

  public View viewTakePic;

  public View viewAddGift;

  public View viewGiftBut;

  public View viewGiftCommandBut;

  /**
   * Every lookup is required: Utils throws IllegalStateException when an id is missing or a view
   * has the wrong class, and the quoted description names the field or method in that message.
   */
  public TrendReleaseActivity_ViewBinding(final TrendReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.mKplPanelView = Utils.findRequiredViewAsType(source, R.id.kpl_panel_view, "field 'mKplPanelView'", KPSwitchPanelLinearLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind and then given its listener, so one lookup serves all three uses.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
    target.mTvRelease = Utils.castView(view, R.id.tv_release, "field 'mTvRelease'", TextView.class);
    viewRelease = view;
    // Each listener is built with this binding and the activity; which activity code it runs is
    // decided inside the listener class.
    view.setOnClickListener(new TrendReleaseClickListener(this, target));
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", TrendReleaseEditView.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'mLlPhoto'", ViewGroup.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    viewTakePhoto = view;
    view.setOnClickListener(new TakePhotoClickListener(this, target));
    target.mIvSelectEmoji = Utils.findRequiredViewAsType(source, R.id.iv_select_emoji, "field 'mIvSelectEmoji'", ImageView.class);
    target.mPanelRcvRecord = Utils.findRequiredViewAsType(source, R.id.panel_rcv_record, "field 'mPanelRcvRecord'", RecordPanelView.class);
    target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
    target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
    target.mIvSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_setting_arrow, "field 'mIvSettingArrow'", ImageView.class);
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'mLayoutSetting' and method 'onViewClicked'");
    // Stored as a plain View, so no cast or type check is done for this field.
    target.mLayoutSetting = view;
    viewSetting = view;
    view.setOnClickListener(new TrendReleaseClickListener2(this, target));
    target.mAudioPlayView = Utils.findRequiredViewAsType(source, R.id.audio_play_view, "field 'mAudioPlayView'", TrendReleaseAudioPlayView.class);
    target.mLayoutTopic = Utils.findRequiredView(source, R.id.layout_topic, "field 'mLayoutTopic'");
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'mTvTopicName'", TextView.class);
    target.mLayoutGift = Utils.findRequiredView(source, R.id.layout_gift, "field 'mLayoutGift'");
    target.mIvGiftCommand = Utils.findRequiredViewAsType(source, R.id.iv_gift_command, "field 'mIvGiftCommand'", ImageView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
    target.mSettingPopupWindow = Utils.findRequiredViewAsType(source, R.id.setting_popup_window, "field 'mSettingPopupWindow'", TrendReleaseSettingView.class);
    target.mIvDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'mIvDraw'", ImageView.class);
    // From here on, views are looked up only to receive a listener. The activity keeps no
    // reference to them, so these binding fields are their only handle for unbind.
    view = Utils.findRequiredView(source, R.id.iv_voice_change, "method 'onViewClicked'");
    viewVoiceChange = view;
    view.setOnClickListener(new VoiceChangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_take_pic, "method 'onViewClicked'");
    viewTakePic = view;
    view.setOnClickListener(new TakePicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add_gift, "method 'onViewClicked'");
    viewAddGift = view;
    view.setOnClickListener(new AddGiftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gift_but, "method 'onViewClicked'");
    viewGiftBut = view;
    view.setOnClickListener(new QuaternaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gift_command_but, "method 'onViewClicked'");
    viewGiftCommandBut = view;
    view.setOnClickListener(new QuinaryClickListener(this, target));

    // Resource values are copied once at bind time; they are plain ints, so unbind leaves them in
    // place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTopic = ContextCompat.getColor(context, R.color.color_topic);
    target.mOverTextColor = ContextCompat.getColor(context, R.color.color_over_color);
    // getDimensionPixelSize converts the dimension to whole pixels for the current display.
    target.mRecordHeight = res.getDimensionPixelSize(R.dimen.dimen_record_height);
    target.mDp16 = res.getDimensionPixelSize(R.dimen.dimen_dp_16);
    target.mImageCorner = res.getDimensionPixelSize(R.dimen.dimen_cover_size);
  }

  @Override
  public void unbind() {
    TrendReleaseActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the binding stops referring to the
    // activity.
    this.target = null;

    target.mKplPanelView = null;
    target.mTvRelease = null;
    target.mEtContent = null;
    target.mLlPhoto = null;
    target.mIvVoice = null;
    target.mIvTakePhoto = null;
    target.mIvSelectEmoji = null;
    target.mPanelRcvRecord = null;
    target.mPanelEmoji = null;
    target.mPanelDraw = null;
    target.mIvSettingArrow = null;
    target.mLlBottomBtn = null;
    target.mLayoutSetting = null;
    target.mAudioPlayView = null;
    target.mLayoutTopic = null;
    target.mTvTopicName = null;
    target.mLayoutGift = null;
    target.mIvGiftCommand = null;
    target.mIvGift = null;
    target.mTvGiftName = null;
    target.mSettingPopupWindow = null;
    target.mIvDraw = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects that point back at this binding and the activity.
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewVoiceChange.setOnClickListener(null);
    viewVoiceChange = null;
    viewTakePic.setOnClickListener(null);
    viewTakePic = null;
    viewAddGift.setOnClickListener(null);
    viewAddGift = null;
    viewGiftBut.setOnClickListener(null);
    viewGiftBut = null;
    viewGiftCommandBut.setOnClickListener(null);
    viewGiftCommandBut = null;
  }
}
