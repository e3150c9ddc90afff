/*
 * Binds the activity's views by id onto its public fields and sets click listeners on the back,
 * more and send views. The one-argument constructor binds against the window's decor view.
 * Utils.findRequiredView throws when the id is absent, so each of these views must be in the
 * layout. unbind nulls every bound field and detaches the three listeners; a second unbind throws.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.trend.callback.TrendCommentBindClickListener;
import app.trend.callback.TrendCommentClickListener;
import app.trend.callback.TrendCommentViewClickListener;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

public class TrendCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public TrendCommentActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    public View backView;
    public View moreView;
    public View sendView;

    public TrendCommentActivity_ViewBinding(TrendCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrendCommentActivity_ViewBinding(TrendCommentActivity target, View source) {
        this.target = target;

        View view;
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.ivCommentEmoji = Utils.findRequiredViewAsType(source, R.id.iv_comment_emoji, "field 'ivCommentEmoji'", ImageView.class);
        target.ivCommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_comment_voice, "field 'ivCommentVoice'", ImageView.class);
        target.kplPanelRoot = Utils.findRequiredViewAsType(source, R.id.layout_panel, "field 'kplPanelRoot'", KPSwitchPanelLinearLayout.class);
        target.panelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'panelVoice'", RecordPanelView.class);
        // The emoji panel is found under the id panel_emojj.
        target.panelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emojj, "field 'panelEmoji'", EmojiPanelView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new TrendCommentBindClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreView = view;
        view.setOnClickListener(new TrendCommentClickListener(this, target));
        // The send view is bound both as the ivCommentSend field and as a click target.
        view = Utils.findRequiredView(source, R.id.iv_comment_send, "field 'ivCommentSend' and method 'onViewClicked'");
        target.ivCommentSend = Utils.castView(view, R.id.iv_comment_send, "field 'ivCommentSend'", ImageView.class);
        sendView = view;
        view.setOnClickListener(new TrendCommentViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        TrendCommentActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.refresh = null;
        target.rvComment = null;
        target.etComment = null;
        target.ivCommentEmoji = null;
        target.ivCommentVoice = null;
        target.kplPanelRoot = null;
        target.panelVoice = null;
        target.panelEmoji = null;
        target.ivCommentSend = null;

        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
