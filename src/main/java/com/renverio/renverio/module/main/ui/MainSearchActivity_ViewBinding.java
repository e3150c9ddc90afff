/*
 * Binds the views of activity_main_search into MainSearchActivity's fields and attaches click
 * forwarders to the clear, cancel and search views. The binding keeps its own references to those
 * three views, so unbind can remove their listeners after the activity's fields are nulled. The
 * target field is the bound flag: unbind nulls it first, so a second call fails the null check.
 */
package com.renverio.renverio.module.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.main.listener.SearchViewClickOne;
import app.main.listener.SearchViewClickThree;
import app.main.listener.SearchViewClickTwo;

/**
 * Binds MainSearchActivity's views. The clear, cancel and search views get click forwarders that
 * end in onViewClicked; unbind removes them again.
 */
public class MainSearchActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings were already cleared.
     */
    public MainSearchActivity target;

    /**
     * Held only so unbind can detach the listeners; the activity's fields for these views are
     * nulled before that happens.
     */
    public View cleanInputView;
    public View cancelView;
    public View searchView;

    /**
     * Must run before MainSearchActivity.setupViews, which uses these fields right after
     * setContentView.
     */
    public MainSearchActivity_ViewBinding(final MainSearchActivity target, View source) {
        this.target = target;
        View view;

        // Each lookup throws if the id is missing or the view has another type, so
        // activity_main_search must hold all of these ids.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
        // castView checks that the view already found is an ImageView; another widget type under
        // this id fails at bind time.
        target.mIvCleanInput = Utils.castView(view, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
        cleanInputView = view;
        view.setOnClickListener(new SearchViewClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new SearchViewClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new SearchViewClickThree(this, target));
        target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        // The history section is bound as a plain View with no type check; the activity only
        // toggles its visibility.
        target.mLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
        // The history list must be a LinearLayout because showHistory adds its TextView entries as
        // children.
        target.mLayoutHistoryList = Utils.findRequiredViewAsType(source, R.id.layout_history_list, "field 'mLayoutHistoryList'", LinearLayout.class);
        target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    }

    @Override
    public void unbind() {
        MainSearchActivity target = this.target;
        // A second unbind is a programming error and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes every later unbind call fail the check above.
        this.target = null;

        // Activity code running after unbind must not touch these fields, since they are now null.
        target.mEtSearch = null;
        target.mIvCleanInput = null;
        target.mTvCancel = null;
        target.mTvSearch = null;
        target.mRvResult = null;
        target.mTvEmpty = null;
        target.mLayoutHistory = null;
        target.mLayoutHistoryList = null;
        target.mTvClearHistory = null;

        // Each view reference is dropped right after its listener is removed.
        cleanInputView.setOnClickListener(null);
        cleanInputView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
