/*
 * Looks up the reply screen's views in a root view, stores twelve of them in the activity's
 * fields, and attaches a click listener to five of them. Each listener is built from this binding
 * and the activity. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it nulls the activity's fields. Every lookup is required: a missing
 * id, or a view of the wrong class, makes the constructor fail with the quoted description in its
 * error. The activity's layout therefore has to be in place before this binding is created.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.AudioPlayCommentView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import app.trend.callback.TrendReplyBindClickListener;
import app.trend.callback.TrendReplyClick;
import app.trend.callback.TrendReplyClickListener;
import app.trend.callback.TrendReplyDebounceClickListener;
import app.trend.callback.TrendReplyViewClickListener;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

public class TrendReplyActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a second unbind is detected.
     */
    public TrendReplyActivity target;

    /**
     * These references exist so unbind can clear the listeners. The back view has no field in the
     * activity, so this is its only reference here.
     */
    public View backView;
    public View sendView;
    public View takeView;
    public View voiceView;
    public View voiceDeleteView;

    /**
     * Uses the window's decor view as the search root, so each id is looked up across the whole
     * window content.
     */
    public TrendReplyActivity_ViewBinding(TrendReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrendReplyActivity_ViewBinding(TrendReplyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found as a plain View, cast into the
        // activity's field where it has one, remembered here, and then given its listener.
        View view;
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mTvInputNum'", TextView.class);
        target.mIvCommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_comment_voice, "field 'mIvCommentVoice'", ImageView.class);
        target.mIvCommentDraw = Utils.findRequiredViewAsType(source, R.id.iv_comment_draw, "field 'mIvCommentDraw'", ImageView.class);
        target.mLlSelectVoice = Utils.findRequiredViewAsType(source, R.id.ll_select_voice, "field 'mLlSelectVoice'", LinearLayout.class);
        target.mKplPanelRoot = Utils.findRequiredViewAsType(source, R.id.layout_panel, "field 'mKplPanelRoot'", KPSwitchPanelLinearLayout.class);
        target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        // The back view is found without a cast, because only its click is bound and no activity
        // field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new TrendReplyBindClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new TrendReplyDebounceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_comment_take, "field 'mIvCommentTake' and method 'onViewClicked'");
        target.mIvCommentTake = Utils.castView(view, R.id.iv_comment_take, "field 'mIvCommentTake'", ImageView.class);
        takeView = view;
        view.setOnClickListener(new TrendReplyClick(this, target));
        view = Utils.findRequiredView(source, R.id.apv_voice, "field 'mApvVoice' and method 'onViewClicked'");
        target.mApvVoice = Utils.castView(view, R.id.apv_voice, "field 'mApvVoice'", AudioPlayCommentView.class);
        voiceView = view;
        view.setOnClickListener(new TrendReplyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_voice_delete, "field 'mIvVoiceDelete' and method 'onViewClicked'");
        target.mIvVoiceDelete = Utils.castView(view, R.id.iv_voice_delete, "field 'mIvVoiceDelete'", ImageView.class);
        voiceDeleteView = view;
        view.setOnClickListener(new TrendReplyViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        TrendReplyActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mEtContent = null;
        target.mTvInputNum = null;
        target.mIvCommentVoice = null;
        target.mIvCommentDraw = null;
        target.mLlSelectVoice = null;
        target.mKplPanelRoot = null;
        target.mPanelVoice = null;
        target.mPanelDraw = null;
        target.mTvSend = null;
        target.mIvCommentTake = null;
        target.mApvVoice = null;
        target.mIvVoiceDelete = null;

        // Listeners are removed before the references are dropped. Afterwards the views no longer
        // hold the listener objects that were built with this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        takeView.setOnClickListener(null);
        takeView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        voiceDeleteView.setOnClickListener(null);
        voiceDeleteView = null;
    }
}
