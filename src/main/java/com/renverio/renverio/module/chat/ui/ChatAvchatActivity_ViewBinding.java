/*
 * Binds the call screen's views to a ChatAvchatActivity and later releases them. The constructor
 * looks up each view by id under a root view and stores it in the activity's fields. It attaches
 * click listeners to the clickable views and reads four pixel sizes from resources. unbind
 * reverses this: it nulls the activity's view fields, detaches every listener and drops the
 * binding's own references. The binding keeps the activity and every clickable view in its own
 * fields so unbind can reach them, including buttons the activity never stores. unbind works once
 * per binding; a second call throws.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.EventMonitorConstraintLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

import app.chat.callback.AvChatAudioStateClickListener;
import app.chat.callback.AvchatVideoStateClickListener1;
import app.chat.callback.AvchatVideoStateClickListener2;
import app.chat.callback.AvchatVideoStateClickListener3;
import app.chat.callback.AvchatVideoStateClickListener4;
import app.chat.callback.AvchatVideoStateClickListener5;
import app.chat.callback.AvchatVideoStateClickListener6;
import app.chat.callback.AvchatVideoStateClickListener7;
import app.chat.callback.AvchatAudioStateClickListener1;
import app.chat.callback.AvchatAudioStateClickListener2;
import app.chat.callback.AvchatChatClickListener;
import app.chat.callback.AudioBtnThreeListener;
import app.chat.callback.AudioBtnFourListener;
import app.chat.callback.ChatFollowCardListener;
import app.chat.callback.ChatUserInfoListener;
import app.chat.callback.ChatApplyFriendListener;
import app.chat.callback.ChatReportListener;
import app.chat.callback.FloatingVideoListener;
import app.chat.callback.VideoSmallListener;
import app.chat.callback.VideoSwitchAudioListener;
import app.chat.callback.AudioHandfreeListener;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the instance can release all bindings
 * through one unbind call once the activity's views are no longer used.
 */
