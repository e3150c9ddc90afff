/*
 * Binds ChatBaseActivity's view fields to views in an inflated layout, attaches click listeners to
 * nine of those views, and fills colour and pixel-size fields from resources. unbind undoes all of
 * this. The constructor does every lookup at once. It keeps each clickable view in a field of this
 * binding and gives each one a listener built from this binding and the target. unbind later reads
 * those stored views to detach the listeners, nulls the target's fields, and throws if called a
 * second time.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.RecordTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.emoji.EmojiChatPanelView;

import butterknife.internal.Utils;

import app.chat.callback.ChatBaseActivityClick;
import app.chat.callback.ChatBaseActivityClick2;
import app.chat.callback.ChatBaseActivityClick3;
import app.chat.callback.ChatBaseActivityClick4;
import app.chat.callback.ChatBaseActivityClick5;
import app.chat.callback.ChatBaseActivityClick6;
import app.chat.callback.ChatBaseBackClickListener;
import app.chat.callback.ChatBaseInputClickListener;
import app.chat.callback.ChatBaseMenuClickListener;

public class ChatBaseActivity_ViewBinding implements Unbinder {
    /**
     * Host whose fields are filled in; unbind sets this to null and uses that null to detect a
     * repeated call.
     */
    public ChatBaseActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners after the matching
     * target fields have been nulled; the constructor sets each one exactly once.
     */
    public View rootClickView;
    public View layoutUserClickView;
    public View inputBackClickView;
    public View barBackClickView;
    public View barMoreClickView;
    public View systemInputSendClickView;
    public View systemFeedBackClickView;
    public View systemReportClickView;
    public View barRecordClickView;

    /**
     * source is the view tree searched for every id below, and it must already contain all of
     * them, because each lookup is required rather than optional.
     */
    public ChatBaseActivity_ViewBinding(ChatBaseActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws IllegalStateException carrying this description
        // when the id is absent from source, so a layout missing any id fails here during
        // construction instead of leaving a null field for later.
        view = Utils.findRequiredView(source, R.id.messageActivityLayout, "field 'rootView' and method 'onViewClicked'");
        // castView checks the found view against InterceptLinearLayout and throws with the
        // description if the type differs; the uncast view stays in the local view so its listener
        // can be attached next.
        target.rootView = Utils.castView(view, R.id.messageActivityLayout, "field 'rootView'", InterceptLinearLayout.class);
        rootClickView = view;
        // Each clickable view gets its own listener object built from this binding and the target;
        // the eight other clickable views below follow the same find, cast, store and attach
        // steps.
        view.setOnClickListener(new ChatBaseBackClickListener(this, target));
        // Views that need only a field and no listener use findRequiredViewAsType, which does the
        // find and cast in one call and fails in the same way.
        target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
        target.mLayoutBarRight = Utils.findRequiredViewAsType(source, R.id.layout_bar_right, "field 'mLayoutBarRight'", LinearLayout.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mEtUserName'", EditText.class);
        target.mIvUserEdit = Utils.findRequiredViewAsType(source, R.id.iv_user_edit, "field 'mIvUserEdit'", ImageView.class);
        // layout_user is found but never cast, so mLayoutUser accepts whatever View type the
        // layout holds.
        view = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser' and method 'onViewClicked'");
        target.mLayoutUser = view;
        layoutUserClickView = view;
        view.setOnClickListener(new ChatBaseMenuClickListener(this, target));
        target.mLayoutInputBar = Utils.findRequiredViewAsType(source, R.id.layout_input_bar, "field 'mLayoutInputBar'", InterceptLinearLayout.class);
        // Like mLayoutUser, this field takes the uncast View, so no type check applies to it.
        target.mLayoutInputAction = Utils.findRequiredView(source, R.id.layout_input_action, "field 'mLayoutInputAction'");
        view = Utils.findRequiredView(source, R.id.iv_input_back, "field 'mIvInputBack' and method 'onViewClicked'");
        target.mIvInputBack = Utils.castView(view, R.id.iv_input_back, "field 'mIvInputBack'", ImageView.class);
        inputBackClickView = view;
        view.setOnClickListener(new ChatBaseInputClickListener(this, target));
        // The id passed, not the field name, decides which layout view fills a field; for example,
        // mEtInput is filled from emoji_button and mTvAudio from xb_bitmap_chia.
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.emoji_button, "field 'mEtInput'", EditText.class);
        target.mTvAudio = Utils.findRequiredViewAsType(source, R.id.xb_bitmap_chia, "field 'mTvAudio'", RecordTextView.class);
        target.mRvEmoji = Utils.findRequiredViewAsType(source, R.id.rv_emoji, "field 'mRvEmoji'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        barBackClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick(this, target));
        // The bar "more" view is looked up under iv_bar_more_2, so the layout must use that exact
        // id for the click listener to be attached.
        view = Utils.findRequiredView(source, R.id.iv_bar_more_2, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, R.id.iv_bar_more_2, "field 'mIvBarMore'", ImageView.class);
        barMoreClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick2(this, target));
        target.mMessageListView = Utils.findRequiredViewAsType(source, R.id.message_list_view, "field 'mMessageListView'", RecyclerView.class);
        target.mLayoutPlayAudio = Utils.findRequiredViewAsType(source, R.id.layout_play_audio, "field 'mLayoutPlayAudio'", LinearLayout.class);
        target.mIndicatorRecord = Utils.findRequiredViewAsType(source, R.id.indicator_record, "field 'mIndicatorRecord'", IndicatorView.class);
        target.mIvRecordCancel = Utils.findRequiredViewAsType(source, R.id.iv_record_cancel, "field 'mIvRecordCancel'", ImageView.class);
        target.mTvRecordTip = Utils.findRequiredViewAsType(source, R.id.tv_record_tip, "field 'mTvRecordTip'", TextView.class);
        target.mMessageActivityListViewContainer = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'mMessageActivityListViewContainer'", FrameLayout.class);
        target.mTextMessageLayout = Utils.findRequiredViewAsType(source, R.id.text_message_layout, "field 'mTextMessageLayout'", LinearLayout.class);
        target.mIvInputAudio = Utils.findRequiredViewAsType(source, R.id.voice_input_button, "field 'mIvInputAudio'", ImageView.class);
        target.mIvInputCallAudio = Utils.findRequiredViewAsType(source, R.id.grab_income, "field 'mIvInputCallAudio'", ImageView.class);
        target.mIvInputCallVideo = Utils.findRequiredViewAsType(source, R.id.raise_beans, "field 'mIvInputCallVideo'", ImageView.class);
        target.mIvInputDraw = Utils.findRequiredViewAsType(source, R.id.wallet_section, "field 'mIvInputDraw'", ImageView.class);
        target.mIvInputTv = Utils.findRequiredViewAsType(source, R.id.vert_preview, "field 'mIvInputTv'", ImageView.class);
        target.mIvInputTake = Utils.findRequiredViewAsType(source, R.id.open_gift_window, "field 'mIvInputTake'", ImageView.class);
        target.mIvInputPhoto = Utils.findRequiredViewAsType(source, R.id.rightActionButton, "field 'mIvInputPhoto'", ImageView.class);
        target.mIvInputDice = Utils.findRequiredViewAsType(source, R.id.user_banner, "field 'mIvInputDice'", ImageView.class);
        target.mIvInputCycles = Utils.findRequiredViewAsType(source, R.id.send_sticker, "field 'mIvInputCycles'", ImageView.class);
        target.mIvInputTopic = Utils.findRequiredViewAsType(source, R.id.iv_input_topic, "field 'mIvInputTopic'", ImageView.class);
        target.mIvInputGame = Utils.findRequiredViewAsType(source, R.id.iv_input_game, "field 'mIvInputGame'", ImageView.class);
        target.mIvInputEmoji = Utils.findRequiredViewAsType(source, R.id.iv_input_emoji, "field 'mIvInputEmoji'", ImageView.class);
        target.mIvInputGift = Utils.findRequiredViewAsType(source, R.id.iv_input_gift, "field 'mIvInputGift'", ImageView.class);
        target.mIvInputSend = Utils.findRequiredViewAsType(source, R.id.letter_video, "field 'mIvInputSend'", ImageView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.xb_activity_empty, "field 'mEmoticonPickerView'", EmojiChatPanelView.class);
        target.mKplPanelRoot = Utils.findRequiredViewAsType(source, R.id.kpl_panel_root, "field 'mKplPanelRoot'", KPSwitchPanelLinearLayout.class);
        // mLayoutSystemBar, like mLayoutInputAction, is stored as a plain View with no cast.
        target.mLayoutSystemBar = Utils.findRequiredView(source, R.id.layout_system_bar, "field 'mLayoutSystemBar'");
        target.mIvSystemInputPhoto = Utils.findRequiredViewAsType(source, R.id.iv_system_input_photo, "field 'mIvSystemInputPhoto'", ImageView.class);
        target.mEtSystemInput = Utils.findRequiredViewAsType(source, R.id.et_system_input, "field 'mEtSystemInput'", EditText.class);
        target.mIvSystemInputEmoji = Utils.findRequiredViewAsType(source, R.id.iv_system_input_emoji, "field 'mIvSystemInputEmoji'", ImageView.class);
        // The four remaining clickable views, the system send, feedback, report and bar-record
        // views, are each cast, stored in a binding field and given their own listener class.
        view = Utils.findRequiredView(source, R.id.iv_system_input_send, "field 'mIvSystemInputSend' and method 'onViewClicked'");
        target.mIvSystemInputSend = Utils.castView(view, R.id.iv_system_input_send, "field 'mIvSystemInputSend'", ImageView.class);
        systemInputSendClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_system_feed_back, "field 'mTvSystemFeedBack' and method 'onViewClicked'");
        target.mTvSystemFeedBack = Utils.castView(view, R.id.tv_system_feed_back, "field 'mTvSystemFeedBack'", TextView.class);
        systemFeedBackClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_system_report, "field 'mTvSystemReport' and method 'onViewClicked'");
        target.mTvSystemReport = Utils.castView(view, R.id.tv_system_report, "field 'mTvSystemReport'", TextView.class);
        systemReportClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick5(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bar_record, "field 'mTvBarRecord' and method 'onViewClicked'");
        target.mTvBarRecord = Utils.castView(view, R.id.tv_bar_record, "field 'mTvBarRecord'", TextView.class);
        barRecordClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick6(this, target));

        // Context and Resources come from source, so the colours and sizes below resolve against
        // the context of the view this binding was given.
        Context context = source.getContext();
        Resources resources = context.getResources();

        // ContextCompat.getColor returns the resolved ARGB int and also works on API levels older
        // than Context.getColor.
        target.mColorPrimary = ContextCompat.getColor(context, R.color.color_primary_2);
        target.mColorTitle = ContextCompat.getColor(context, R.color.color_text_color);
        target.mColorBg = ContextCompat.getColor(context, R.color.color_bg);

        // getDimensionPixelSize converts each dimension to whole pixels for the current density,
        // rounding, and returns at least 1 for a non-zero size; for example, a 16dp dimension at
        // density 2.0 gives 32.
        target.mDp60 = resources.getDimensionPixelSize(R.dimen.dp_60);
        target.mDp4 = resources.getDimensionPixelSize(R.dimen.dp_4);
        target.mDp16 = resources.getDimensionPixelSize(R.dimen.dimen_dp_16);
    }

    @Override
    public void unbind() {
        ChatBaseActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of silently
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared first while the local copy finishes the work, so any later call
        // hits the check above.
        this.target = null;

        // Nulling every bound field drops the host's references to the views; these fields read as
        // null after unbind.
        target.rootView = null;
        target.mLayoutBar = null;
        target.mLayoutBarRight = null;
        target.mEtUserName = null;
        target.mIvUserEdit = null;
        target.mLayoutUser = null;
        target.mLayoutInputBar = null;
        target.mLayoutInputAction = null;
        target.mIvInputBack = null;
        target.mEtInput = null;
        target.mTvAudio = null;
        target.mRvEmoji = null;
        target.mIvBarBack = null;
        target.mIvBarMore = null;
        target.mMessageListView = null;
        target.mLayoutPlayAudio = null;
        target.mIndicatorRecord = null;
        target.mIvRecordCancel = null;
        target.mTvRecordTip = null;
        target.mMessageActivityListViewContainer = null;
        target.mTextMessageLayout = null;
        target.mIvInputAudio = null;
        target.mIvInputCallAudio = null;
        target.mIvInputCallVideo = null;
        target.mIvInputDraw = null;
        target.mIvInputTv = null;
        target.mIvInputTake = null;
        target.mIvInputPhoto = null;
        target.mIvInputDice = null;
        target.mIvInputCycles = null;
        target.mIvInputTopic = null;
        target.mIvInputGame = null;
        target.mIvInputEmoji = null;
        target.mIvInputGift = null;
        target.mIvInputSend = null;
        target.mPanelDraw = null;
        target.mEmoticonPickerView = null;
        target.mKplPanelRoot = null;
        target.mLayoutSystemBar = null;
        target.mIvSystemInputPhoto = null;
        target.mEtSystemInput = null;
        target.mIvSystemInputEmoji = null;
        target.mIvSystemInputSend = null;
        target.mTvSystemFeedBack = null;
        target.mTvSystemReport = null;
        target.mTvBarRecord = null;

        // Removing each listener also drops the listener's references to this binding and the
        // target; all nine fields were assigned in the constructor, so none is null on the first
        // call.
        rootClickView.setOnClickListener(null);
        rootClickView = null;
        layoutUserClickView.setOnClickListener(null);
        layoutUserClickView = null;
        inputBackClickView.setOnClickListener(null);
        inputBackClickView = null;
        barBackClickView.setOnClickListener(null);
        barBackClickView = null;
        barMoreClickView.setOnClickListener(null);
        barMoreClickView = null;
        systemInputSendClickView.setOnClickListener(null);
        systemInputSendClickView = null;
        systemFeedBackClickView.setOnClickListener(null);
        systemFeedBackClickView = null;
        systemReportClickView.setOnClickListener(null);
        systemReportClickView = null;
        barRecordClickView.setOnClickListener(null);
        barRecordClickView = null;
    }
}
