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

/**
 * Binds every view, click handler, color and dimension that ChatBaseActivity needs from its root
 * view, and undoes the view and listener part in unbind.
 */
public class ChatBaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds it null and throws instead of clearing
     * twice.
     */
    public ChatBaseActivity target;

    /**
     * Each of these fields keeps a view that got a click listener, so unbind can detach that
     * listener later.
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

    public ChatBaseActivity_ViewBinding(ChatBaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, so every id bound here must
        // exist in the layout in use. The description string names the field and method for that
        // failure message.
        view = Utils.findRequiredView(source, R.id.messageActivityLayout, "field 'rootView' and method 'onViewClicked'");
        // The view is looked up once and then cast, so rootView and the click listener share the
        // same instance.
        target.rootView = Utils.castView(view, R.id.messageActivityLayout, "field 'rootView'", InterceptLinearLayout.class);
        rootClickView = view;
        // The listener holds both this binding and the target; unbind removes it so later clicks
        // no longer reach the activity.
        view.setOnClickListener(new ChatBaseBackClickListener(this, target));
        target.mLayoutBar = Utils.findRequiredViewAsType(source, 2131297625, "field 'mLayoutBar'", LinearLayout.class);
        target.mLayoutBarRight = Utils.findRequiredViewAsType(source, 2131297627, "field 'mLayoutBarRight'", LinearLayout.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, 2131299708, "field 'mEtUserName'", EditText.class);
        target.mIvUserEdit = Utils.findRequiredViewAsType(source, 2131297532, "field 'mIvUserEdit'", ImageView.class);
        // Kept as a plain View with no cast, so any view type in the layout fits this id.
        view = Utils.findRequiredView(source, 2131297988, "field 'mLayoutUser' and method 'onViewClicked'");
        target.mLayoutUser = view;
        layoutUserClickView = view;
        view.setOnClickListener(new ChatBaseMenuClickListener(this, target));
        target.mLayoutInputBar = Utils.findRequiredViewAsType(source, 2131298161, "field 'mLayoutInputBar'", InterceptLinearLayout.class);
        // Bound without a type check, so the layout may use any view class here.
        target.mLayoutInputAction = Utils.findRequiredView(source, 2131297761, "field 'mLayoutInputAction'");
        view = Utils.findRequiredView(source, 2131297238, "field 'mIvInputBack' and method 'onViewClicked'");
        target.mIvInputBack = Utils.castView(view, 2131297238, "field 'mIvInputBack'", ImageView.class);
        inputBackClickView = view;
        view.setOnClickListener(new ChatBaseInputClickListener(this, target));
        target.mEtInput = Utils.findRequiredViewAsType(source, 2131296744, "field 'mEtInput'", EditText.class);
        target.mTvAudio = Utils.findRequiredViewAsType(source, 2131298971, "field 'mTvAudio'", RecordTextView.class);
        target.mRvEmoji = Utils.findRequiredViewAsType(source, 2131298550, "field 'mRvEmoji'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131297033, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(view, 2131297033, "field 'mIvBarBack'", ImageView.class);
        barBackClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick(this, target));
        view = Utils.findRequiredView(source, 2131297040, "field 'mIvBarMore' and method 'onViewClicked'");
        target.mIvBarMore = Utils.castView(view, 2131297040, "field 'mIvBarMore'", ImageView.class);
        barMoreClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick2(this, target));
        target.mMessageListView = Utils.findRequiredViewAsType(source, 2131298163, "field 'mMessageListView'", RecyclerView.class);
        target.mLayoutPlayAudio = Utils.findRequiredViewAsType(source, 2131297850, "field 'mLayoutPlayAudio'", LinearLayout.class);
        target.mIndicatorRecord = Utils.findRequiredViewAsType(source, 2131296953, "field 'mIndicatorRecord'", IndicatorView.class);
        target.mIvRecordCancel = Utils.findRequiredViewAsType(source, 2131297386, "field 'mIvRecordCancel'", ImageView.class);
        target.mTvRecordTip = Utils.findRequiredViewAsType(source, 2131298439, "field 'mTvRecordTip'", TextView.class);
        target.mMessageActivityListViewContainer = Utils.findRequiredViewAsType(source, 2131298165, "field 'mMessageActivityListViewContainer'", FrameLayout.class);
        target.mTextMessageLayout = Utils.findRequiredViewAsType(source, 2131298865, "field 'mTextMessageLayout'", LinearLayout.class);
        target.mIvInputAudio = Utils.findRequiredViewAsType(source, 2131297237, "field 'mIvInputAudio'", ImageView.class);
        target.mIvInputCallAudio = Utils.findRequiredViewAsType(source, 2131297239, "field 'mIvInputCallAudio'", ImageView.class);
        target.mIvInputCallVideo = Utils.findRequiredViewAsType(source, 2131297240, "field 'mIvInputCallVideo'", ImageView.class);
        target.mIvInputDraw = Utils.findRequiredViewAsType(source, 2131297243, "field 'mIvInputDraw'", ImageView.class);
        target.mIvInputTv = Utils.findRequiredViewAsType(source, 2131297253, "field 'mIvInputTv'", ImageView.class);
        target.mIvInputTake = Utils.findRequiredViewAsType(source, 2131297251, "field 'mIvInputTake'", ImageView.class);
        target.mIvInputPhoto = Utils.findRequiredViewAsType(source, 2131297248, "field 'mIvInputPhoto'", ImageView.class);
        target.mIvInputDice = Utils.findRequiredViewAsType(source, 2131297242, "field 'mIvInputDice'", ImageView.class);
        target.mIvInputCycles = Utils.findRequiredViewAsType(source, 2131297241, "field 'mIvInputCycles'", ImageView.class);
        target.mIvInputTopic = Utils.findRequiredViewAsType(source, 2131297252, "field 'mIvInputTopic'", ImageView.class);
        target.mIvInputGame = Utils.findRequiredViewAsType(source, 2131297245, "field 'mIvInputGame'", ImageView.class);
        target.mIvInputEmoji = Utils.findRequiredViewAsType(source, 2131297244, "field 'mIvInputEmoji'", ImageView.class);
        target.mIvInputGift = Utils.findRequiredViewAsType(source, 2131297246, "field 'mIvInputGift'", ImageView.class);
        target.mIvInputSend = Utils.findRequiredViewAsType(source, 2131297250, "field 'mIvInputSend'", ImageView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, 2131298285, "field 'mPanelDraw'", InputDrawPanelView.class);
        target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, 2131296759, "field 'mEmoticonPickerView'", EmojiChatPanelView.class);
        target.mKplPanelRoot = Utils.findRequiredViewAsType(source, 2131297580, "field 'mKplPanelRoot'", KPSwitchPanelLinearLayout.class);
        // Bound as a plain View like mLayoutInputAction, so no cast can fail for this id.
        target.mLayoutSystemBar = Utils.findRequiredView(source, 2131297958, "field 'mLayoutSystemBar'");
        target.mIvSystemInputPhoto = Utils.findRequiredViewAsType(source, 2131297500, "field 'mIvSystemInputPhoto'", ImageView.class);
        target.mEtSystemInput = Utils.findRequiredViewAsType(source, 2131296810, "field 'mEtSystemInput'", EditText.class);
        target.mIvSystemInputEmoji = Utils.findRequiredViewAsType(source, 2131297499, "field 'mIvSystemInputEmoji'", ImageView.class);
        view = Utils.findRequiredView(source, 2131297501, "field 'mIvSystemInputSend' and method 'onViewClicked'");
        target.mIvSystemInputSend = Utils.castView(view, 2131297501, "field 'mIvSystemInputSend'", ImageView.class);
        systemInputSendClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick3(this, target));
        view = Utils.findRequiredView(source, 2131299187, "field 'mTvSystemFeedBack' and method 'onViewClicked'");
        target.mTvSystemFeedBack = Utils.castView(view, 2131299187, "field 'mTvSystemFeedBack'", TextView.class);
        systemFeedBackClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick4(this, target));
        view = Utils.findRequiredView(source, 2131299479, "field 'mTvSystemReport' and method 'onViewClicked'");
        target.mTvSystemReport = Utils.castView(view, 2131299479, "field 'mTvSystemReport'", TextView.class);
        systemReportClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick5(this, target));
        view = Utils.findRequiredView(source, 2131297041, "field 'mTvBarRecord' and method 'onViewClicked'");
        target.mTvBarRecord = Utils.castView(view, 2131297041, "field 'mTvBarRecord'", TextView.class);
        barRecordClickView = view;
        view.setOnClickListener(new ChatBaseActivityClick6(this, target));

        // Colors and sizes are read through the source view's context, so they follow that
        // context's resources and configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();

        target.mColorPrimary = ContextCompat.getColor(context, 2131099721);
        target.mColorTitle = ContextCompat.getColor(context, 2131100361);
        target.mColorBg = ContextCompat.getColor(context, 2131099838);

        // Pixel values depend on screen density. getDimensionPixelSize rounds to whole pixels and
        // gives at least 1 for any nonzero dimension.
        target.mDp60 = resources.getDimensionPixelSize(R.dimen.dp_60);
        target.mDp4 = resources.getDimensionPixelSize(R.dimen.dp_4);
        target.mDp16 = resources.getDimensionPixelSize(2131165427);
    }

    /**
     * Clears every view field set in the constructor and detaches all nine click listeners. It may
     * be called only once.
     */
    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first while the fields are still nulled through
        // it.
        ChatBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to views of the detached layout.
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

        // Each click view field must still be non-null here, or unbind fails partway with
        // listeners still attached.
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
