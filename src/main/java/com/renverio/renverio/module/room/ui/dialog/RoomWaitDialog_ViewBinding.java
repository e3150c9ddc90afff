/*
 * Binds RoomWaitDialog's layout views to its fields by id and attaches a click listener to each
 * clickable view. The constructor uses findRequiredView, so a missing id or wrong view type stops
 * it with an error. Clickable views are kept in their own fields so unbind can remove their
 * listeners. unbind clears the dialog's view fields and listeners, and a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomWaitClickListener;
import app.room.dialog.listener.RoomWaitClickListener2;
import app.room.dialog.listener.RoomWaitCheckListener;
import app.room.dialog.listener.RoomWaitClickListener3;
import app.room.dialog.listener.RoomWaitClickListener4;
import app.room.dialog.listener.RoomWaitCheckListener2;
import app.room.dialog.listener.RoomWaitDialogClickListener1;
import app.room.dialog.listener.RoomWaitDialogClickListener2;

public class RoomWaitDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    public RoomWaitDialog target;

    /**
     * These fields exist so unbind can remove each click listener; they are not used anywhere
     * else.
     */
    public View btnRequestView;
    public View btnRequestAdminView;
    public View switchAutoMicView;
    public View cbNeedApplyView;
    public View cbCloseLinkView;
    public View switchCloseLinkView;
    public View tvClearView;
    public View layoutBackView;

    public RoomWaitDialog_ViewBinding(final RoomWaitDialog target, View source) {
        this.target = target;

        View view;
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
        // For each clickable view the same steps follow: find it, cast and store it in the dialog
        // field, keep it here and attach a listener that is given both this binding and the
        // dialog.
        view = Utils.findRequiredView(source, R.id.btn_request, "field 'mBtnRequest' and method 'onViewClicked'");
        target.mBtnRequest = Utils.castView(view, R.id.btn_request, "field 'mBtnRequest'", Button.class);
        btnRequestView = view;
        view.setOnClickListener(new RoomWaitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_request_admin, "field 'mBtnRequestAdmin' and method 'onViewClicked'");
        target.mBtnRequestAdmin = Utils.castView(view, R.id.btn_request_admin, "field 'mBtnRequestAdmin'", Button.class);
        btnRequestAdminView = view;
        view.setOnClickListener(new RoomWaitClickListener2(this, target));
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", EmptyView.class);
        target.mLayoutAutoMic = Utils.findRequiredView(source, R.id.layout_auto_mic, "field 'mLayoutAutoMic'");
        // The switches get click listeners too, not checked-change listeners.
        view = Utils.findRequiredView(source, R.id.switch_auto_mic, "field 'mSwitchAutoMic' and method 'onCheckChanged'");
        target.mSwitchAutoMic = Utils.castView(view, R.id.switch_auto_mic, "field 'mSwitchAutoMic'", Switch.class);
        switchAutoMicView = view;
        view.setOnClickListener(new RoomWaitCheckListener(this, target));
        target.mLayoutAudienceBar = Utils.findRequiredViewAsType(source, R.id.layout_audience_bar, "field 'mLayoutAudienceBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_need_apply, "field 'mCbNeedApply' and method 'onViewClicked'");
        target.mCbNeedApply = Utils.castView(view, R.id.cb_need_apply, "field 'mCbNeedApply'", CheckBox.class);
        cbNeedApplyView = view;
        view.setOnClickListener(new RoomWaitClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.cb_close_link, "field 'mCbCloseLink' and method 'onViewClicked'");
        target.mCbCloseLink = Utils.castView(view, R.id.cb_close_link, "field 'mCbCloseLink'", CheckBox.class);
        cbCloseLinkView = view;
        view.setOnClickListener(new RoomWaitClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.switch_close_link, "field 'mSwitchCloseLink' and method 'onCheckChanged'");
        target.mSwitchCloseLink = Utils.castView(view, R.id.switch_close_link, "field 'mSwitchCloseLink'", Switch.class);
        switchCloseLinkView = view;
        view.setOnClickListener(new RoomWaitCheckListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
        target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new RoomWaitDialogClickListener1(this, target));
        target.mLayoutMasterBar = Utils.findRequiredViewAsType(source, R.id.layout_master_bar, "field 'mLayoutMasterBar'", FrameLayout.class);
        // The back layout has no field in the dialog; it only gets a click listener.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        layoutBackView = view;
        view.setOnClickListener(new RoomWaitDialogClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the views can still be cleared
        // after the flag is set.
        RoomWaitDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefresh = null;
        target.mTvCount = null;
        target.mRvUsers = null;
        target.mBtnRequest = null;
        target.mBtnRequestAdmin = null;
        target.mEmptyView = null;
        target.mLayoutAutoMic = null;
        target.mSwitchAutoMic = null;
        target.mLayoutAudienceBar = null;
        target.mCbNeedApply = null;
        target.mCbCloseLink = null;
        target.mSwitchCloseLink = null;
        target.mTvClear = null;
        target.mLayoutMasterBar = null;

        // Removing the listeners stops the views from keeping the listener objects and the dialog
        // reachable after unbind.
        btnRequestView.setOnClickListener(null);
        btnRequestView = null;
        btnRequestAdminView.setOnClickListener(null);
        btnRequestAdminView = null;
        switchAutoMicView.setOnClickListener(null);
        switchAutoMicView = null;
        cbNeedApplyView.setOnClickListener(null);
        cbNeedApplyView = null;
        cbCloseLinkView.setOnClickListener(null);
        cbCloseLinkView = null;
        switchCloseLinkView.setOnClickListener(null);
        switchCloseLinkView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
