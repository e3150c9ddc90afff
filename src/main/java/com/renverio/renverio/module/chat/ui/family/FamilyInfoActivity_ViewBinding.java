/*
 * Connects FamilyInfoActivity's views to its fields and click handlers, starting from a given root
 * view. The constructor looks up each required view under source and casts it into the matching
 * target field. For each of the sixteen clickable views, it also keeps its own reference and
 * attaches a dedicated listener built from this binding and the target. It then reads one
 * dimension from the source view's resources into the target. unbind() reverses this work: it
 * clears the target's view fields, detaches every listener and drops its own references, and a
 * second call throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import app.chat.family.listener.FamilyInfoClickListener;
import app.chat.family.listener.FamilyInfoClickListener2;
import app.chat.family.listener.FamilyInfoClickListener3;
import app.chat.family.listener.FamilyInfoClickListener4;
import app.chat.family.listener.FamilyInfoClickListener5;
import app.chat.family.listener.FamilyInfoClickListener6;
import app.chat.family.listener.FamilyInfoClickListener7;
import app.chat.family.listener.FamilyInfoClickListener8;
import app.chat.family.listener.FamilyInfoClickListener9;
import app.chat.family.listener.FamilyInfoClickListener10;
import app.chat.family.listener.FamilyInfoClickListener22;
import app.chat.family.listener.FamilyInfoClickListener32;
import app.chat.family.listener.FamilyInfoClickListener42;
import app.chat.family.listener.FamilyInfoClickListener52;
import app.chat.family.listener.FamilyInfoClickListener62;
import app.chat.family.listener.FamilyInfoClickListener72;

/**
 * Holds the activity being bound. unbind() sets it to null, and that null is how a repeated unbind
 * is detected.
 */
public class FamilyInfoActivity_ViewBinding implements Unbinder {
  public FamilyInfoActivity target;

  /**
   * Each of the sixteen view fields below holds one view that got a click listener in the
   * constructor, so unbind() can later detach it. Two of them, layout_my_group_name and
   * layout_end, are not stored on the target at all.
   */
  public View view2131297189;

  public View view2131297701;

  public View view2131297962;

  public View view2131297806;

  public View view2131297723;

  public View view2131297831;

  public View view2131297837;

  public View view2131297826;

  public View view2131297779;

  public View view2131297767;

  public View view2131297759;

  public View view2131297801;

  public View view2131297829;

  public View view2131296480;

  public View view2131297833;

  public View view2131297670;

