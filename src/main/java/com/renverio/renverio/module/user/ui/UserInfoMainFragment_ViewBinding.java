/*
 * Generated binding for the user info main page: it looks up 23 views by id, attaches click
 * listeners to 8 of them, and resolves 6 colours and 5 pixel sizes from resources into the
 * fragment's fields. Each clickable view is also kept in a field of this binding, so unbind can
 * detach its listener after the fragment's own fields are cleared. unbind may run once. It nulls
 * every view field on the fragment and every kept view here, while the colours and sizes stay set.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.BackgroundAnimationView;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

import app.core.common.module.user.ui.UserInfoMainBarBackClickListener;
import app.core.common.module.user.ui.UserInfoMainFollowClickListener;
import app.core.common.module.user.ui.UserInfoMainSayHelloClickListener;
import app.core.common.module.user.ui.UserInfoMainBgClickListener;
import app.core.common.module.user.ui.UserInfoMainAvatarClickListener;
import app.core.common.module.user.ui.UserInfoMainAvatarCpClickListener;
import app.core.common.module.user.ui.UserInfoMainSendGiftClickListener;
import app.core.common.module.user.ui.UserInfoMainCpRoomClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds views, colours and dimensions onto the fragment. It also keeps each clickable view so unbind()
 * can detach its listener.
 */
