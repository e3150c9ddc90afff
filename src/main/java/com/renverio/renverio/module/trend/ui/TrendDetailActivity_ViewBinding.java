/*
 * Connects TrendDetailActivity to its layout. The constructor finds the required views by id,
 * casts them into the activity's fields and attaches click listeners to five views. It then loads
 * dimension and string resources into other activity fields. The five clickable views are also
 * kept in this binding's own fields, including two bottom views that have no activity field, so
 * unbind can detach their listeners after clearing the activity's view references.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.panel.EmojiPanelView;
import com.renverio.renverio.widget.panel.InputDrawPanelView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import app.trend.callback.TrendDetailActivityClickListener;
import app.trend.callback.TrendDetailActivityClickListener2;
import app.trend.callback.TrendDetailActivityClickListener3;
import app.trend.callback.TrendDetailActivityClickListener4;
import app.trend.callback.TrendDetailActivityClickListener5;

public class TrendDetailActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; null after unbind, which makes a second unbind throw.
     */
    public TrendDetailActivity target;

    /**
     * Views that carry click listeners, kept here so unbind can remove the listeners.
     */
    public View layoutInputClick;
    public View ivCommentTakeClick;
    public View ivCommentSendClick;

    /**
     * Bound only for clicks; the activity has no fields for these two views.
     */
    public View viewBottomRight;
    public View viewBottomLeft;

    public TrendDetailActivity_ViewBinding(TrendDetailActivity target, View source) {
        this.target = target;
        target.kplPanelView = Utils.findRequiredViewAsType(source, R.id.layout_panel, "field 'kplPanelView'", KPSwitchPanelLinearLayout.class);
        // The error text names both the field and the click method, since this view supplies both;
        // castView then checks that it is an InterceptLinearLayout.
        View layout_input = Utils.findRequiredView(source, R.id.layout_input, "field 'mLayoutInput' and method 'onViewClicked'");
        target.mLayoutInput = Utils.castView(layout_input, R.id.layout_input, "field 'mLayoutInput'", InterceptLinearLayout.class);
        layoutInputClick = layout_input;
        // Each click listener is built with this binding and the activity.
        layout_input.setOnClickListener(new TrendDetailActivityClickListener(this, target));
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.ivCommentVoice = Utils.findRequiredViewAsType(source, R.id.iv_comment_voice, "field 'ivCommentVoice'", ImageView.class);
        View iv_comment_take = Utils.findRequiredView(source, R.id.iv_comment_take, "field 'ivCommentTake' and method 'onViewClicked'");
        target.ivCommentTake = Utils.castView(iv_comment_take, R.id.iv_comment_take, "field 'ivCommentTake'", ImageView.class);
        ivCommentTakeClick = iv_comment_take;
        iv_comment_take.setOnClickListener(new TrendDetailActivityClickListener2(this, target));
        target.ivCommentDraw = Utils.findRequiredViewAsType(source, R.id.iv_comment_draw, "field 'ivCommentDraw'", ImageView.class);
        target.ivCommentEmoji = Utils.findRequiredViewAsType(source, R.id.iv_comment_emoji, "field 'ivCommentEmoji'", ImageView.class);
        View iv_comment_send = Utils.findRequiredView(source, R.id.iv_comment_send, "field 'ivCommentSend' and method 'onViewClicked'");
        target.ivCommentSend = Utils.castView(iv_comment_send, R.id.iv_comment_send, "field 'ivCommentSend'", ImageView.class);
        ivCommentSendClick = iv_comment_send;
        iv_comment_send.setOnClickListener(new TrendDetailActivityClickListener3(this, target));
        target.mPanelVoice = Utils.findRequiredViewAsType(source, R.id.panel_voice, "field 'mPanelVoice'", RecordPanelView.class);
        target.mPanelEmoji = Utils.findRequiredViewAsType(source, R.id.panel_emojj, "field 'mPanelEmoji'", EmojiPanelView.class);
        target.mPanelDraw = Utils.findRequiredViewAsType(source, R.id.panel_draw, "field 'mPanelDraw'", InputDrawPanelView.class);
        target.mLayoutVisible = Utils.findRequiredView(source, R.id.layout_visible, "field 'mLayoutVisible'");
        target.mTvVisiblePlaza = Utils.findRequiredViewAsType(source, R.id.tv_visible_from_plaza, "field 'mTvVisiblePlaza'", TextView.class);
        target.mTvVisibleFriend = Utils.findRequiredViewAsType(source, R.id.tv_visible_from_friend, "field 'mTvVisibleFriend'", TextView.class);
        target.mTvStateReview = Utils.findRequiredViewAsType(source, R.id.tv_state_review, "field 'mTvStateReview'", TextView.class);
        target.mTvVisibleOwn = Utils.findRequiredViewAsType(source, R.id.tv_visible_own, "field 'mTvVisibleOwn'", TextView.class);
        target.mLlCommentInput = Utils.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'mLlCommentInput'", LinearLayout.class);
        // These ids are bound only for clicks, so their error text mentions just the method.
        viewBottomLeft = Utils.findRequiredView(source, R.id.view_left, "method 'onViewClicked'");
        viewBottomLeft.setOnClickListener(new TrendDetailActivityClickListener4(this, target));
        viewBottomRight = Utils.findRequiredView(source, R.id.view_right, "method 'onViewClicked'");
        viewBottomRight.setOnClickListener(new TrendDetailActivityClickListener5(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();

        // dp_50 is stored as mDpAvatar; the other fields match their resource names.
        target.mDpAvatar = res.getDimensionPixelSize(R.dimen.dp_50);
        target.dp40 = res.getDimensionPixelSize(R.dimen.dp_40);
        target.dp80 = res.getDimensionPixelSize(R.dimen.dp_80);
        target.dp120 = res.getDimensionPixelSize(R.dimen.dp_120);
        target.dp28 = res.getDimensionPixelSize(R.dimen.dp_28);
        target.dp4 = res.getDimensionPixelSize(R.dimen.dp_4);
        target.dp20 = res.getDimensionPixelSize(R.dimen.dp_20);

        // Text for the activity's credit score tip, read once per binding.
        target.mCreditScoreTip = res.getString(R.string.sec_credit_score_tip);
    }

    @Override
    public void unbind() {
        TrendDetailActivity target = this.target;
        // The target is taken into a local and the field is cleared first, so a repeated call
        // stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields; the pixel sizes and the tip string stay set.
        target.kplPanelView = null;
        target.mLayoutInput = null;
        target.mRefresh = null;
        target.mRvComment = null;
        target.etComment = null;
        target.ivCommentVoice = null;
        target.ivCommentTake = null;
        target.ivCommentDraw = null;
        target.ivCommentEmoji = null;
        target.ivCommentSend = null;
        target.mPanelVoice = null;
        target.mPanelEmoji = null;
        target.mPanelDraw = null;
        target.mLayoutVisible = null;
        target.mTvVisiblePlaza = null;
        target.mTvVisibleFriend = null;
        target.mTvStateReview = null;
        target.mTvVisibleOwn = null;
        target.mLlCommentInput = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // listeners that were built with this binding and the activity.
        layoutInputClick.setOnClickListener(null);
        layoutInputClick = null;
        ivCommentTakeClick.setOnClickListener(null);
        ivCommentTakeClick = null;
        ivCommentSendClick.setOnClickListener(null);
        ivCommentSendClick = null;
        viewBottomLeft.setOnClickListener(null);
        viewBottomLeft = null;
        viewBottomRight.setOnClickListener(null);
        viewBottomRight = null;
    }
}
