/*
 * Binds RoomAuctionWaitDialog's six views from the inflated layout and attaches a click listener
 * to each of its two buttons. unbind nulls the views and detaches both listeners. Each listener
 * class receives this binding and the dialog, and the descriptions name onViewClicked as the
 * method they serve.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

import app.room.dialog.listener.AuctionWaitDialogClickListener;
import app.room.dialog.listener.AuctionWaitDialogClickListener2;
import com.renverio.renverio.R;

public class RoomAuctionWaitDialog_ViewBinding implements Unbinder {
    public RoomAuctionWaitDialog target;

    /**
     * Kept only so unbind can clear the click listeners on the pause and request buttons.
     */
    public View view2131296501;
    public View view2131296514;

    public RoomAuctionWaitDialog_ViewBinding(RoomAuctionWaitDialog t, View view) {
        this.target = t;

        t.mTvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // findRequiredView checks that the view exists and castView checks its type, because this
        // single view fills a field and also takes a click binding.
        View butterKnife2131296501 = Utils.findRequiredView(view, R.id.btn_pause, "field 'mBtnPause' and method 'onViewClicked'");
        t.mBtnPause = Utils.castView(butterKnife2131296501, R.id.btn_pause, "field 'mBtnPause'", Button.class);
        this.view2131296501 = butterKnife2131296501;
        // Each button gets its own listener class; the dialog's onViewClicked(View) tells the two
        // buttons apart by id.
        butterKnife2131296501.setOnClickListener(new AuctionWaitDialogClickListener(this, t));
        View butterKnife2131296514 = Utils.findRequiredView(view, R.id.btn_request, "field 'mBtnRequest' and method 'onViewClicked'");
        t.mBtnRequest = Utils.castView(butterKnife2131296514, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        this.view2131296514 = butterKnife2131296514;
        butterKnife2131296514.setOnClickListener(new AuctionWaitDialogClickListener2(this, t));
        t.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        t.mRvUsers = Utils.findRequiredViewAsType(view, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        // initViews registers its refresh listener on this view, so it needs this field filled
        // first.
        t.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RoomAuctionWaitDialog t = this.target;
        if (t == null) {
            // A second unbind throws rather than returning quietly.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.mTvCount = null;
            t.mBtnPause = null;
            t.mBtnRequest = null;
            t.mEmptyView = null;
            t.mRvUsers = null;
            t.mRefresh = null;
            // Removing the listeners from the kept views stops the buttons from referencing the
            // dialog.
            this.view2131296501.setOnClickListener(null);
            this.view2131296501 = null;
            this.view2131296514.setOnClickListener(null);
            this.view2131296514 = null;
        }
    }
}
