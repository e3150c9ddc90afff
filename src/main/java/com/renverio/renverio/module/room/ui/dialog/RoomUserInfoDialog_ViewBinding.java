/*
 * Finds each view of the user-info layout and stores it in the RoomUserInfoDialog's fields, and
 * reads an 80 dp dimension into mDp80. Eight clickable views also get a listener object built from
 * this binding and the dialog, and the binding keeps its own reference to each of them. unbind
 * nulls the dialog's view fields, then uses those kept references to detach the listeners, and can
 * run only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.SquareImageView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.core.main.module.room.dialog.listener.UserInfoReportClickListener;
import app.core.main.module.room.dialog.listener.UserInfoAvatarClickListener;
import app.core.main.module.room.dialog.listener.UserInfoSjIdClickListener;
import app.core.main.module.room.dialog.listener.UserInfoTrendPhotoClickListener;
import app.room.dialog.listener.UserInfoFollowClickListener;
import app.core.main.module.room.dialog.listener.UserInfoGiveGiftClickListener;
import app.core.main.module.room.dialog.listener.UserInfoAitClickListener;
import app.core.main.module.room.dialog.listener.UserInfoMusicClickListener;

public class RoomUserInfoDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; set to null by unbind so a second unbind is detected.
   */
  public RoomUserInfoDialog target;

  /**
   * Clickable views kept here because unbind nulls the dialog's fields before it detaches their
   * listeners.
   */
  public View reportView;
  public View avatarView;
  public View sjIdView;
  public View trendPhotoView;
  public View followView;
  public View giveGiftView;
  public View aitView;
  public View musicView;

  public RoomUserInfoDialog_ViewBinding(RoomUserInfoDialog target, View source) {
    this.target = target;

    // Found as a plain View first because the listener is attached to that view; the message names
    // both the field and onViewClicked for the error if the id is missing.
    View mIvReport = Utils.findRequiredView(source, R.id.mIvReport, "field 'mIvReport' and method 'onViewClicked'");
    // Casts to the field's type, throwing if the layout holds another view class.
    target.mIvReport = Utils.castView(mIvReport, R.id.mIvReport, "field 'mIvReport'", ImageView.class);
    reportView = mIvReport;
    // Each listener gets this binding and the dialog.
    mIvReport.setOnClickListener(new UserInfoReportClickListener(this, target));

    View mIvAvatar = Utils.findRequiredView(source, R.id.mIvAvatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(mIvAvatar, R.id.mIvAvatar, "field 'mIvAvatar'", VipHeadView.class);
    avatarView = mIvAvatar;
    mIvAvatar.setOnClickListener(new UserInfoAvatarClickListener(this, target));

    // Views without click handling are found and cast in one step.
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", VipTextView.class);
    target.mIvTitleView = Utils.findRequiredViewAsType(source, R.id.mIvTitleView, "field 'mIvTitleView'", UserTitleView.class);

    View mTvSjId = Utils.findRequiredView(source, R.id.mTvSjId, "field 'mTvSjId' and method 'onViewClicked'");
    target.mTvSjId = Utils.castView(mTvSjId, R.id.mTvSjId, "field 'mTvSjId'", TextView.class);
    sjIdView = mTvSjId;
    mTvSjId.setOnClickListener(new UserInfoSjIdClickListener(this, target));

    target.mIvAddr = Utils.findRequiredViewAsType(source, R.id.mIvAddr, "field 'mIvAddr'", ImageView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.mTvAddr, "field 'mTvAddr'", TextView.class);
    // Kept as a plain View, so no cast is needed.
    target.mViewAddr = Utils.findRequiredView(source, R.id.mViewAddr, "field 'mViewAddr'");
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.mTvSignature, "field 'mTvSignature'", TextView.class);
    target.mEmptyViewTrend = Utils.findRequiredViewAsType(source, R.id.mEmptyViewTrend, "field 'mEmptyViewTrend'", EmptyView.class);

    View mLayoutTrendPhoto = Utils.findRequiredView(source, R.id.mLayoutTrendPhoto, "field 'mLayoutTrendPhoto' and method 'onViewClicked'");
    target.mLayoutTrendPhoto = Utils.castView(mLayoutTrendPhoto, R.id.mLayoutTrendPhoto, "field 'mLayoutTrendPhoto'", LinearLayout.class);
    trendPhotoView = mLayoutTrendPhoto;
    mLayoutTrendPhoto.setOnClickListener(new UserInfoTrendPhotoClickListener(this, target));
    // Follow is the only listener here imported from the app.room.dialog.listener package.
    View mBtnFollow = Utils.findRequiredView(source, R.id.mBtnFollow, "field 'mBtnFollow' and method 'onViewClicked'");
    target.mBtnFollow = Utils.castView(mBtnFollow, R.id.mBtnFollow, "field 'mBtnFollow'", Button.class);
    followView = mBtnFollow;
    mBtnFollow.setOnClickListener(new UserInfoFollowClickListener(this, target));

    View mBtnGiveGift = Utils.findRequiredView(source, R.id.mBtnGiveGift, "field 'mBtnGiveGift' and method 'onViewClicked'");
    target.mBtnGiveGift = Utils.castView(mBtnGiveGift, R.id.mBtnGiveGift, "field 'mBtnGiveGift'", Button.class);
    giveGiftView = mBtnGiveGift;
    mBtnGiveGift.setOnClickListener(new UserInfoGiveGiftClickListener(this, target));

    View mBtnAit = Utils.findRequiredView(source, R.id.mBtnAit, "field 'mBtnAit' and method 'onViewClicked'");
    target.mBtnAit = Utils.castView(mBtnAit, R.id.mBtnAit, "field 'mBtnAit'", Button.class);
    aitView = mBtnAit;
    mBtnAit.setOnClickListener(new UserInfoAitClickListener(this, target));

    // The four photo slots that initViews collects into trendPhotos in this order.
    target.mIvPhotoOne = Utils.findRequiredViewAsType(source, R.id.mIvPhotoOne, "field 'mIvPhotoOne'", SquareImageView.class);
    target.mIvPhotoTwo = Utils.findRequiredViewAsType(source, R.id.mIvPhotoTwo, "field 'mIvPhotoTwo'", SquareImageView.class);
    target.mIvPhotoThree = Utils.findRequiredViewAsType(source, R.id.mIvPhotoThree, "field 'mIvPhotoThree'", SquareImageView.class);
    target.mIvPhotoFour = Utils.findRequiredViewAsType(source, R.id.mIvPhotoFour, "field 'mIvPhotoFour'", SquareImageView.class);
    target.mTvTreasureValue = Utils.findRequiredViewAsType(source, R.id.mTvTreasureValue, "field 'mTvTreasureValue'", TextView.class);
    target.mTvUsercpValue = Utils.findRequiredViewAsType(source, R.id.mTvUsercpValue, "field 'mTvUsercpValue'", TextView.class);
    target.mTvContributionValue = Utils.findRequiredViewAsType(source, R.id.mTvContributionValue, "field 'mTvContributionValue'", TextView.class);

    // Music row stays a plain View because the dialog's field is declared as View.
    View mLayoutMusic = Utils.findRequiredView(source, R.id.mLayoutMusic, "field 'mLayoutMusic' and method 'onViewClicked'");
    target.mLayoutMusic = mLayoutMusic;
    musicView = mLayoutMusic;
    mLayoutMusic.setOnClickListener(new UserInfoMusicClickListener(this, target));

    target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.mIvMusic, "field 'mIvMusic'", ImageView.class);
    target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.mTvMusicTitle, "field 'mTvMusicTitle'", TextView.class);
    target.mTvMusicDes = Utils.findRequiredViewAsType(source, R.id.mTvMusicDes, "field 'mTvMusicDes'", TextView.class);
    // Resolved to pixels through the source view's context resources.
    target.mDp80 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_80);
  }

  @Override
  public void unbind() {
    RoomUserInfoDialog target = this.target;
    // Throws on repeated unbind instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, dialog code reading these view fields gets null.
    target.mIvReport = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mIvTitleView = null;
    target.mTvSjId = null;
    target.mIvAddr = null;
    target.mTvAddr = null;
    target.mViewAddr = null;
    target.mTvSignature = null;
    target.mEmptyViewTrend = null;
    target.mLayoutTrendPhoto = null;
    target.mBtnFollow = null;
    target.mBtnGiveGift = null;
    target.mBtnAit = null;
    target.mIvPhotoOne = null;
    target.mIvPhotoTwo = null;
    target.mIvPhotoThree = null;
    target.mIvPhotoFour = null;
    target.mTvTreasureValue = null;
    target.mTvUsercpValue = null;
    target.mTvContributionValue = null;
    target.mLayoutMusic = null;
    target.mIvMusic = null;
    target.mTvMusicTitle = null;
    target.mTvMusicDes = null;

    // Listeners come off through the kept views, since the dialog's fields are already null here.
    reportView.setOnClickListener(null);
    reportView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    sjIdView.setOnClickListener(null);
    sjIdView = null;
    trendPhotoView.setOnClickListener(null);
    trendPhotoView = null;
    followView.setOnClickListener(null);
    followView = null;
    giveGiftView.setOnClickListener(null);
    giveGiftView = null;
    aitView.setOnClickListener(null);
    aitView = null;
    musicView.setOnClickListener(null);
    musicView = null;
  }
}
