/*
 * Attaches the voice group detail screen's list, refresh layout and top-bar views to
 * VoiceGroupDetailActivity, and resolves the two bar title colors. Clicks on the back and more
 * icons go to the activity through their own listener classes. The constructor fetches each view
 * by id and fails if one is absent or has the wrong type. unbind reverses all of this and may run
 * only once.
 */
package com.renverio.renverio.module.voice.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.module.voice.callback.VoiceGroupDetailClickListener;
import app.lib.core.module.voice.listener.VoiceGroupDetailMoreClickListener;

public class VoiceGroupDetailActivity_ViewBinding implements Unbinder {
    public View barBackView;
    public View barMoreView;
    public VoiceGroupDetailActivity target;

    public VoiceGroupDetailActivity_ViewBinding(VoiceGroupDetailActivity voiceGroupDetailActivity, View view) {
        this.target = voiceGroupDetailActivity;
        voiceGroupDetailActivity.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        voiceGroupDetailActivity.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // The back icon is both a field and a click target. It is looked up as a plain View first
        // and then cast, and the raw View is kept for unbind.
        View backView = Utils.findRequiredView(view, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        voiceGroupDetailActivity.mIvBarBack = Utils.castView(backView, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
        this.barBackView = backView;
        backView.setOnClickListener(new VoiceGroupDetailClickListener(this, voiceGroupDetailActivity));
        voiceGroupDetailActivity.mTvBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_bar_title, "field 'mTvBarTitle'", YTTextView.class);
        View moreView = Utils.findRequiredView(view, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
        voiceGroupDetailActivity.mIvBarMore = Utils.castView(moreView, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
        this.barMoreView = moreView;
        // The more icon follows the same pattern with its own listener class.
        moreView.setOnClickListener(new VoiceGroupDetailMoreClickListener(this, voiceGroupDetailActivity));
        voiceGroupDetailActivity.mLayoutBar = Utils.findRequiredViewAsType(view, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
        Context context = view.getContext();
        // Title color for the dark bar style; mColorWhite is the title color for the light one,
        // and updateBarStyle uses both.
        voiceGroupDetailActivity.mColorTitle = ContextCompat.getColor(context, R.color.color_voice_card_detail_text);
        voiceGroupDetailActivity.mColorWhite = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white);
    }

    @Override
    public void unbind() {
        VoiceGroupDetailActivity voiceGroupDetailActivity = this.target;
        if (voiceGroupDetailActivity == null) {
            // target is cleared on the first call, so a second unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        voiceGroupDetailActivity.mRvItems = null;
        voiceGroupDetailActivity.mRefresh = null;
        voiceGroupDetailActivity.mIvBarBack = null;
        voiceGroupDetailActivity.mTvBarTitle = null;
        voiceGroupDetailActivity.mIvBarMore = null;
        voiceGroupDetailActivity.mLayoutBar = null;
        // Each click listener is removed so the views no longer reference the activity after
        // unbind.
        this.barBackView.setOnClickListener(null);
        this.barBackView = null;
        this.barMoreView.setOnClickListener(null);
        this.barMoreView = null;
    }
}