public class UserInfoMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  public UserInfoMainFragment target;

  /**
   * These fields hold the views that received click listeners. unbind() removes those listeners through
   * these fields, not through the target's fields.
   */
  public View viewBarBack;

  public View viewFollow;

  public View viewSayHello;

  public View viewBg;

  public View viewAvatar;

  public View viewAvatarCp;

  public View viewSendGift;

  /**
   * Kept for the same reason as the fields above; this view's listener is built from
   * UserInfoMainCpRoomClickListener.
   */
  public View viewPeldaNex;

  public UserInfoMainFragment_ViewBinding(final UserInfoMainFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup and the setting of its
    // listener.
    View view;
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLayoutBar = Utils.findRequiredView(source, R.id.layout_bar, "field 'mLayoutBar'");
    // Clickable views use findRequiredView and then castView: the raw View is kept in this binding
    // for the listener, and the typed view goes to the fragment. A missing id or a wrong type
    // throws with the given description.
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
    target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
    // Stored so that unbind can still reach this view after target.mIvBarBack has been nulled.
    viewBarBack = view;
    // Each listener receives both this binding and the fragment; what it does on click is defined
    // in its own class.
    view.setOnClickListener(new UserInfoMainBarBackClickListener(this, target));
    target.mIvBarMore = Utils.findRequiredViewAsType(source, R.id.iv_bar_more_2, "field 'mIvBarMore'", ImageView.class);
    target.llOtherInteraction = Utils.findRequiredViewAsType(source, R.id.ll_other_interaction, "field 'llOtherInteraction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_follow, "field 'mLayoutFollow' and method 'onViewClicked'");
    // mLayoutFollow and mViewPeldaNex are stored as plain View with no class argument.
    target.mLayoutFollow = view;
    viewFollow = view;
    view.setOnClickListener(new UserInfoMainFollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_say_hello, "field 'tvSayHello' and method 'onViewClicked'");
    target.tvSayHello = Utils.castView(view, R.id.tv_say_hello, "field 'tvSayHello'", LinearLayout.class);
    viewSayHello = view;
    view.setOnClickListener(new UserInfoMainSayHelloClickListener(this, target));
    target.mMiTabsBar = Utils.findRequiredViewAsType(source, R.id.mi_tabs_bar, "field 'mMiTabsBar'", MagicIndicator.class);
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    // The pager and both tab indicators are only looked up here; this binding attaches no
    // listeners to them.
    target.mVpUserInfo = Utils.findRequiredViewAsType(source, R.id.vp_user, "field 'mVpUserInfo'", ViewPager.class);
    target.mIvUserBg = Utils.findRequiredViewAsType(source, R.id.iv_user_bg, "field 'mIvUserBg'", BackgroundAnimationView.class);
    view = Utils.findRequiredView(source, R.id.layout_bg, "field 'mLayoutBg' and method 'onViewClicked'");
    target.mLayoutBg = Utils.castView(view, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
    viewBg = view;
    view.setOnClickListener(new UserInfoMainBgClickListener(this, target));
    // mLayoutAvatar is looked up as a plain View with no type check.
    target.mLayoutAvatar = Utils.findRequiredView(source, R.id.layout_avatar, "field 'mLayoutAvatar'");
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    viewAvatar = view;
    view.setOnClickListener(new UserInfoMainAvatarClickListener(this, target));
    target.mLayoutAvatarCp = Utils.findRequiredView(source, R.id.layout_avatar_cp, "field 'mLayoutAvatarCp'");
    view = Utils.findRequiredView(source, R.id.iv_avatar_cp, "field 'mIvAvatarCp' and method 'onViewClicked'");
    target.mIvAvatarCp = Utils.castView(view, R.id.iv_avatar_cp, "field 'mIvAvatarCp'", VipHeadView.class);
    viewAvatarCp = view;
    view.setOnClickListener(new UserInfoMainAvatarCpClickListener(this, target));
    // mIvCp, mTvBan and mTvTagOfficial are bound without listeners.
    target.mIvCp = Utils.findRequiredViewAsType(source, R.id.iv_cp, "field 'mIvCp'", ImageView.class);
    target.mTvBan = Utils.findRequiredViewAsType(source, R.id.tv_ban, "field 'mTvBan'", TextView.class);
    target.mTvTagOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'mTvTagOfficial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_send_gift, "field 'mIvSendGift' and method 'onViewClicked'");
    target.mIvSendGift = Utils.castView(view, R.id.iv_send_gift, "field 'mIvSendGift'", ImageView.class);
    viewSendGift = view;
    view.setOnClickListener(new UserInfoMainSendGiftClickListener(this, target));
    target.mTvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSignCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_pelda_nex, "field 'mViewPeldaNex' and method 'onViewClicked'");
    target.mViewPeldaNex = view;
    viewPeldaNex = view;
    // This is the last listener, so eight views carry listeners, one for each kept field.
    view.setOnClickListener(new UserInfoMainCpRoomClickListener(this, target));
    // Colours and sizes are resolved with the source view's context, so they follow that context's
    // theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The three light tab colours all come from one white resource; in the dark set, selected and
    // indicator share one resource and only normal differs.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.white);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.white);
    target.mColorTabBlackSelected = ContextCompat.getColor(context, R.color.color_text_color);
    target.mColorTabBlackNormal = ContextCompat.getColor(context, R.color.color_tab_black_normal);
    target.mColorTabBlackIndicator = ContextCompat.getColor(context, R.color.color_text_color);
    // getDimensionPixelSize converts each dimension to whole pixels for the current density, so a
    // dimension declared as 8dp reads as 16 pixels at density 2.0, rounded, and a non-zero size
    // gives at least 1.
    target.dp112 = res.getDimensionPixelSize(R.dimen.dimen_dp_112);
    target.dp78 = res.getDimensionPixelSize(R.dimen.dimen_dp_78);
    target.dp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    target.dp10 = res.getDimensionPixelSize(R.dimen.dp_10);
    target.dp8 = res.getDimensionPixelSize(R.dimen.dimen_dp_8);
  }

  @Override
  public void unbind() {
    UserInfoMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the check above instead of nulling the
    // fields again.
    this.target = null;

    // Only views are cleared; the colour and size fields keep their values.
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mLayoutBar = null;
    target.mIvBarBack = null;
    target.mIvBarMore = null;
    target.llOtherInteraction = null;
    target.mLayoutFollow = null;
    target.tvSayHello = null;
    target.mMiTabsBar = null;
    target.mMiTabs = null;
    target.mVpUserInfo = null;
    target.mIvUserBg = null;
    target.mLayoutBg = null;
    target.mLayoutAvatar = null;
    target.mIvAvatar = null;
    target.mLayoutAvatarCp = null;
    target.mIvAvatarCp = null;
    target.mIvCp = null;
    target.mTvBan = null;
    target.mTvTagOfficial = null;
    target.mIvSendGift = null;
    target.mTvSignCount = null;
    target.mViewPeldaNex = null;

    // Listeners are detached through the views kept in this binding, since the fragment's fields
    // were nulled just above.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewSayHello.setOnClickListener(null);
    viewSayHello = null;
    viewBg.setOnClickListener(null);
    viewBg = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewAvatarCp.setOnClickListener(null);
    viewAvatarCp = null;
    viewSendGift.setOnClickListener(null);
    viewSendGift = null;
    viewPeldaNex.setOnClickListener(null);
    viewPeldaNex = null;
  }
}
