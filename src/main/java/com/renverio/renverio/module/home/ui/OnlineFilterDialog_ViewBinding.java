/*
 * Binds an OnlineFilterDialog's four controls from its layout. Each view is found by id, cast into
 * the dialog's typed field and given its own click listener object, and the raw View is also kept
 * in this binding. unbind clears the dialog's fields, removes every listener and drops the held
 * views; it throws if called again after the first time.
 */
package com.renverio.renverio.module.home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.home.click.OnlineFilterDialogClickListener;
import app.home.click.OnlineFilterDialogMaleClickListener;
import app.home.click.OnlineFilterDialogAllClickListener;
import app.home.click.OnlineFilterDialogOkClickListener;

public class OnlineFilterDialog_ViewBinding implements Unbinder {
    public OnlineFilterDialog target;

    public View womanView;
    public View maleView;
    public View allView;
    public View okView;

    public OnlineFilterDialog_ViewBinding(OnlineFilterDialog target, View source) {
        this.target = target;

        // The description string only feeds the error thrown when the id is missing from source;
        // the lookup fails at bind time rather than leaving the field null.
        womanView = Utils.findRequiredView(source, R.id.tv_filter_woman, "field 'mTvFilterWoman' and method 'onViewClicked'");
        target.mTvFilterWoman = Utils.castView(womanView, R.id.tv_filter_woman, "field 'mTvFilterWoman'", TextView.class);
        // Each view gets its own listener class, built with both this binding and the dialog; the
        // held View is what unbind later detaches it from.
        womanView.setOnClickListener(new OnlineFilterDialogClickListener(this, target));

        maleView = Utils.findRequiredView(source, R.id.tv_filter_male, "field 'mTvFilterMale' and method 'onViewClicked'");
        target.mTvFilterMale = Utils.castView(maleView, R.id.tv_filter_male, "field 'mTvFilterMale'", TextView.class);
        maleView.setOnClickListener(new OnlineFilterDialogMaleClickListener(this, target));

        allView = Utils.findRequiredView(source, R.id.tv_filter_all, "field 'mTvFilterAll' and method 'onViewClicked'");
        target.mTvFilterAll = Utils.castView(allView, R.id.tv_filter_all, "field 'mTvFilterAll'", TextView.class);
        allView.setOnClickListener(new OnlineFilterDialogAllClickListener(this, target));

        okView = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(okView, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView.setOnClickListener(new OnlineFilterDialogOkClickListener(this, target));
    }

    @Override
    public void unbind() {
        OnlineFilterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes a second unbind throw instead of running the
        // cleanup again.
        this.target = null;
        target.mTvFilterWoman = null;
        target.mTvFilterMale = null;
        target.mTvFilterAll = null;
        target.mBtnOk = null;
        // Listeners are removed through the views held here, not through the dialog fields,
        // because those fields were set to null just above.
        womanView.setOnClickListener(null);
        womanView = null;
        maleView.setOnClickListener(null);
        maleView = null;
        allView.setOnClickListener(null);
        allView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
