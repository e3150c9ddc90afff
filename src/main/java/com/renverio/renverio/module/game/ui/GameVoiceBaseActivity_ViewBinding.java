/*
 * Wires the game voice room activity to its layout. Every view field of GameVoiceBaseActivity is
 * looked up by id, thirteen bottom-bar views get click listeners, and colours and pixel sizes are
 * read from resources. The bar has an audience set, whose binding descriptions name
 * onAudienceClicked, and a master set, whose descriptions name onMasterBarClicked. The constructor
 * must run once the layout is in place. unbind then clears every field, detaches each listener,
 * and may run only once.
 */
package com.renverio.renverio.module.game.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.module.game.ui.AudienceAdminClickListener;
import com.app.core.module.game.ui.AudienceBgmClickListener;
import com.app.core.module.game.ui.AudienceBigEmojiClickListener;
import com.app.core.module.game.ui.AudienceGiftClickListener;
import com.app.core.module.game.ui.AudienceInputClickListener;
import com.app.core.module.game.ui.AudienceMicClickListener;
import com.app.core.module.game.ui.AudienceMicHandClickListener;
import com.app.core.module.game.ui.MasterBgmClickListener;
import com.app.core.module.game.ui.MasterBigEmojiClickListener;
import com.app.core.module.game.ui.MasterGiftClickListener;
import com.app.core.module.game.ui.MasterMicClickListener;
import com.app.core.module.game.ui.MasterMoreClickListener;
import com.app.core.module.game.ui.MasterMsgClickListener;
import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class GameVoiceBaseActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and unbind checks it to reject a second call.
     */
    public GameVoiceBaseActivity target;

    /**
     * Each clickable view is kept here as well as on the activity. unbind nulls the activity's
     * fields first and still needs these references afterwards to remove the listeners.
     */
    public View audienceInputView;
    public View audienceBigEmojiView;
    public View audienceMicView;
    public View audienceMicHandView;
    public View audienceBgmView;
    public View audienceAdminView;
    public View audienceGiftView;
    public View masterMicView;
    public View masterBgmView;
    public View masterBigEmojiView;
    public View masterMsgView;
    public View masterMoreView;
    public View masterGiftView;

    /**
     * Every lookup uses the Required variants, which throw IllegalStateException naming the field
     * when an id is missing. A layout without any of these views therefore fails here rather than
     * later with a null field.
     */
    public GameVoiceBaseActivity_ViewBinding(GameVoiceBaseActivity gameVoiceBaseActivity, View view) {
        this.target = gameVoiceBaseActivity;
        // mStatusBar is bound as a plain View with no type check.
        gameVoiceBaseActivity.mStatusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'mStatusBar'");
        gameVoiceBaseActivity.mLayoutHeader = Utils.findRequiredViewAsType(view, R.id.layout_header, "field 'mLayoutHeader'", FrameLayout.class);
        gameVoiceBaseActivity.mLayoutGame = Utils.findRequiredViewAsType(view, R.id.layout_game, "field 'mLayoutGame'", RatioFrameLayout.class);
        // mRvChat is bound as a bare RecyclerView, and this binding sets no adapter on it.
        gameVoiceBaseActivity.mRvChat = Utils.findRequiredViewAsType(view, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        // Clickable views are found untyped first and then cast, so one View object serves both as
        // the typed field and as the listener holder. The description also names the handler
        // method for the error message.
        View view1 = Utils.findRequiredView(view, R.id.tv_bottom_audience_input, "field 'mTvBottomAudienceInput' and method 'onAudienceClicked'");
        gameVoiceBaseActivity.mTvBottomAudienceInput = Utils.castView(view1, R.id.tv_bottom_audience_input, "field 'mTvBottomAudienceInput'", TextView.class);
        this.audienceInputView = view1;
        // Each listener is built with this binding and the activity, and it stays attached until
        // unbind removes it.
        view1.setOnClickListener(new AudienceInputClickListener(this, gameVoiceBaseActivity));
        View view2 = Utils.findRequiredView(view, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji' and method 'onAudienceClicked'");
        gameVoiceBaseActivity.mIvBottomAudienceBigEmoji = Utils.castView(view2, R.id.iv_bottom_audience_big_emoji, "field 'mIvBottomAudienceBigEmoji'", ImageView.class);
        this.audienceBigEmojiView = view2;
        view2.setOnClickListener(new AudienceBigEmojiClickListener(this, gameVoiceBaseActivity));
        View view3 = Utils.findRequiredView(view, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic' and method 'onAudienceClicked'");
        gameVoiceBaseActivity.mIvBottomAudienceMic = Utils.castView(view3, R.id.iv_bottom_audience_mic, "field 'mIvBottomAudienceMic'", ImageView.class);
        this.audienceMicView = view3;
        view3.setOnClickListener(new AudienceMicClickListener(this, gameVoiceBaseActivity));
        View view4 = Utils.findRequiredView(view, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand' and method 'onAudienceClicked'");
        gameVoiceBaseActivity.mIvBottomAudienceMicHand = Utils.castView(view4, R.id.iv_bottom_audience_mic_hand, "field 'mIvBottomAudienceMicHand'", ImageView.class);
        this.audienceMicHandView = view4;
        view4.setOnClickListener(new AudienceMicHandClickListener(this, gameVoiceBaseActivity));
        // Layouts that only group buttons get no listener and are bound as plain typed fields.
        gameVoiceBaseActivity.mLayoutBottomAudienceMic = Utils.findRequiredViewAsType(view, R.id.layout_bottom_audience_mic, "field 'mLayoutBottomAudienceMic'", LinearLayout.class);
        // The bgm indicator and icon get no listener. The click listener for this bgm area goes on
        // the enclosing layout_bottom_audience_bgm instead.
        gameVoiceBaseActivity.mIndicatorBottomAudienceBgm = Utils.findRequiredViewAsType(view, R.id.indicator_bottom_audience_bgm, "field 'mIndicatorBottomAudienceBgm'", IndicatorView.class);
        gameVoiceBaseActivity.mIvBottomAudienceBgm = Utils.findRequiredViewAsType(view, R.id.iv_bottom_audience_bgm, "field 'mIvBottomAudienceBgm'", ImageView.class);
        // layout_bottom_audience_bgm is both a typed FrameLayout field and the click target of the
        // bgm area.
        View view5 = Utils.findRequiredView(view, R.id.layout_bottom_audience_bgm, "field 'mLayoutBottomAudienceBgm' and method 'onAudienceClicked'");
        gameVoiceBaseActivity.mLayoutBottomAudienceBgm = Utils.castView(view5, R.id.layout_bottom_audience_bgm, "field 'mLayoutBottomAudienceBgm'", FrameLayout.class);
        this.audienceBgmView = view5;
        view5.setOnClickListener(new AudienceBgmClickListener(this, gameVoiceBaseActivity));
        View view6 = Utils.findRequiredView(view, R.id.iv_bottom_audience_admin, "field 'mIvBottomAudienceAdmin' and method 'onAudienceClicked'");
        gameVoiceBaseActivity.mIvBottomAudienceAdmin = Utils.castView(view6, R.id.iv_bottom_audience_admin, "field 'mIvBottomAudienceAdmin'", ImageView.class);
        this.audienceAdminView = view6;
        view6.setOnClickListener(new AudienceAdminClickListener(this, gameVoiceBaseActivity));
        // layout_bottom_audience_admin wraps the admin button but gets no listener here.
        gameVoiceBaseActivity.mLayoutBottomAudienceAdmin = Utils.findRequiredViewAsType(view, R.id.layout_bottom_audience_admin, "field 'mLayoutBottomAudienceAdmin'", LinearLayout.class);
        View view7 = Utils.findRequiredView(view, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift' and method 'onAudienceClicked'");
        gameVoiceBaseActivity.mIvBottomAudienceGift = Utils.castView(view7, R.id.iv_bottom_audience_gift, "field 'mIvBottomAudienceGift'", ImageView.class);
        this.audienceGiftView = view7;
        view7.setOnClickListener(new AudienceGiftClickListener(this, gameVoiceBaseActivity));
        // Container of the audience controls bound above.
        gameVoiceBaseActivity.mLayoutBottomAudience = Utils.findRequiredViewAsType(view, R.id.layout_bottom_audience, "field 'mLayoutBottomAudience'", LinearLayout.class);
        // From here the master bar repeats the same pattern with its own views and listener
        // classes. Its descriptions name onMasterBarClicked.
        View view8 = Utils.findRequiredView(view, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic' and method 'onMasterBarClicked'");
        gameVoiceBaseActivity.mIvBottomMasterMic = Utils.castView(view8, R.id.iv_bottom_master_mic, "field 'mIvBottomMasterMic'", ImageView.class);
        this.masterMicView = view8;
        view8.setOnClickListener(new MasterMicClickListener(this, gameVoiceBaseActivity));
        // As on the audience side, the bgm indicator and icon carry no listener, and
        // MasterBgmClickListener goes on layout_bottom_master_bgm.
        gameVoiceBaseActivity.mIndicatorBottomMasterBgm = Utils.findRequiredViewAsType(view, R.id.indicator_bottom_master_bgm, "field 'mIndicatorBottomMasterBgm'", IndicatorView.class);
        gameVoiceBaseActivity.mIvBottomMasterBgm = Utils.findRequiredViewAsType(view, R.id.iv_bottom_master_bgm, "field 'mIvBottomMasterBgm'", ImageView.class);
        View view9 = Utils.findRequiredView(view, R.id.layout_bottom_master_bgm, "field 'mLayoutBottomMasterBgm' and method 'onMasterBarClicked'");
        gameVoiceBaseActivity.mLayoutBottomMasterBgm = Utils.castView(view9, R.id.layout_bottom_master_bgm, "field 'mLayoutBottomMasterBgm'", FrameLayout.class);
        this.masterBgmView = view9;
        view9.setOnClickListener(new MasterBgmClickListener(this, gameVoiceBaseActivity));
        View view10 = Utils.findRequiredView(view, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji' and method 'onMasterBarClicked'");
        gameVoiceBaseActivity.mIvBottomMasterBigEmoji = Utils.castView(view10, R.id.iv_bottom_master_big_emoji, "field 'mIvBottomMasterBigEmoji'", ImageView.class);
        this.masterBigEmojiView = view10;
        view10.setOnClickListener(new MasterBigEmojiClickListener(this, gameVoiceBaseActivity));
        View view11 = Utils.findRequiredView(view, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg' and method 'onMasterBarClicked'");
        gameVoiceBaseActivity.mIvBottomMasterMsg = Utils.castView(view11, R.id.iv_bottom_master_msg, "field 'mIvBottomMasterMsg'", ImageView.class);
        this.masterMsgView = view11;
        view11.setOnClickListener(new MasterMsgClickListener(this, gameVoiceBaseActivity));
        View view12 = Utils.findRequiredView(view, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore' and method 'onMasterBarClicked'");
        gameVoiceBaseActivity.mIvBottomMasterMore = Utils.castView(view12, R.id.iv_bottom_master_more, "field 'mIvBottomMasterMore'", ImageView.class);
        this.masterMoreView = view12;
        view12.setOnClickListener(new MasterMoreClickListener(this, gameVoiceBaseActivity));
        View view13 = Utils.findRequiredView(view, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift' and method 'onMasterBarClicked'");
        gameVoiceBaseActivity.mIvBottomMasterGift = Utils.castView(view13, R.id.iv_bottom_master_gift, "field 'mIvBottomMasterGift'", ImageView.class);
        this.masterGiftView = view13;
        view13.setOnClickListener(new MasterGiftClickListener(this, gameVoiceBaseActivity));
        // Container of the master controls, a separate view from mLayoutBottomAudience.
        gameVoiceBaseActivity.mLayoutBottomMaster = Utils.findRequiredViewAsType(view, R.id.layout_bottom_master, "field 'mLayoutBottomMaster'", LinearLayout.class);
        // Lookup order does not change the result, since each call searches the same root view on
        // its own.
        gameVoiceBaseActivity.mLayoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        gameVoiceBaseActivity.mLayoutBg = Utils.findRequiredViewAsType(view, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
        // Colours and sizes come from the root view's context and are resolved once at bind time.
        // Later configuration changes are not reflected in these fields.
        Context context = view.getContext();
        Resources resources = context.getResources();
        // ContextCompat.getColor returns the colour as an ARGB int and applies the context's theme
        // on newer platforms.
        gameVoiceBaseActivity.mColorChatSystem = ContextCompat.getColor(context, R.color.color_chat_system);
        // mColorChatUser is taken from the color_at_span resource, not from a resource named after
        // chat users.
        gameVoiceBaseActivity.mColorChatUser = ContextCompat.getColor(context, R.color.color_at_span);
        // getDimensionPixelSize converts the dimension to whole pixels, rounding and keeping any
        // non-zero size at one pixel or more. For example, 8dp at density 2.0 gives 16.
        gameVoiceBaseActivity.mDp8 = resources.getDimensionPixelSize(R.dimen.dimen_dp_8);
        // mDp30 is filled from dimen_first_item_top_offset, so its value follows that resource
        // rather than the field's name.
        gameVoiceBaseActivity.mDp30 = resources.getDimensionPixelSize(R.dimen.dimen_first_item_top_offset);
        gameVoiceBaseActivity.mDp80 = resources.getDimensionPixelSize(R.dimen.dimen_dp_80);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after the target reference itself has been
        // dropped.
        GameVoiceBaseActivity gameVoiceBaseActivity = this.target;
        if (gameVoiceBaseActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind throws above instead of dereferencing the
        // already nulled listener views below.
        this.target = null;
        // Nulling the activity's view fields releases the view tree, so any later access to them
        // from the activity gets null.
        gameVoiceBaseActivity.mStatusBar = null;
        gameVoiceBaseActivity.mLayoutHeader = null;
        gameVoiceBaseActivity.mLayoutGame = null;
        gameVoiceBaseActivity.mRvChat = null;
        gameVoiceBaseActivity.mTvBottomAudienceInput = null;
        gameVoiceBaseActivity.mIvBottomAudienceBigEmoji = null;
        gameVoiceBaseActivity.mIvBottomAudienceMic = null;
        gameVoiceBaseActivity.mIvBottomAudienceMicHand = null;
        gameVoiceBaseActivity.mLayoutBottomAudienceMic = null;
        gameVoiceBaseActivity.mIndicatorBottomAudienceBgm = null;
        gameVoiceBaseActivity.mIvBottomAudienceBgm = null;
        gameVoiceBaseActivity.mLayoutBottomAudienceBgm = null;
        gameVoiceBaseActivity.mIvBottomAudienceAdmin = null;
        gameVoiceBaseActivity.mLayoutBottomAudienceAdmin = null;
        gameVoiceBaseActivity.mIvBottomAudienceGift = null;
        gameVoiceBaseActivity.mLayoutBottomAudience = null;
        gameVoiceBaseActivity.mIvBottomMasterMic = null;
        gameVoiceBaseActivity.mIndicatorBottomMasterBgm = null;
        gameVoiceBaseActivity.mIvBottomMasterBgm = null;
        gameVoiceBaseActivity.mLayoutBottomMasterBgm = null;
        gameVoiceBaseActivity.mIvBottomMasterBigEmoji = null;
        gameVoiceBaseActivity.mIvBottomMasterMsg = null;
        gameVoiceBaseActivity.mIvBottomMasterMore = null;
        gameVoiceBaseActivity.mIvBottomMasterGift = null;
        gameVoiceBaseActivity.mLayoutBottomMaster = null;
        gameVoiceBaseActivity.mLayoutBottom = null;
        gameVoiceBaseActivity.mLayoutBg = null;
        // Listeners are removed from the kept views so the views no longer reference the listener
        // objects, which hold this binding and the activity.
        this.audienceInputView.setOnClickListener(null);
        this.audienceInputView = null;
        this.audienceBigEmojiView.setOnClickListener(null);
        this.audienceBigEmojiView = null;
        this.audienceMicView.setOnClickListener(null);
        this.audienceMicView = null;
        this.audienceMicHandView.setOnClickListener(null);
        this.audienceMicHandView = null;
        this.audienceBgmView.setOnClickListener(null);
        this.audienceBgmView = null;
        this.audienceAdminView.setOnClickListener(null);
        this.audienceAdminView = null;
        this.audienceGiftView.setOnClickListener(null);
        this.audienceGiftView = null;
        this.masterMicView.setOnClickListener(null);
        this.masterMicView = null;
        this.masterBgmView.setOnClickListener(null);
        this.masterBgmView = null;
        this.masterBigEmojiView.setOnClickListener(null);
        this.masterBigEmojiView = null;
        this.masterMsgView.setOnClickListener(null);
        this.masterMsgView = null;
        this.masterMoreView.setOnClickListener(null);
        this.masterMoreView = null;
        this.masterGiftView.setOnClickListener(null);
        // After this the binding holds no views and can no longer be used.
        this.masterGiftView = null;
    }
}
