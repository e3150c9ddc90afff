/*
 * Wires RoomLiveFragment to its layout: the constructor finds each required view under the given
 * root and stores it in a fragment field. It attaches click listeners built with this binding and
 * the fragment, and reads colors and pixel sizes from resources. Each clickable view is also kept
 * in a field of this binding, so unbind can detach its listener after clearing the fragment's view
 * fields. Construction must happen after the layout is inflated, and unbind may run only once; a
 * second call throws.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.widget.EventMonitorFrameLayout;
import com.renverio.renverio.widget.InterceptFrameLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import butterknife.internal.Utils;

import app.room.listener.RoomLiveMasterBarClickListener;
import app.room.listener.RoomLiveMasterBarTapListener;
import app.room.listener.RoomLiveMasterBarPressListener;
import app.room.listener.RoomLiveMasterBarHoldListener;
import app.room.listener.RoomLiveMasterBarSwipeListener;
import app.room.listener.RoomLiveViewClickListener;
import app.room.listener.RoomLiveLongClickListener;
import app.room.listener.RoomLiveMicGuideClickListener;
import app.room.listener.RoomLiveMicGuideTapListener;
import app.room.listener.RoomLiveViewTapListener;
import app.room.listener.RoomLiveViewPressListener;
import app.room.listener.RoomLiveMasterBarDoubleTapListener;
import app.core.base.module.room.ui.AudienceBarClickListener;
import app.core.base.module.room.ui.AudienceMicClickListener;
import app.core.base.module.room.ui.AudienceMicHandClickListener;
import app.core.base.module.room.ui.AudienceAdminClickListener;
import app.core.base.module.room.ui.MasterMoreClickListener;
import app.core.base.module.room.ui.AudienceGiftClickListener;
import app.core.base.module.room.ui.AudienceBigEmojiClickListener;
import app.core.base.module.room.ui.AudienceMagicVoiceClickListener;
import app.core.base.module.room.ui.AudienceInputClickListener;

public class RoomLiveFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public RoomLiveFragment target;

    /**
     * Each of these twenty fields holds a view that got a listener in the constructor, so unbind
     * can still reach the view after the fragment's own field for it has been nulled.
     */
    public View previewSetView;
    public View audienceMicView;
    public View audienceMicHandView;
    public View audienceAdminView;
    public View masterMoreView;
    public View audienceGiftView;
    public View audienceBigEmojiView;
    public View audienceMagicVoiceView;
    public View audienceInputView;
    public View masterMicView;
    public View masterBigEmojiView;
    public View masterMsgView;
    public View masterGiftView;
    public View masterMagicVoiceView;
    public View waitLayoutView;
    public View micControlGuide1View;
    public View micControlGuide2View;
    public View generalClickView;
    public View masterBarView;
    public View audienceBarView;

    public RoomLiveFragment_ViewBinding(RoomLiveFragment target, View source) {
        // Every lookup below throws through ButterKnife if its id is absent from source. A layout
        // missing any one of these views fails the whole bind and leaves the fragment with only
        // the fields assigned before the failing lookup.
        this.target = target;

        // mThemeShade, mLayoutPreview, mLayoutChat and mLayoutMicControlGuide are taken as plain
        // View with no cast, so any view type at those ids is accepted.
        target.mThemeShade = Utils.findRequiredView(source, R.id.f_theme_shade, "field 'mThemeShade'");
        target.mLayoutRoomContent = Utils.findRequiredViewAsType(source, R.id.layout_room_content, "field 'mLayoutRoomContent'", InterceptLinearLayout.class);
        // mLayoutRoomContent and mLayoutBg are cast to the project's own layout classes, so the
        // layout must place those classes, or subclasses of them, at these ids.
        target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", EventMonitorFrameLayout.class);
        target.mIvWeddingHeader = Utils.findRequiredViewAsType(source, R.id.iv_wedding_header, "field 'mIvWeddingHeader'", ImageView.class);
        // Clickable views are found untyped first and then cast. The untyped View is what this
        // binding stores and attaches the listener to, while castView gives the fragment its typed
        // field and fails if the view is not a Button. The description string only feeds the error
        // message.
        View previewSetBtn = Utils.findRequiredView(source, R.id.btn_preview_set, "field 'mBtnPreviewSet' and method 'onViewClicked'");
        target.mBtnPreviewSet = Utils.castView(previewSetBtn, R.id.btn_preview_set, "field 'mBtnPreviewSet'", Button.class);
        previewSetView = previewSetBtn;
        // The listener is built with this binding and the fragment; the same find, cast, keep and
        // attach steps repeat for each clickable view below.
        previewSetBtn.setOnClickListener(new RoomLiveViewPressListener(this, target));
        target.mLayoutPreview = Utils.findRequiredView(source, R.id.layout_preview, "field 'mLayoutPreview'");
        target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", FrameLayout.class);
        target.mSeatGroupView = Utils.findRequiredViewAsType(source, R.id.seat_group_view, "field 'mSeatGroupView'", SeatGroupView.class);
        target.mLayoutChat = Utils.findRequiredView(source, R.id.layout_chat, "field 'mLayoutChat'");
        target.mSingGiftView = Utils.findRequiredViewAsType(source, R.id.sing_gift_view_left, "field 'mSingGiftView'", RoomSingGiftView.class);
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        target.mTvUpMicWait = Utils.findRequiredViewAsType(source, R.id.tv_up_mic_wait, "field 'mTvUpMicWait'", TextView.class);
        target.mIndicatorBottomAudienceBgm = Utils.findRequiredViewAsType(source, R.id.indicator_bottom_audience_bgm, "field 'mIndicatorBottomAudienceBgm'", IndicatorView.class);
        target.mIvBottomAudienceBgm = Utils.findRequiredViewAsType(source, R.id.iv_bottom_audience_bgm, "field 'mIvBottomAudienceBgm'", ImageView.class);
        // Each bottom audience button gets its own listener class, even though all of their
        // description strings name the same onAudienceClicked method; which fragment code each
        // listener runs is decided inside those classes.
        View audienceMicBtn = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic' and method 'onAudienceClicked'");
        target.mIvBottomAudienceMic = Utils.castView(audienceMicBtn, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic'", ImageView.class);
        this.audienceMicView = audienceMicBtn;
        // Keeping the view in this binding as well as in the fragment matters because unbind nulls
        // the fragment fields first and then detaches listeners through these binding fields.
        audienceMicBtn.setOnClickListener(new AudienceMicClickListener(this, target));
        View audienceMicHandBtn = Utils.findRequiredView(source, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand' and method 'onAudienceClicked'");
        target.mIvBottomAudienceMicHand = Utils.castView(audienceMicHandBtn, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand'", ImageView.class);
        this.audienceMicHandView = audienceMicHandBtn;
        audienceMicHandBtn.setOnClickListener(new AudienceMicHandClickListener(this, target));
        View audienceAdminBtn = Utils.findRequiredView(source, R.id.iv_bottom_audience_admin, "field 'mIvBottomAudienceAdmin' and method 'onAudienceClicked'");
        target.mIvBottomAudienceAdmin = Utils.castView(audienceAdminBtn, R.id.iv_bottom_audience_admin, "field 'mIvBottomAudienceAdmin'", ImageView.class);
        this.audienceAdminView = audienceAdminBtn;
        audienceAdminBtn.setOnClickListener(new AudienceAdminClickListener(this, target));
        // The master more button sits among the audience buttons in lookup order, but each lookup
        // is independent of the others, so the order has no effect on the result.
        View masterMoreBtn = Utils.findRequiredView(source, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore' and method 'onMasterBarClicked'");
        target.mIvBottomMasterMore = Utils.castView(masterMoreBtn, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore'", ImageView.class);
        this.masterMoreView = masterMoreBtn;
        masterMoreBtn.setOnClickListener(new MasterMoreClickListener(this, target));
        View audienceGiftBtn = Utils.findRequiredView(source, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift' and method 'onAudienceClicked'");
        target.mIvBottomAudienceGift = Utils.castView(audienceGiftBtn, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift'", ImageView.class);
        this.audienceGiftView = audienceGiftBtn;
        audienceGiftBtn.setOnClickListener(new AudienceGiftClickListener(this, target));
        View audienceBigEmojiBtn = Utils.findRequiredView(source, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji' and method 'onAudienceClicked'");
        target.mIvBottomAudienceBigEmoji = Utils.castView(audienceBigEmojiBtn, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji'", ImageView.class);
        this.audienceBigEmojiView = audienceBigEmojiBtn;
        audienceBigEmojiBtn.setOnClickListener(new AudienceBigEmojiClickListener(this, target));
        View audienceMagicVoiceBtn = Utils.findRequiredView(source, R.id.iv_bottom_audience_magic_voice, "field 'mIvBottomAudienceMagicVoice' and method 'onAudienceClicked'");
        target.mIvBottomAudienceMagicVoice = Utils.castView(audienceMagicVoiceBtn, R.id.iv_bottom_audience_magic_voice, "field 'mIvBottomAudienceMagicVoice'", ImageView.class);
        this.audienceMagicVoiceView = audienceMagicVoiceBtn;
        audienceMagicVoiceBtn.setOnClickListener(new AudienceMagicVoiceClickListener(this, target));
        // The audience input is cast to TextView, so any TextView subclass at that id, such as an
        // EditText, passes the cast; here it serves as a tap target through its click listener.
        View audienceInputBtn = Utils.findRequiredView(source, R.id.et_bottom_audience_input, "field 'mEtBottomAudienceInput' and method 'onAudienceClicked'");
        target.mEtBottomAudienceInput = Utils.castView(audienceInputBtn, R.id.et_bottom_audience_input, "field 'mEtBottomAudienceInput'", TextView.class);
        this.audienceInputView = audienceInputBtn;
        audienceInputBtn.setOnClickListener(new AudienceInputClickListener(this, target));
        // These audience containers, like the master containers further down, are bound without
        // listeners, so taps on their empty space reach no listener from this binding.
        target.mLayoutBottomAudienceMic = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience_mic, "field 'mLayoutBottomAudienceMic'", LinearLayout.class);
        target.mLayoutBottomAudience = Utils.findRequiredViewAsType(source, R.id.layout_bottom_audience, "field 'mLayoutBottomAudience'", LinearLayout.class);
        // The seven views whose descriptions name onMasterBarClicked each receive a different
        // listener class. Despite names like Tap, Hold, Swipe or DoubleTap, every one is attached
        // through setOnClickListener, so each fires on an ordinary click and on nothing else from
        // this binding.
        View masterMicBtn = Utils.findRequiredView(source, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic' and method 'onMasterBarClicked'");
        target.mIvBottomMasterMic = Utils.castView(masterMicBtn, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic'", ImageView.class);
        this.masterMicView = masterMicBtn;
        masterMicBtn.setOnClickListener(new RoomLiveMasterBarClickListener(this, target));
        target.mIndicatorBottomMasterBgm = Utils.findRequiredViewAsType(source, R.id.indicator_bottom_master_bgm, "field 'mIndicatorBottomMasterBgm'", IndicatorView.class);
        View masterBigEmojiBtn = Utils.findRequiredView(source, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji' and method 'onMasterBarClicked'");
        target.mIvBottomMasterBigEmoji = Utils.castView(masterBigEmojiBtn, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji'", ImageView.class);
        this.masterBigEmojiView = masterBigEmojiBtn;
        masterBigEmojiBtn.setOnClickListener(new RoomLiveMasterBarTapListener(this, target));
        View masterMsgBtn = Utils.findRequiredView(source, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg' and method 'onMasterBarClicked'");
        target.mIvBottomMasterMsg = Utils.castView(masterMsgBtn, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg'", ImageView.class);
        this.masterMsgView = masterMsgBtn;
        masterMsgBtn.setOnClickListener(new RoomLiveMasterBarPressListener(this, target));
        target.mIvBottomMasterBgm = Utils.findRequiredViewAsType(source, R.id.iv_bottom_master_bgm, "field 'mIvBottomMasterBgm'", ImageView.class);
        View masterGiftBtn = Utils.findRequiredView(source, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift' and method 'onMasterBarClicked'");
        target.mIvBottomMasterGift = Utils.castView(masterGiftBtn, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift'", ImageView.class);
        this.masterGiftView = masterGiftBtn;
        masterGiftBtn.setOnClickListener(new RoomLiveMasterBarHoldListener(this, target));
        View masterMagicVoiceBtn = Utils.findRequiredView(source, R.id.iv_bottom_master_magic_voice, "field 'mIvBottomMasterMagicVoice' and method 'onMasterBarClicked'");
        target.mIvBottomMasterMagicVoice = Utils.castView(masterMagicVoiceBtn, R.id.iv_bottom_master_magic_voice, "field 'mIvBottomMasterMagicVoice'", ImageView.class);
        this.masterMagicVoiceView = masterMagicVoiceBtn;
        masterMagicVoiceBtn.setOnClickListener(new RoomLiveMasterBarSwipeListener(this, target));
        target.mLayoutBottomMaster = Utils.findRequiredViewAsType(source, R.id.layout_bottom_master, "field 'mLayoutBottomMaster'", LinearLayout.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", InterceptFrameLayout.class);
        // The linking and wait-link views are display-only here: each is found and cast without
        // any listener.
        target.mIvLinkingAvatar = Utils.findRequiredViewAsType(source, R.id.iv_linking_avatar, "field 'mIvLinkingAvatar'", VipHeadView.class);
        target.mTvLinkingTitle = Utils.findRequiredViewAsType(source, R.id.tv_linking_title, "field 'mTvLinkingTitle'", TextView.class);
        target.mTvLinkingSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_linking_sub_title, "field 'mTvLinkingSubTitle'", TextView.class);
        target.mLayoutWaitLinking = Utils.findRequiredViewAsType(source, R.id.layout_wait_linking, "field 'mLayoutWaitLinking'", LinearLayout.class);
        target.mTvLinkWaitPos = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_pos, "field 'mTvLinkWaitPos'", TextView.class);
        target.mTvLinkWaitSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_wait_sub_title, "field 'mTvLinkWaitSubTitle'", TextView.class);
        target.mLayoutLinkWait = Utils.findRequiredViewAsType(source, R.id.layout_link_wait, "field 'mLayoutLinkWait'", LinearLayout.class);
        target.mLayoutWaitLink = Utils.findRequiredViewAsType(source, R.id.layout_wait_link, "field 'mLayoutWaitLink'", LinearLayout.class);
        // The wait layout is the one view with two listeners. Its description names both methods,
        // so a failed lookup reports each of them, and unbind must clear both listeners before
        // dropping the reference.
        View waitLayoutBtn = Utils.findRequiredView(source, R.id.layout_wait, "field 'mLayoutWait', method 'onViewClicked', and method 'onViewLongClick'");
        target.mLayoutWait = Utils.castView(waitLayoutBtn, R.id.layout_wait, "field 'mLayoutWait'", LinearLayout.class);
        this.waitLayoutView = waitLayoutBtn;
        waitLayoutBtn.setOnClickListener(new RoomLiveViewClickListener(this, target));
        // The boolean returned by the long-click listener decides whether a plain click still
        // follows the long press; that choice lives in RoomLiveLongClickListener.
        waitLayoutBtn.setOnLongClickListener(new RoomLiveLongClickListener(this, target));
        target.mRoomEggsView = Utils.findRequiredViewAsType(source, R.id.room_eggs_view, "field 'mRoomEggsView'", RoomEggsView.class);
        target.mTopicView = Utils.findRequiredViewAsType(source, R.id.topic_view, "field 'mTopicView'", RoomTopicView.class);
        target.mLayoutMicControlGuide = Utils.findRequiredView(source, R.id.layout_mic_control_guide, "field 'mLayoutMicControlGuide'");
        // The two mic control guide images each get their own listener class, although both
        // descriptions name onMicControlGuideClick; their parent guide layout is bound above with
        // no listener.
        View micControlGuide1Btn = Utils.findRequiredView(source, R.id.iv_mic_control_guide_1, "field 'mIvMicControlGuide1' and method 'onMicControlGuideClick'");
        target.mIvMicControlGuide1 = Utils.castView(micControlGuide1Btn, R.id.iv_mic_control_guide_1, "field 'mIvMicControlGuide1'", ImageView.class);
        this.micControlGuide1View = micControlGuide1Btn;
        micControlGuide1Btn.setOnClickListener(new RoomLiveMicGuideClickListener(this, target));
        View micControlGuide2Btn = Utils.findRequiredView(source, R.id.iv_mic_control_guide_2, "field 'mIvMicControlGuide2' and method 'onMicControlGuideClick'");
        target.mIvMicControlGuide2 = Utils.castView(micControlGuide2Btn, R.id.iv_mic_control_guide_2, "field 'mIvMicControlGuide2'", ImageView.class);
        this.micControlGuide2View = micControlGuide2Btn;
        micControlGuide2Btn.setOnClickListener(new RoomLiveMicGuideTapListener(this, target));
        // None of these six containers gets a listener; they are only cast and stored, so a type
        // mismatch at any id, such as mRoomGiftView not being a RoomGiftView, fails the bind.
        target.mLayoutFloat = Utils.findRequiredViewAsType(source, R.id.layout_float, "field 'mLayoutFloat'", LinearLayout.class);
        target.mLayoutEffects = Utils.findRequiredViewAsType(source, R.id.layout_effects, "field 'mLayoutEffects'", FrameLayout.class);
        target.mLayoutLrc = Utils.findRequiredViewAsType(source, R.id.layout_lrc, "field 'mLayoutLrc'", FrameLayout.class);
        target.mLayoutDicePunish = Utils.findRequiredViewAsType(source, R.id.layout_dice_punish, "field 'mLayoutDicePunish'", FrameLayout.class);
        target.mRoomGiftView = Utils.findRequiredViewAsType(source, R.id.room_gift_view, "field 'mRoomGiftView'", RoomGiftView.class);
        target.mLayoutMount = Utils.findRequiredViewAsType(source, R.id.layout_mount, "field 'mLayoutMount'", FrameLayout.class);
        // The preview close button has no fragment field. The local variable shadows the binding
        // field of the same name, which is why the next line assigns through this.
        View generalClickView = Utils.findRequiredView(source, R.id.btn_preview_close, "method 'onViewClicked'");
        this.generalClickView = generalClickView;
        generalClickView.setOnClickListener(new RoomLiveViewTapListener(this, target));
        // layout_bottom_master_mic holds the master bgm icon and its indicator and takes their tap
        // (the BGM), as the audience bgm layout below does.
        View masterBarView = Utils.findRequiredView(source, R.id.layout_bottom_master_mic, "method 'onMasterBarClicked'");
        this.masterBarView = masterBarView;
        masterBarView.setOnClickListener(new RoomLiveMasterBarDoubleTapListener(this, target));
        // The audience BGM container is found untyped and only given a listener, mirroring the
        // master container above, and like it has no fragment field.
        View audienceBarView = Utils.findRequiredView(source, R.id.layout_bottom_audience_bgm, "method 'onAudienceClicked'");
        this.audienceBarView = audienceBarView;
        audienceBarView.setOnClickListener(new AudienceBarClickListener(this, target));

        // Resources are read through the source view's context, so the values follow that
        // context's theme and configuration at bind time and do not change if the configuration
        // later changes without a new bind.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Colors are resolved to packed ARGB ints once here, and unbind does not reset these
        // primitive fields.
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.mColor99 =ContextCompat.getColor(context, R.color.color_99);
        target.mColor067dfe = ContextCompat.getColor(context, R.color.color_067dfe);
        target.mColor007aff = ContextCompat.getColor(context, R.color.color_007aff);
        target.mColorF8 = ContextCompat.getColor(context, R.color.color_f8);

        // getDimensionPixelSize converts each dimension to whole pixels, rounding, and gives at
        // least one pixel for any non-zero size; for example, a 20dp dimension at density 2.75
        // comes back as 55.
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
        target.mDp8 = res.getDimensionPixelSize(R.dimen.dp_8);
        target.mDp220 = res.getDimensionPixelSize(R.dimen.dp_220);
    }

    @Override
    public void unbind() {
        RoomLiveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first marks the binding as used, so any later unbind call throws at
        // the check above.
        this.target = null;

        // The fragment's view fields are cleared in the order they were bound, covering every view
        // field assigned in the constructor; fragment code that reads them afterwards sees null.
        target.mThemeShade = null;
        target.mLayoutRoomContent = null;
        target.mLayoutBg = null;
        target.mIvWeddingHeader = null;
        target.mBtnPreviewSet = null;
        target.mLayoutPreview = null;
        target.mLayoutHeader = null;
        target.mSeatGroupView = null;
        target.mLayoutChat = null;
        target.mSingGiftView = null;
        target.mRvChat = null;
        target.mTvUpMicWait = null;
        target.mIndicatorBottomAudienceBgm = null;
        target.mIvBottomAudienceBgm = null;
        target.mIvBottomAudienceMic = null;
        target.mIvBottomAudienceMicHand = null;
        target.mIvBottomAudienceAdmin = null;
        target.mIvBottomMasterMore = null;
        target.mIvBottomAudienceGift = null;
        target.mIvBottomAudienceBigEmoji = null;
        target.mIvBottomAudienceMagicVoice = null;
        target.mEtBottomAudienceInput = null;
        target.mLayoutBottomAudienceMic = null;
        target.mLayoutBottomAudience = null;
        target.mIvBottomMasterMic = null;
        target.mIndicatorBottomMasterBgm = null;
        target.mIvBottomMasterBigEmoji = null;
        target.mIvBottomMasterMsg = null;
        target.mIvBottomMasterBgm = null;
        target.mIvBottomMasterGift = null;
        target.mIvBottomMasterMagicVoice = null;
        target.mLayoutBottomMaster = null;
        target.mLayoutBottom = null;
        target.mIvLinkingAvatar = null;
        target.mTvLinkingTitle = null;
        target.mTvLinkingSubTitle = null;
        target.mLayoutWaitLinking = null;
        target.mTvLinkWaitPos = null;
        target.mTvLinkWaitSubTitle = null;
        target.mLayoutLinkWait = null;
        target.mLayoutWaitLink = null;
        target.mLayoutWait = null;
        target.mRoomEggsView = null;
        target.mTopicView = null;
        target.mLayoutMicControlGuide = null;
        target.mIvMicControlGuide1 = null;
        target.mIvMicControlGuide2 = null;
        target.mLayoutFloat = null;
        target.mLayoutEffects = null;
        target.mLayoutLrc = null;
        target.mLayoutDicePunish = null;
        target.mRoomGiftView = null;
        target.mLayoutMount = null;

        // Listeners are then detached, so these views stop holding the listener objects built with
        // this binding and the fragment. Each field is dereferenced without a null check, which
        // relies on the constructor having set all twenty.
        previewSetView.setOnClickListener(null);
        previewSetView = null;
        audienceMicView.setOnClickListener(null);
        audienceMicView = null;
        audienceMicHandView.setOnClickListener(null);
        audienceMicHandView = null;
        audienceAdminView.setOnClickListener(null);
        audienceAdminView = null;
        masterMoreView.setOnClickListener(null);
        masterMoreView = null;
        audienceGiftView.setOnClickListener(null);
        audienceGiftView = null;
        audienceBigEmojiView.setOnClickListener(null);
        audienceBigEmojiView = null;
        audienceMagicVoiceView.setOnClickListener(null);
        audienceMagicVoiceView = null;
        audienceInputView.setOnClickListener(null);
        audienceInputView = null;
        masterMicView.setOnClickListener(null);
        masterMicView = null;
        masterBigEmojiView.setOnClickListener(null);
        masterBigEmojiView = null;
        masterMsgView.setOnClickListener(null);
        masterMsgView = null;
        masterGiftView.setOnClickListener(null);
        masterGiftView = null;
        masterMagicVoiceView.setOnClickListener(null);
        masterMagicVoiceView = null;
        // The wait layout needs two calls, one for each listener it received.
        waitLayoutView.setOnClickListener(null);
        waitLayoutView.setOnLongClickListener(null);
        waitLayoutView = null;
        micControlGuide1View.setOnClickListener(null);
        micControlGuide1View = null;
        micControlGuide2View.setOnClickListener(null);
        micControlGuide2View = null;
        // The last three views have no fragment field, so these binding fields are the only
        // handles left for removing their listeners.
        generalClickView.setOnClickListener(null);
        generalClickView = null;
        masterBarView.setOnClickListener(null);
        masterBarView = null;
        audienceBarView.setOnClickListener(null);
        audienceBarView = null;
    }
}
