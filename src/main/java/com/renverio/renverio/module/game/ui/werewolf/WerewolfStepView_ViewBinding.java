/*
 * Connects a WerewolfStepView to every view it drives, attaches click listeners to seven of those
 * views, and reads one dimension and two drawables from resources. The constructor stores each
 * view in a field of the step view. For clickable views, it also keeps the raw View in this
 * binding so unbind() can detach the listener later. unbind() nulls the view fields, removes each
 * listener, and then drops the binding's own references. Constructing once and unbinding once is
 * the only supported sequence, because a second unbind() throws.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.MyFlowLayout;

import app.client.main.module.game.ui.werewolf.ActionClickListener;
import app.client.main.module.game.ui.werewolf.DelayClickListener;
import app.client.main.module.game.ui.werewolf.InviteClickListener;
import app.client.main.module.game.ui.werewolf.LeftButtonClickListener;
import app.client.main.module.game.ui.werewolf.ReadyClickListener;
import app.client.main.module.game.ui.werewolf.RightButtonClickListener;
import app.client.main.module.game.ui.werewolf.SubmitClickListener;

public class WerewolfStepView_ViewBinding implements Unbinder {
    public WerewolfStepView target;
    /**
     * These seven fields hold the only references the binding keeps to views with listeners.
     * unbind() needs them to call setOnClickListener(null).
     */
    public View viewDelay;
    public View viewLeftButton;
    public View viewInvite;
    public View viewRule;
    public View viewReady;
    public View viewTipSubmit;
    public View viewRightButton;

    /**
     * The step view is final because each listener below captures it along with this binding.
     */
    public WerewolfStepView_ViewBinding(final WerewolfStepView werewolfStepView, View view) {
        this.target = werewolfStepView;
        werewolfStepView.mTextViewCD = Utils.findRequiredViewAsType(view, R.id.text_view_cd, "field 'mTextViewCD'", TextView.class);
        werewolfStepView.mTextViewStepMsg = Utils.findRequiredViewAsType(view, R.id.text_view_step_msg, "field 'mTextViewStepMsg'", TextView.class);
        werewolfStepView.mRecyclerViewRole = Utils.findRequiredViewAsType(view, R.id.recycler_view_role, "field 'mRecyclerViewRole'", RecyclerView.class);
        werewolfStepView.mGroupReady = Utils.findRequiredViewAsType(view, R.id.group_ready, "field 'mGroupReady'", Group.class);
        // Views that are both a field and a click target are fetched untyped with
        // findRequiredView, then cast with castView. This way the same View object gets the
        // listener and is also stored in the binding. The description string names both the field
        // and the method for error messages.
        View viewReady = Utils.findRequiredView(view, R.id.text_view_ready, "field 'mTextViewReady' and method 'onClick'");
        werewolfStepView.mTextViewReady = Utils.castView(viewReady, R.id.text_view_ready, "field 'mTextViewReady'", TextView.class);
        this.viewReady = viewReady;
        // The listener is given the binding and the step view, so it holds a reference to both
        // until unbind() removes it.
        viewReady.setOnClickListener(new ReadyClickListener(this, werewolfStepView));
        View viewInvite = Utils.findRequiredView(view, R.id.text_view_invite, "field 'mTvInvite' and method 'onClick'");
        werewolfStepView.mTvInvite = Utils.castView(viewInvite, R.id.text_view_invite, "field 'mTvInvite'", TextView.class);
        this.viewInvite = viewInvite;
        viewInvite.setOnClickListener(new InviteClickListener(this, werewolfStepView));
        werewolfStepView.mRecyclerViewGetRole = Utils.findRequiredViewAsType(view, R.id.recycler_view_get_role, "field 'mRecyclerViewGetRole'", RecyclerView.class);
        // mGroupMyRole is bound as a plain View with no type check, unlike the Group fields around
        // it.
        werewolfStepView.mGroupMyRole = Utils.findRequiredView(view, R.id.group_my_role, "field 'mGroupMyRole'");
        werewolfStepView.mImageViewMyRole = Utils.findRequiredViewAsType(view, R.id.image_view_my_role, "field 'mImageViewMyRole'", ImageView.class);
        werewolfStepView.mTextViewRoleDesc = Utils.findRequiredViewAsType(view, R.id.text_view_role_desc, "field 'mTextViewRoleDesc'", TextView.class);
        werewolfStepView.mTextViewRoleAbility = Utils.findRequiredViewAsType(view, R.id.text_view_role_ability, "field 'mTextViewRoleAbility'", TextView.class);
        werewolfStepView.mTextViewRoleAims = Utils.findRequiredViewAsType(view, R.id.text_view_role_aims, "field 'mTextViewRoleAims'", TextView.class);
        werewolfStepView.mGroupFirstNight = Utils.findRequiredViewAsType(view, R.id.group_first_night, "field 'mGroupFirstNight'", Group.class);
        werewolfStepView.mGroupFirstNightVote = Utils.findRequiredViewAsType(view, R.id.group_first_night_vote, "field 'mGroupFirstNightVote'", Group.class);
        // This is a WerewolfVoteView, so the layout must declare that custom class at vote_view.
        werewolfStepView.mVoteView = Utils.findRequiredViewAsType(view, R.id.vote_view, "field 'mVoteView'", WerewolfVoteView.class);
        werewolfStepView.mGroupUserDeath = Utils.findRequiredViewAsType(view, R.id.group_user_death, "field 'mGroupUserDeath'", Group.class);
        // The death list uses the app's MyFlowLayout, and the type check requires that exact class
        // in the layout.
        werewolfStepView.mLayoutUserDeath = Utils.findRequiredViewAsType(view, R.id.layout_user_death, "field 'mLayoutUserDeath'", MyFlowLayout.class);
        werewolfStepView.mDeathUserPos = Utils.findRequiredViewAsType(view, R.id.death_user_pos, "field 'mDeathUserPos'", TextView.class);
        werewolfStepView.mTextViewDeathDesc = Utils.findRequiredViewAsType(view, R.id.text_view_death_desc, "field 'mTextViewDeathDesc'", TextView.class);
        werewolfStepView.mTextViewTip = Utils.findRequiredViewAsType(view, R.id.text_view_tip, "field 'mTextViewTip'", TextView.class);
        werewolfStepView.mTextViewTip2 = Utils.findRequiredViewAsType(view, R.id.text_view_tip_2, "field 'mTextViewTip2'", TextView.class);
        // The tip submit, left and right buttons all name 'onSubmitClick' in their descriptions,
        // but each gets its own listener class.
        View viewTipSubmit = Utils.findRequiredView(view, R.id.text_view_tip_submit, "field 'mTextViewTipSubmit' and method 'onSubmitClick'");
        werewolfStepView.mTextViewTipSubmit = Utils.castView(viewTipSubmit, R.id.text_view_tip_submit, "field 'mTextViewTipSubmit'", TextView.class);
        this.viewTipSubmit = viewTipSubmit;
        viewTipSubmit.setOnClickListener(new SubmitClickListener(this, werewolfStepView));
        werewolfStepView.mImageViewTip = Utils.findRequiredViewAsType(view, R.id.image_view_tip, "field 'mImageViewTip'", ImageView.class);
        werewolfStepView.mTextViewTipTitle = Utils.findRequiredViewAsType(view, R.id.text_view_tip_title, "field 'mTextViewTipTitle'", TextView.class);
        // A second WerewolfVoteView is bound for results, separate from mVoteView above.
        werewolfStepView.mVoteViewResult = Utils.findRequiredViewAsType(view, R.id.vote_view_result, "field 'mVoteViewResult'", WerewolfVoteView.class);
        werewolfStepView.mTvNightNiceManTip = Utils.findRequiredViewAsType(view, R.id.text_view_night_nice_man_tip, "field 'mTvNightNiceManTip'", TextView.class);
        View viewLeftButton = Utils.findRequiredView(view, R.id.text_view_left_button, "field 'mTextViewLeftButton' and method 'onSubmitClick'");
        werewolfStepView.mTextViewLeftButton = Utils.castView(viewLeftButton, R.id.text_view_left_button, "field 'mTextViewLeftButton'", TextView.class);
        this.viewLeftButton = viewLeftButton;
        viewLeftButton.setOnClickListener(new LeftButtonClickListener(this, werewolfStepView));
        View viewRightButton = Utils.findRequiredView(view, R.id.text_view_right_button, "field 'mTextViewRightButton' and method 'onSubmitClick'");
        werewolfStepView.mTextViewRightButton = Utils.castView(viewRightButton, R.id.text_view_right_button, "field 'mTextViewRightButton'", TextView.class);
        this.viewRightButton = viewRightButton;
        viewRightButton.setOnClickListener(new RightButtonClickListener(this, werewolfStepView));
        werewolfStepView.mImageViewProps = Utils.findRequiredViewAsType(view, R.id.image_view_props, "field 'mImageViewProps'", ImageView.class);
        werewolfStepView.mGroupCampaignPolice = Utils.findRequiredViewAsType(view, R.id.group_campaign_police, "field 'mGroupCampaignPolice'", Group.class);
        werewolfStepView.mTvPoliceDesc = Utils.findRequiredViewAsType(view, R.id.tv_police_desc, "field 'mTvPoliceDesc'", TextView.class);
        // mLayoutDelaySpeak is a plain View, with no cast.
        werewolfStepView.mLayoutDelaySpeak = Utils.findRequiredView(view, R.id.layout_delay_speak, "field 'mLayoutDelaySpeak'");
        View viewDelay = Utils.findRequiredView(view, R.id.tv_delay, "field 'mTvDelay' and method 'onClick'");
        werewolfStepView.mTvDelay = Utils.castView(viewDelay, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
        this.viewDelay = viewDelay;
        viewDelay.setOnClickListener(new DelayClickListener(this, werewolfStepView));
        werewolfStepView.mTvDelayCoin = Utils.findRequiredViewAsType(view, R.id.tv_delay_coin, "field 'mTvDelayCoin'", TextView.class);
        // The rule icon has no field on the step view. Its only reference is viewRule, which is
        // kept just to detach its listener in unbind().
        View viewRule = Utils.findRequiredView(view, R.id.image_view_rule, "method 'onClick'");
        this.viewRule = viewRule;
        viewRule.setOnClickListener(new ActionClickListener(this, werewolfStepView));
        // Resources are read once, at bind time, from the root view's context.
        Context context = view.getContext();
        Resources resources = context.getResources();
        // getDimensionPixelSize rounds the dp value to whole pixels. For example, 8dp at density
        // 3.0 gives 24 px.
        werewolfStepView.mDp8 = resources.getDimensionPixelSize(R.dimen.dimen_dp_8);
        // ContextCompat.getDrawable loads the drawables in a way that works across API levels.
        // Both are stored on the step view for its own later use.
        werewolfStepView.mDrawableSeerGood = ContextCompat.getDrawable(context, R.mipmap.ic_drawable_seer_good_5);
        werewolfStepView.mDrawableSeerWolf = ContextCompat.getDrawable(context, R.mipmap.ic_drawable_seer_wolf_5);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WerewolfStepView werewolfStepView = this.target;
        if (werewolfStepView != null) {
            // The target is cleared first, so a later unbind() fails at the null check.
            this.target = null;
            // Only the view fields are nulled. mDp8 and the two drawables keep their values.
            werewolfStepView.mTextViewCD = null;
            werewolfStepView.mTextViewStepMsg = null;
            werewolfStepView.mRecyclerViewRole = null;
            werewolfStepView.mGroupReady = null;
            werewolfStepView.mTextViewReady = null;
            werewolfStepView.mTvInvite = null;
            werewolfStepView.mRecyclerViewGetRole = null;
            werewolfStepView.mGroupMyRole = null;
            werewolfStepView.mImageViewMyRole = null;
            werewolfStepView.mTextViewRoleDesc = null;
            werewolfStepView.mTextViewRoleAbility = null;
            werewolfStepView.mTextViewRoleAims = null;
            werewolfStepView.mGroupFirstNight = null;
            werewolfStepView.mGroupFirstNightVote = null;
            werewolfStepView.mVoteView = null;
            werewolfStepView.mGroupUserDeath = null;
            werewolfStepView.mLayoutUserDeath = null;
            werewolfStepView.mDeathUserPos = null;
            werewolfStepView.mTextViewDeathDesc = null;
            werewolfStepView.mTextViewTip = null;
            werewolfStepView.mTextViewTip2 = null;
            werewolfStepView.mTextViewTipSubmit = null;
            werewolfStepView.mImageViewTip = null;
            werewolfStepView.mTextViewTipTitle = null;
            werewolfStepView.mVoteViewResult = null;
            werewolfStepView.mTvNightNiceManTip = null;
            werewolfStepView.mTextViewLeftButton = null;
            werewolfStepView.mTextViewRightButton = null;
            werewolfStepView.mImageViewProps = null;
            werewolfStepView.mGroupCampaignPolice = null;
            werewolfStepView.mTvPoliceDesc = null;
            werewolfStepView.mLayoutDelaySpeak = null;
            werewolfStepView.mTvDelay = null;
            werewolfStepView.mTvDelayCoin = null;
            // Removing each listener breaks the view's link back to the binding and the step view.
            // Each listener is removed before its held View is dropped, because the View would be
            // unreachable afterwards.
            this.viewReady.setOnClickListener(null);
            this.viewReady = null;
            this.viewInvite.setOnClickListener(null);
            this.viewInvite = null;
            this.viewTipSubmit.setOnClickListener(null);
            this.viewTipSubmit = null;
            this.viewLeftButton.setOnClickListener(null);
            this.viewLeftButton = null;
            this.viewRightButton.setOnClickListener(null);
            this.viewRightButton = null;
            this.viewDelay.setOnClickListener(null);
            this.viewDelay = null;
            this.viewRule.setOnClickListener(null);
            this.viewRule = null;
            return;
        }
        // This is reached when unbind() is called again after the bindings were cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
