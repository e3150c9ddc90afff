/*
 * Binds UserGiftExchangeActivity's view fields from the inflated layout and attaches click
 * listeners to the exchange-log and next-step views. The constructor looks up each view through
 * ButterKnife's Utils, which throws when a required view is absent; the description string names
 * the field in that error. The two clickable views are kept in fields so that unbind can detach
 * their listeners. unbind nulls every bound field and can succeed only once per binding.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import app.user.callback.UserGiftExchangeClickListener;
import app.user.callback.UserGiftExchangeNextStepClickListener;

public class UserGiftExchangeActivity_ViewBinding implements Unbinder {
    public UserGiftExchangeActivity target;

    /**
     * Kept only so unbind can clear the listener on each clickable view.
     */
    public View view2131299161;
    public View view2131299362;

    public UserGiftExchangeActivity_ViewBinding(UserGiftExchangeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // Found as a plain View first so the same reference can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_exchange_log, "field 'mTvExchangeLog' and method 'onViewClicked'");
        target.mTvExchangeLog = Utils.castView(view, R.id.tv_exchange_log, "field 'mTvExchangeLog'", TextView.class);
        view2131299161 = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new UserGiftExchangeClickListener(this, target));
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
        target.mTvExchangeCount = Utils.findRequiredViewAsType(source, R.id.tv_exchange_count, "field 'mTvExchangeCount'", TextView.class);
        target.mTvExchangeCoin = Utils.findRequiredViewAsType(source, R.id.tv_exchange_coin, "field 'mTvExchangeCoin'", TextView.class);
        target.mTvExchangeBean = Utils.findRequiredViewAsType(source, R.id.tv_exchange_bean, "field 'mTvExchangeBean'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
        target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
        view2131299362 = view;
        view.setOnClickListener(new UserGiftExchangeNextStepClickListener(this, target));
        // This id is taken from a different library's R class than the other lookups.
        target.mLayoutBottom = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.layout_bottom, "field 'mLayoutBottom'");
    }

    @Override
    public void unbind() {
        UserGiftExchangeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mTvExchangeLog = null;
        target.mEmptyView = null;
        target.mRvGift = null;
        target.mTvExchangeCount = null;
        target.mTvExchangeCoin = null;
        target.mTvExchangeBean = null;
        target.mTvNextStep = null;
        target.mLayoutBottom = null;

        // Detaching the listeners keeps the views from holding listeners that reference this
        // binding and the activity.
        view2131299161.setOnClickListener(null);
        view2131299161 = null;
        view2131299362.setOnClickListener(null);
        view2131299362 = null;
    }
}