  /**
   * source must be the inflated layout that holds all these ids. Every lookup is required, so a
   * missing id or a view of another widget type makes the constructor throw partway through,
   * leaving the later target fields unset.
   */
  public FamilyInfoActivity_ViewBinding(
      final FamilyInfoActivity target, View source) {
    this.target = target;

    // This one local is reused for each clickable view. The view is found, cast into the target
    // field and saved into this binding's own field, and only then gets its listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text is only the name used in
    // the exception message when the lookup or the cast fails.
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mTvFamilyId = Utils.findRequiredViewAsType(source, R.id.tv_family_id, "field 'mTvFamilyId'", TextView.class);
    // Clickable views are found untyped with findRequiredView and cast separately, because the
    // same view is also needed for the binding field and the listener. The description names both
    // the field and the handler, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.iv_family_icon, "field 'mIvFamilyIcon' and method 'onViewClicked'");
    target.mIvFamilyIcon = Utils.castView(view, R.id.iv_family_icon, "field 'mIvFamilyIcon'", ImageView.class);
    view2131297189 = view;
    // Each clickable view gets its own listener class, and every one is handed this binding and
    // the target. To change which handler a view triggers, change the class constructed for it
    // here.
    view.setOnClickListener(new FamilyInfoClickListener(this, target));
    target.mIvMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'mIvMoreIcon'", ImageView.class);
    target.mLayoutFamily = Utils.findRequiredViewAsType(source, R.id.layout_family, "field 'mLayoutFamily'", LinearLayout.class);
    target.mIvMoreDesc = Utils.findRequiredViewAsType(source, R.id.iv_more_desc, "field 'mIvMoreDesc'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_desc, "field 'mLayoutDesc' and method 'onViewClicked'");
    target.mLayoutDesc = Utils.castView(view, R.id.layout_desc, "field 'mLayoutDesc'", LinearLayout.class);
    view2131297701 = view;
    view.setOnClickListener(new FamilyInfoClickListener2(this, target));
    target.mIvMoreTag = Utils.findRequiredViewAsType(source, R.id.iv_more_tag, "field 'mIvMoreTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_tag, "field 'mLayoutTag' and method 'onViewClicked'");
    target.mLayoutTag = Utils.castView(view, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
    view2131297962 = view;
    view.setOnClickListener(new FamilyInfoClickListener3(this, target));
    // FamilyTagView and FamilyDescMemberView come from this same package. The layout must declare
    // these custom types at these ids, or the cast inside findRequiredViewAsType fails.
    target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);
    target.mTvFamilyMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_family_member_count, "field 'mTvFamilyMemberCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_member_add, "field 'mLayoutMemberAdd' and method 'onViewClicked'");
    target.mLayoutMemberAdd = Utils.castView(view, R.id.layout_member_add, "field 'mLayoutMemberAdd'", LinearLayout.class);
    view2131297806 = view;
    view.setOnClickListener(new FamilyInfoClickListener4(this, target));
    // The five member slots are fixed views bound one by one, so the layout has to provide all of
    // member_1 through member_5.
    target.mMember1 = Utils.findRequiredViewAsType(source, R.id.member_1, "field 'mMember1'", FamilyDescMemberView.class);
    target.mMember2 = Utils.findRequiredViewAsType(source, R.id.member_2, "field 'mMember2'", FamilyDescMemberView.class);
    target.mMember3 = Utils.findRequiredViewAsType(source, R.id.member_3, "field 'mMember3'", FamilyDescMemberView.class);
    target.mMember4 = Utils.findRequiredViewAsType(source, R.id.member_4, "field 'mMember4'", FamilyDescMemberView.class);
    target.mMember5 = Utils.findRequiredViewAsType(source, R.id.member_5, "field 'mMember5'", FamilyDescMemberView.class);
    view = Utils.findRequiredView(source, R.id.layout_family_member, "field 'mLayoutFamilyMember' and method 'onViewClicked'");
    target.mLayoutFamilyMember = Utils.castView(view, R.id.layout_family_member, "field 'mLayoutFamilyMember'", LinearLayout.class);
    view2131297723 = view;
    view.setOnClickListener(new FamilyInfoClickListener5(this, target));
    target.mTvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'mTvMyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_name, "field 'mLayoutMyName' and method 'onViewClicked'");
    target.mLayoutMyName = Utils.castView(view, R.id.layout_my_name, "field 'mLayoutMyName'", LinearLayout.class);
    view2131297831 = view;
    view.setOnClickListener(new FamilyInfoClickListener6(this, target));
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice' and method 'onViewClicked'");
    target.mLayoutNotice = Utils.castView(view, R.id.layout_notice, "field 'mLayoutNotice'", LinearLayout.class);
    view2131297837 = view;
    view.setOnClickListener(new FamilyInfoClickListener7(this, target));
    target.mTvMsgAlertState = Utils.findRequiredViewAsType(source, R.id.tv_msg_alert_state, "field 'mTvMsgAlertState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_msg_alert, "field 'mLayoutMsgAlert' and method 'onViewClicked'");
    target.mLayoutMsgAlert = Utils.castView(view, R.id.layout_msg_alert, "field 'mLayoutMsgAlert'", LinearLayout.class);
    view2131297826 = view;
    view.setOnClickListener(new FamilyInfoClickListener8(this, target));
    target.mTvJoinVerify = Utils.findRequiredViewAsType(source, R.id.tv_join_verify, "field 'mTvJoinVerify'", TextView.class);
    target.mIvMoreJoinVerify = Utils.findRequiredViewAsType(source, R.id.iv_more_join_verify, "field 'mIvMoreJoinVerify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_join_verify, "field 'mLayoutJoinVerify' and method 'onViewClicked'");
    target.mLayoutJoinVerify = Utils.castView(view, R.id.layout_join_verify, "field 'mLayoutJoinVerify'", LinearLayout.class);
    view2131297779 = view;
    view.setOnClickListener(new FamilyInfoClickListener9(this, target));
    target.mTvInvitePermission = Utils.findRequiredViewAsType(source, R.id.tv_invite_permission, "field 'mTvInvitePermission'", TextView.class);
    target.mIvMoreInvitePermission = Utils.findRequiredViewAsType(source, R.id.iv_more_invite_permission, "field 'mIvMoreInvitePermission'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_invite_permission, "field 'mLayoutInvitePermission' and method 'onViewClicked'");
    target.mLayoutInvitePermission = Utils.castView(view, R.id.layout_invite_permission, "field 'mLayoutInvitePermission'", LinearLayout.class);
    view2131297767 = view;
    view.setOnClickListener(new FamilyInfoClickListener10(this, target));
    target.mTvInfoUpdate = Utils.findRequiredViewAsType(source, R.id.tv_info_update, "field 'mTvInfoUpdate'", TextView.class);
    target.mIvMoreInfoUpdate = Utils.findRequiredViewAsType(source, R.id.iv_more_info_update, "field 'mIvMoreInfoUpdate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_info_update, "field 'mLayoutInfoUpdate' and method 'onViewClicked'");
    target.mLayoutInfoUpdate = Utils.castView(view, R.id.layout_info_update, "field 'mLayoutInfoUpdate'", LinearLayout.class);
    view2131297759 = view;
    // From here the listener class names no longer follow a simple count (22, 32, 42 and so on),
    // so match each view to its listener by reading the line itself.
    view.setOnClickListener(new FamilyInfoClickListener22(this, target));
    target.mTvMangerCount = Utils.findRequiredViewAsType(source, R.id.tv_manger_count, "field 'mTvMangerCount'", TextView.class);
    target.mIvMoreManger = Utils.findRequiredViewAsType(source, R.id.iv_more_manger, "field 'mIvMoreManger'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_manger, "field 'mLayoutManger' and method 'onViewClicked'");
    target.mLayoutManger = Utils.castView(view, R.id.layout_manger, "field 'mLayoutManger'", LinearLayout.class);
    view2131297801 = view;
    view.setOnClickListener(new FamilyInfoClickListener32(this, target));
    // Unlike the neighbouring rows, the mute row binds no text or arrow view next to it, only the
    // layout itself and its listener.
    view = Utils.findRequiredView(source, R.id.layout_mute, "field 'mLayoutMute' and method 'onViewClicked'");
    target.mLayoutMute = Utils.castView(view, R.id.layout_mute, "field 'mLayoutMute'", LinearLayout.class);
    view2131297829 = view;
    view.setOnClickListener(new FamilyInfoClickListener42(this, target));
    // The three checking labels are plain fields with no listener, so they have no binding field
    // and nothing to detach in unbind().
    target.mTvIconChecking = Utils.findRequiredViewAsType(source, R.id.tv_icon_checking, "field 'mTvIconChecking'", TextView.class);
    target.mTvNameChecking = Utils.findRequiredViewAsType(source, R.id.tv_name_checking, "field 'mTvNameChecking'", TextView.class);
    target.mTvDescChecking = Utils.findRequiredViewAsType(source, R.id.tv_desc_checking, "field 'mTvDescChecking'", TextView.class);
    // The exit button is the only view cast to Button. The layout must declare it as a Button or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit' and method 'onViewClicked'");
    target.mBtnExit = Utils.castView(view, R.id.btn_exit, "field 'mBtnExit'", Button.class);
    view2131296480 = view;
    view.setOnClickListener(new FamilyInfoClickListener52(this, target));
    // These two rows are looked up only for their click handlers. No target field receives them,
    // so this binding's own fields are the only references kept for unbinding them.
    view = Utils.findRequiredView(source, R.id.layout_my_group_name, "method 'onViewClicked'");
    view2131297833 = view;
    view.setOnClickListener(new FamilyInfoClickListener62(this, target));
    view = Utils.findRequiredView(source, R.id.layout_end, "method 'onViewClicked'");
    view2131297670 = view;
    view.setOnClickListener(new FamilyInfoClickListener72(this, target));

    // Resources come from the source view's context. getDimensionPixelSize converts the dimension
    // to a whole pixel count for the current display metrics before it is stored on the target.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mIconCorner = res.getDimensionPixelSize(R.dimen.dp_4);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before anything else. A second
    // call then sees null and throws IllegalStateException instead of touching views that were
    // already cleared.
    FamilyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set on the target is nulled here, so the activity stops
    // holding its views after unbinding. mIconCorner is left untouched.
    target.mTvFamilyName = null;
    target.mTvFamilyId = null;
    target.mIvFamilyIcon = null;
    target.mIvMoreIcon = null;
    target.mLayoutFamily = null;
    target.mIvMoreDesc = null;
    target.mTvDesc = null;
    target.mLayoutDesc = null;
    target.mIvMoreTag = null;
    target.mLayoutTag = null;
    target.mFamilyTagView = null;
    target.mTvFamilyMemberCount = null;
    target.mLayoutMemberAdd = null;
    target.mMember1 = null;
    target.mMember2 = null;
    target.mMember3 = null;
    target.mMember4 = null;
    target.mMember5 = null;
    target.mLayoutFamilyMember = null;
    target.mTvMyName = null;
    target.mLayoutMyName = null;
    target.mTvNotice = null;
    target.mLayoutNotice = null;
    target.mTvMsgAlertState = null;
    target.mLayoutMsgAlert = null;
    target.mTvJoinVerify = null;
    target.mIvMoreJoinVerify = null;
    target.mLayoutJoinVerify = null;
    target.mTvInvitePermission = null;
    target.mIvMoreInvitePermission = null;
    target.mLayoutInvitePermission = null;
    target.mTvInfoUpdate = null;
    target.mIvMoreInfoUpdate = null;
    target.mLayoutInfoUpdate = null;
    target.mTvMangerCount = null;
    target.mIvMoreManger = null;
    target.mLayoutManger = null;
    target.mLayoutMute = null;
    target.mTvIconChecking = null;
    target.mTvNameChecking = null;
    target.mTvDescChecking = null;
    target.mBtnExit = null;

    // Each view's listener is removed before the binding drops its reference, since afterwards
    // that view could no longer be reached from here. The listeners were built with this binding
    // and the target, so detaching them means the views no longer point at objects created with
    // those references.
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297962.setOnClickListener(null);
    view2131297962 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131297826.setOnClickListener(null);
    view2131297826 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131297801.setOnClickListener(null);
    view2131297801 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    // The two rows that have no target fields are detached here as well. Skipping them would leave
    // their listeners attached after unbind.
    view2131297833.setOnClickListener(null);
    view2131297833 = null;
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
  }
}
