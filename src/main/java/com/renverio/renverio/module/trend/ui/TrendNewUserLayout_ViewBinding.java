/*
 * Attaches the "more" link and the three user slots of TrendNewUserLayout by id, and gives the
 * link a click listener built from this binding and the layout. unbind clears the fields and
 * removes that listener. The link is kept in moreView so the listener can still be removed after
 * target's fields are nulled. Lookups are required, so a missing id fails at bind time.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.trend.callback.TrendNewUserLayoutClick;

public class TrendNewUserLayout_ViewBinding implements Unbinder {
    public TrendNewUserLayout target;

    public View moreView;

    public TrendNewUserLayout_ViewBinding(TrendNewUserLayout target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        // castView checks that the view found for tv_more is a YTTextView before it is assigned.
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", YTTextView.class);
        moreView = view;
        view.setOnClickListener(new TrendNewUserLayoutClick(this, target));
        target.mUser1 = Utils.findRequiredViewAsType(source, R.id.com_user_1, "field 'mUser1'", TrendNewUserView.class);
        target.mUser2 = Utils.findRequiredViewAsType(source, R.id.com_user_2, "field 'mUser2'", TrendNewUserView.class);
        target.mUser3 = Utils.findRequiredViewAsType(source, R.id.com_user_3, "field 'mUser3'", TrendNewUserView.class);
    }

    @Override
    public void unbind() {
        TrendNewUserLayout target = this.target;
        if (target == null) {
            // Unbinding twice throws, because the first call nulls target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvMore = null;
        target.mUser1 = null;
        target.mUser2 = null;
        target.mUser3 = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