public class ChatAvchatActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind runs; null afterwards, which is how unbind tells that
     * it has already been called.
     */
    public ChatAvchatActivity activity;

    /**
     * Clickable views, kept so unbind can remove their click listeners. These ten views are also
     * stored in fields of the activity.
     */
    public View viewChatFloat;
    public View viewChatFollowCard;
    public View viewChatUserInfo;
    public View viewChatApplyFriend;
    public View viewChatReport;
    public View viewFloatingVideo;
    public View viewVideoSmall;
    public View viewVideoSwitchAudio;
    public View viewAudioHandfree;
    public View viewAudioMore;
    /**
     * Video buttons that are bound only to receive clicks. The activity has no field for them, so
     * these fields are the only references unbind can use to detach their listeners.
     */
    public View viewVideoBtnOne;
    public View viewVideoBtnTwo;
    public View viewVideoBtnThree;
    public View viewVideoBtnFour;
    public View viewVideoBtnFive;
    public View viewVideoBtnSix;
    public View viewVideoBtnSeven;
    /**
     * Audio buttons bound only to receive clicks, kept for the same reason as the video buttons
     * above.
     */
    public View viewAudioBtnOne;
    public View viewAudioBtnTwo;
    public View viewAudioBtnThree;
    public View viewAudioBtnFour;

    /**
     * Every lookup searches under source by id and throws IllegalStateException if the view is
     * missing or has the wrong type. The quoted text names the field or method that needed it in
     * the error message. If a lookup throws partway, fields assigned earlier stay set and no later
     * listener is attached, so the layout must contain every id used here.
     */
    public ChatAvchatActivity_ViewBinding(ChatAvchatActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType combines the lookup and the type check in one call. It is used
        // for views the activity only reads and never needs a click handler for.
        target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent_2, "field 'mLayoutParent'", EventMonitorConstraintLayout.class);
        target.mIvReceiveUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_receive_user_avatar, "field 'mIvReceiveUserAvatar'", VipHeadView.class);
        target.mTvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_name, "field 'mTvReceiveUserName'", VipTextView.class);
        target.mTvReceiveInviteState = Utils.findRequiredViewAsType(source, R.id.tv_receive_invite_state, "field 'mTvReceiveInviteState'", TextView.class);
        target.mIvReceiveState = Utils.findRequiredViewAsType(source, R.id.iv_receive_state, "field 'mIvReceiveState'", ImageView.class);
        target.mTvReceiveState = Utils.findRequiredViewAsType(source, R.id.tv_receive_state, "field 'mTvReceiveState'", TextView.class);
        target.mLayoutCallReceive = Utils.findRequiredViewAsType(source, R.id.layout_call_receive, "field 'mLayoutCallReceive'", LinearLayout.class);
        target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", LinearLayout.class);
        // Clickable views take two steps: findRequiredView gets the plain View, then castView
        // checks its type for the activity field. The same View object is also kept in a binding
        // field and given a listener.
        View view1 = Utils.findRequiredView(source, R.id.iv_chat_float, "field 'mIvChatFloat' and method 'onChatClicked'");
        target.mIvChatFloat = Utils.castView(view1, R.id.iv_chat_float, "field 'mIvChatFloat'", ImageView.class);
        viewChatFloat = view1;
        // Every listener here is built with this binding and the activity. The view's click is
        // routed through the listener object rather than handled in the binding.
        view1.setOnClickListener(new AvchatChatClickListener(this, target));
        target.mTvChatFollowCardCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_follow_card_count, "field 'mTvChatFollowCardCount'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.layout_chat_follow_card, "field 'mLayoutChatFollowCard' and method 'onChatClicked'");
        target.mLayoutChatFollowCard = Utils.castView(view2, R.id.layout_chat_follow_card, "field 'mLayoutChatFollowCard'", LinearLayout.class);
        viewChatFollowCard = view2;
        view2.setOnClickListener(new ChatFollowCardListener(this, target));
        target.mIvChatUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_chat_user_avatar, "field 'mIvChatUserAvatar'", VipHeadView.class);
        target.mTvChatUserName = Utils.findRequiredViewAsType(source, R.id.tv_chat_user_name, "field 'mTvChatUserName'", VipTextView.class);
        View view3 = Utils.findRequiredView(source, R.id.layout_chat_user_info, "field 'mLayoutChatUserInfo' and method 'onChatClicked'");
        target.mLayoutChatUserInfo = Utils.castView(view3, R.id.layout_chat_user_info, "field 'mLayoutChatUserInfo'", LinearLayout.class);
        viewChatUserInfo = view3;
        view3.setOnClickListener(new ChatUserInfoListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.tv_chat_apply_friend, "field 'mTvChatApplyFriend' and method 'onChatClicked'");
        target.mTvChatApplyFriend = Utils.castView(view4, R.id.tv_chat_apply_friend, "field 'mTvChatApplyFriend'", TextView.class);
        viewChatApplyFriend = view4;
        view4.setOnClickListener(new ChatApplyFriendListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.tv_chat_report, "field 'mTvChatReport' and method 'onChatClicked'");
        target.mTvChatReport = Utils.castView(view5, R.id.tv_chat_report, "field 'mTvChatReport'", TextView.class);
        viewChatReport = view5;
        view5.setOnClickListener(new ChatReportListener(this, target));
        // The list view is stored without a click listener; anything it shows is set up outside
        // this binding.
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        // Plain findRequiredView with no class argument does no type check, so these four
        // containers reach the activity as whatever View the layout defines.
        target.mLayoutControlBar = Utils.findRequiredView(source, R.id.layout_control_bar, "field 'mLayoutControlBar'");
        target.mLayoutAvchatAudio = Utils.findRequiredView(source, R.id.layout_avchat_audio, "field 'mLayoutAvchatAudio'");
        target.mLayoutAvchatVideo = Utils.findRequiredView(source, R.id.layout_avchat_video, "field 'mLayoutAvchatVideo'");
        target.mLayoutVideoContainer = Utils.findRequiredView(source, R.id.layout_video_container, "field 'mLayoutVideoContainer'");
        // Video-state controls start here. Each one is still bound and wired one at a time, with
        // its own listener class rather than a shared one.
        View view6 = Utils.findRequiredView(source, R.id.btn_floating_video, "field 'mBtnFloatingVideo' and method 'onVideoStateClicked'");
        target.mBtnFloatingVideo = Utils.castView(view6, R.id.btn_floating_video, "field 'mBtnFloatingVideo'", ImageView.class);
        viewFloatingVideo = view6;
        view6.setOnClickListener(new FloatingVideoListener(this, target));
        target.mContainerVideoViewBig = Utils.findRequiredViewAsType(source, R.id.container_video_view_big, "field 'mContainerVideoViewBig'", FrameLayout.class);
        // The small video container is both stored as a FrameLayout and made clickable, unlike the
        // big container on the line above, which gets no listener.
        View view7 = Utils.findRequiredView(source, R.id.container_video_view_small, "field 'mContainerVideoViewSmall' and method 'onVideoStateClicked'");
        target.mContainerVideoViewSmall = Utils.castView(view7, R.id.container_video_view_small, "field 'mContainerVideoViewSmall'", FrameLayout.class);
        viewVideoSmall = view7;
        view7.setOnClickListener(new VideoSmallListener(this, target));
        // The field name mBtnVideoSWitchAudio appears both in the assignment and in the error
        // text. Renaming the activity field means changing both.
        View view8 = Utils.findRequiredView(source, R.id.btn_video_switch_audio, "field 'mBtnVideoSWitchAudio' and method 'onVideoStateClicked'");
        target.mBtnVideoSWitchAudio = Utils.castView(view8, R.id.btn_video_switch_audio, "field 'mBtnVideoSWitchAudio'", ImageView.class);
        viewVideoSwitchAudio = view8;
        view8.setOnClickListener(new VideoSwitchAudioListener(this, target));
        target.mLlVideoCall = Utils.findRequiredViewAsType(source, R.id.ll_video_call, "field 'mLlVideoCall'", LinearLayout.class);
        target.mLlVideoReceive = Utils.findRequiredViewAsType(source, R.id.ll_video_receive, "field 'mLlVideoReceive'", LinearLayout.class);
        target.mLlVideoOnline = Utils.findRequiredViewAsType(source, R.id.ll_video_online, "field 'mLlVideoOnline'", LinearLayout.class);
        target.mTvVideoOnlineTimer = Utils.findRequiredViewAsType(source, R.id.tv_video_online_timer, "field 'mTvVideoOnlineTimer'", TextView.class);
        target.mTvVideoOnlineSwitchAudio = Utils.findRequiredViewAsType(source, R.id.tv_video_online_switch_audio, "field 'mTvVideoOnlineSwitchAudio'", TextView.class);
        target.mLlAudioCall = Utils.findRequiredViewAsType(source, R.id.ll_audio_call, "field 'mLlAudioCall'", LinearLayout.class);
        target.mLlAudioReceive = Utils.findRequiredViewAsType(source, R.id.ll_audio_receive, "field 'mLlAudioReceive'", LinearLayout.class);
        target.mLlAudioOnline = Utils.findRequiredViewAsType(source, R.id.ll_audio_online, "field 'mLlAudioOnline'", LinearLayout.class);
        // Audio-state controls. Only the hands-free and more buttons are stored in the activity;
        // the others further down are click-only.
        View view9 = Utils.findRequiredView(source, R.id.btn_audio_online_handfree, "field 'mBtnAudioOnlineHandfree' and method 'onAudioStateClicked'");
        target.mBtnAudioOnlineHandfree = Utils.castView(view9, R.id.btn_audio_online_handfree, "field 'mBtnAudioOnlineHandfree'", ImageView.class);
        viewAudioHandfree = view9;
        view9.setOnClickListener(new AudioHandfreeListener(this, target));
        target.mTvAudioOnlineHandfreeTip = Utils.findRequiredViewAsType(source, R.id.tv_audio_online_handfree_tip, "field 'mTvAudioOnlineHandfreeTip'", TextView.class);
        View view10 = Utils.findRequiredView(source, R.id.btn_audio_online_more, "field 'mBtnAudioOnlineMore' and method 'onAudioStateClicked'");
        target.mBtnAudioOnlineMore = Utils.castView(view10, R.id.btn_audio_online_more, "field 'mBtnAudioOnlineMore'", ImageView.class);
        viewAudioMore = view10;
        view10.setOnClickListener(new AvChatAudioStateClickListener(this, target));
        target.mTvAudioOnlineTimer = Utils.findRequiredViewAsType(source, R.id.tv_audio_online_timer, "field 'mTvAudioOnlineTimer'", TextView.class);
        // From here on, buttons are looked up for their click only. The description string names
        // the handler method, not a field, and the returned view goes straight into a binding
        // field.
        viewVideoBtnOne = Utils.findRequiredView(source, R.id.btn_video_cancle, "method 'onVideoStateClicked'");
        viewVideoBtnOne.setOnClickListener(new AvchatVideoStateClickListener1(this, target));
        viewVideoBtnTwo = Utils.findRequiredView(source, R.id.btn_video_accept, "method 'onVideoStateClicked'");
        viewVideoBtnTwo.setOnClickListener(new AvchatVideoStateClickListener2(this, target));
        viewVideoBtnThree = Utils.findRequiredView(source, R.id.btn_open_sound_cancel, "method 'onVideoStateClicked'");
        viewVideoBtnThree.setOnClickListener(new AvchatVideoStateClickListener3(this, target));
        viewVideoBtnFour = Utils.findRequiredView(source, R.id.btn_open_sound_accept, "method 'onVideoStateClicked'");
        viewVideoBtnFour.setOnClickListener(new AvchatVideoStateClickListener4(this, target));
        viewVideoBtnFive = Utils.findRequiredView(source, R.id.btn_video_multi_back_serial, "method 'onVideoStateClicked'");
        viewVideoBtnFive.setOnClickListener(new AvchatVideoStateClickListener5(this, target));
        viewVideoBtnSix = Utils.findRequiredView(source, R.id.btn_video_switch_camera, "method 'onVideoStateClicked'");
        viewVideoBtnSix.setOnClickListener(new AvchatVideoStateClickListener6(this, target));
        viewVideoBtnSeven = Utils.findRequiredView(source, R.id.btn_video_hangup, "method 'onVideoStateClicked'");
        viewVideoBtnSeven.setOnClickListener(new AvchatVideoStateClickListener7(this, target));
        // The four audio buttons repeat the same pattern with their own listener classes. Swapping
        // the ids or listeners here changes which action each button triggers.
        viewAudioBtnOne = Utils.findRequiredView(source, R.id.btn_audio_online_cancel, "method 'onAudioStateClicked'");
        viewAudioBtnOne.setOnClickListener(new AvchatAudioStateClickListener1(this, target));
        viewAudioBtnTwo = Utils.findRequiredView(source, R.id.btn_audio_receive_reject, "method 'onAudioStateClicked'");
        viewAudioBtnTwo.setOnClickListener(new AvchatAudioStateClickListener2(this, target));
        viewAudioBtnThree = Utils.findRequiredView(source, R.id.btn_audio_online_accept, "method 'onAudioStateClicked'");
        viewAudioBtnThree.setOnClickListener(new AudioBtnThreeListener(this, target));
        viewAudioBtnFour = Utils.findRequiredView(source, R.id.btn_audio_online_hangup, "method 'onAudioStateClicked'");
        viewAudioBtnFour.setOnClickListener(new AudioBtnFourListener(this, target));

        // The resources come from the root view's context, so the sizes follow that context's
        // density and configuration.
        Resources res = source.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels. For example, if the
        // resource is 160dp on a screen of density 2.0, the field gets 320. A nonzero size that
        // rounds below one pixel still yields 1.
        target.mDp160 = res.getDimensionPixelSize(R.dimen.dimen_dp_160);
        // Note that mDp90 is read from a resource with a different name from the other three. To
        // change its value, edit that resource rather than one named after 90.
        target.mDp90 = res.getDimensionPixelSize(R.dimen.dimen_image_size_2);
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dimen_dp_16);
    }

    /**
     * Releases the views in three stages: it claims the target, clears the activity's view fields,
     * then detaches and drops the clickable views. The int pixel sizes are left on the activity.
     */
    @Override
    public void unbind() {
        ChatAvchatActivity target = this.activity;
        // A second call finds activity already null and throws here. Without this check, the
        // second call would fail later on the first listener view, which is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so even if a later step throws, the binding
        // is already marked as released.
        this.activity = null;

        // Each field set in the constructor is nulled on the activity, so it no longer holds views
        // from this layout. The activity must not use these fields after unbind.
        target.mLayoutParent = null;
        target.mIvReceiveUserAvatar = null;
        target.mTvReceiveUserName = null;
        target.mTvReceiveInviteState = null;
        target.mIvReceiveState = null;
        target.mTvReceiveState = null;
        target.mLayoutCallReceive = null;
        target.mLayoutChat = null;
        target.mIvChatFloat = null;
        target.mTvChatFollowCardCount = null;
        target.mLayoutChatFollowCard = null;
        target.mIvChatUserAvatar = null;
        target.mTvChatUserName = null;
        target.mLayoutChatUserInfo = null;
        target.mTvChatApplyFriend = null;
        target.mTvChatReport = null;
        target.mRvChat = null;
        target.mLayoutControlBar = null;
        target.mLayoutAvchatAudio = null;
        target.mLayoutAvchatVideo = null;
        target.mLayoutVideoContainer = null;
        target.mBtnFloatingVideo = null;
        target.mContainerVideoViewBig = null;
        target.mContainerVideoViewSmall = null;
        target.mBtnVideoSWitchAudio = null;
        target.mLlVideoCall = null;
        target.mLlVideoReceive = null;
        target.mLlVideoOnline = null;
        target.mTvVideoOnlineTimer = null;
        target.mTvVideoOnlineSwitchAudio = null;
        target.mLlAudioCall = null;
        target.mLlAudioReceive = null;
        target.mLlAudioOnline = null;
        target.mBtnAudioOnlineHandfree = null;
        target.mTvAudioOnlineHandfreeTip = null;
        target.mBtnAudioOnlineMore = null;
        target.mTvAudioOnlineTimer = null;

        // Setting each listener to null breaks the link from the view back to this binding and the
        // activity. The binding's reference is dropped right after, so each clickable view is
        // handled exactly once.
        viewChatFloat.setOnClickListener(null);
        viewChatFloat = null;
        viewChatFollowCard.setOnClickListener(null);
        viewChatFollowCard = null;
        viewChatUserInfo.setOnClickListener(null);
        viewChatUserInfo = null;
        viewChatApplyFriend.setOnClickListener(null);
        viewChatApplyFriend = null;
        viewChatReport.setOnClickListener(null);
        viewChatReport = null;
        viewFloatingVideo.setOnClickListener(null);
        viewFloatingVideo = null;
        viewVideoSmall.setOnClickListener(null);
        viewVideoSmall = null;
        viewVideoSwitchAudio.setOnClickListener(null);
        viewVideoSwitchAudio = null;
        viewAudioHandfree.setOnClickListener(null);
        viewAudioHandfree = null;
        viewAudioMore.setOnClickListener(null);
        viewAudioMore = null;
        // The click-only buttons are released here as well. Since nothing in the activity points
        // to them, skipping these lines would leave their listeners attached.
        viewVideoBtnOne.setOnClickListener(null);
        viewVideoBtnOne = null;
        viewVideoBtnTwo.setOnClickListener(null);
        viewVideoBtnTwo = null;
        viewVideoBtnThree.setOnClickListener(null);
        viewVideoBtnThree = null;
        viewVideoBtnFour.setOnClickListener(null);
        viewVideoBtnFour = null;
        viewVideoBtnFive.setOnClickListener(null);
        viewVideoBtnFive = null;
        viewVideoBtnSix.setOnClickListener(null);
        viewVideoBtnSix = null;
        viewVideoBtnSeven.setOnClickListener(null);
        viewVideoBtnSeven = null;
        viewAudioBtnOne.setOnClickListener(null);
        viewAudioBtnOne = null;
        viewAudioBtnTwo.setOnClickListener(null);
        viewAudioBtnTwo = null;
        viewAudioBtnThree.setOnClickListener(null);
        viewAudioBtnThree = null;
        viewAudioBtnFour.setOnClickListener(null);
        viewAudioBtnFour = null;
    }
}
