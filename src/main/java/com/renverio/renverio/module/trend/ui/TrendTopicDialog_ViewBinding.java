/*
 * Wires TrendTopicDialog to its layout in the ButterKnife manner. The constructor looks up each
 * required view by id, casts it into the dialog's public fields, and reads three dimension sizes
 * into pixel fields. The four clickable views are also kept here, so each can be given its own
 * listener object built from this binding and the dialog, and later detached. unbind reverses the
 * wiring and may run only once per binding.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.trend.callback.TrendTopicDialogClickListener;
import app.common.core.module.trend.listener.TopicCleanSelectedClickListener;
import app.common.core.module.trend.listener.TopicUnbindClickListener;
import app.common.core.module.trend.listener.TopicAddClickListener;

public class TrendTopicDialog_ViewBinding implements Unbinder {
    public TrendTopicDialog target;

    public View closeView;
    public View addView;
    public View cleanInputView;
    public View cleanSelectedView;

    public TrendTopicDialog_ViewBinding(TrendTopicDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the description text names the field and
        // the handler method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        closeView = view;
        // Each clickable view gets a listener built from this binding and the dialog; the view is
        // stored so unbind can remove the listener.
        view.setOnClickListener(new TopicUnbindClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new TopicAddClickListener(this,target));
        // Views with no click handling are looked up and cast in one step.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
        target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
        cleanInputView = view;
        view.setOnClickListener(new TrendTopicDialogClickListener(this, target));
        target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clean_selected, "field 'mIvCleanSelected' and method 'onViewClicked'");
        target.mIvCleanSelected = Utils.castView(view, R.id.iv_clean_selected, "field 'mIvCleanSelected'", ImageView.class);
        cleanSelectedView = view;
        view.setOnClickListener(new TopicCleanSelectedClickListener(this, target));
        target.mLayoutSelected = Utils.findRequiredViewAsType(source, R.id.layout_selected, "field 'mLayoutSelected'", LinearLayout.class);
        target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
        target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
        target.mRvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'mRvTopics'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);

        // Dimension resources are converted to whole pixels for the current density; the dialog
        // uses them for its window height and item spacing.
        Resources res = source.getContext().getResources();
        target.mDp55 = res.getDimensionPixelSize(R.dimen.dimen_dp_55);
        target.mDp19 = res.getDimensionPixelSize(R.dimen.dimen_dp_19);
        target.mDp15 = res.getDimensionPixelSize(R.dimen.dimen_dp_15);
    }

    @Override
    public void unbind() {
        TrendTopicDialog target = this.target;
        // A second call finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields drops its references to the layout; any later use of
        // them through the dialog dereferences null.
        target.mTvClose = null;
        target.mTvAdd = null;
        target.mEtSearch = null;
        target.mIvCleanInput = null;
        target.mLayoutSearch = null;
        target.mIvCleanSelected = null;
        target.mLayoutSelected = null;
        target.mTvRecommend = null;
        target.mTvSelected = null;
        target.mRvTopics = null;
        target.mRefresh = null;

        // Listeners are detached before the stored views are released, so the views no longer
        // reference this binding or the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        addView.setOnClickListener(null);
        addView = null;
        cleanInputView.setOnClickListener(null);
        cleanInputView = null;
        cleanSelectedView.setOnClickListener(null);
        cleanSelectedView = null;
    }

}
