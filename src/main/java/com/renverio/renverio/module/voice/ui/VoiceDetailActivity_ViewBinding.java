/*
 * Connects the voice detail layout to VoiceDetailActivity through ButterKnife. The constructor
 * finds each view by id under the source view and stores it in the activity's fields. The back,
 * more, send and title-bar views each get their own click listener class, built with this binding
 * and the activity. unbind undoes both steps and may run only once.
 */
package com.renverio.renverio.module.voice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.module.voice.callback.VoiceDetailClickListener;
import app.module.voice.callback.VoiceDetailClickListener2;
import app.module.voice.callback.VoiceDetailClickListener3;
import app.module.voice.callback.VoiceDetailClickListener4;

public class VoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds null and throws.
     */
    public VoiceDetailActivity target;

    /**
     * The four clicked views are kept so that unbind can remove their listeners.
     */
    public View backView;
    public View moreView;
    public View sendView;
    public View barView;

    public VoiceDetailActivity_ViewBinding(VoiceDetailActivity target) {
        // Uses the decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public VoiceDetailActivity_ViewBinding(VoiceDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
        // member in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComment'", RecyclerView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        target.mIvCommentEmoji = Utils.findRequiredViewAsType(source, R.id.iv_comment_emoji, "field 'mIvCommentEmoji'", ImageView.class);
        target.mIvCommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_comment_voice, "field 'mIvCommentVoice'", ImageView.class);
        target.mIvCommentDraw = Utils.findRequiredViewAsType(source, R.id.iv_comment_draw, "field 'mIvCommentDraw'", ImageView.class);
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emoji, "field 'mPanelEmoji'", EmojiPanelView.class);
        target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new VoiceDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreView = view;
        view.setOnClickListener(new VoiceDetailClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_comment_send, "method 'onViewClicked'");
        sendView = view;
        view.setOnClickListener(new VoiceDetailClickListener3(this, target));
        // layout_bar is both stored as mLayoutBar and made clickable, so this one lookup serves
        // both.
        view = Utils.findRequiredView(source, R.id.layout_bar, "field 'mLayoutBar' and method 'onViewClicked'");
        target.mLayoutBar = view;
        barView = view;
        view.setOnClickListener(new VoiceDetailClickListener4(this, target));
    }

    @Override
    public void unbind() {
        VoiceDetailActivity target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // The target is cleared first, so any later call fails the check above.
        this.target = null;

        // The bound fields are set back to null so the activity holds none of these views after
        // unbinding.
        target.mTvTitle = null;
        target.mRefresh = null;
        target.mRvComment = null;
        target.mEtComment = null;
        target.mIvCommentEmoji = null;
        target.mIvCommentVoice = null;
        target.mIvCommentDraw = null;
        target.mPanelEmoji = null;
        target.mPanelVoice = null;
        target.mPanelDraw = null;
        target.mLayoutBar = null;

        // Each listener is removed before its view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        barView.setOnClickListener(null);
        barView = null;
    }
}
