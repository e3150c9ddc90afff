/*
 * Binds the rain fragment's views with ButterKnife. The constructor looks up the recharge text,
 * amount grid, send button, balance label and four delay check boxes by id, casts each to its
 * field type and stores it on the fragment. The recharge text and send button each get their own
 * click listener, and each delay box gets its own check listener, every one built from this
 * binding and the fragment. The six views carrying listeners are kept in fields so unbind can
 * detach them after clearing the fragment's fields; unbinding twice throws.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.redpacket.listener.RedPacketRainClickListener;
import app.room.redpacket.listener.RedPacketRainTapListener;
import app.room.redpacket.listener.RainSwitchListener;
import app.room.redpacket.listener.RainToggleListener;
import app.room.redpacket.listener.RainCheckListener;
import app.room.redpacket.listener.RainOptionListener;

public class RoomRedPacketRainFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    public RoomRedPacketRainFragment target;

    /**
     * Views with listeners attached, held only so unbind can remove those listeners.
     */
    public View rechargeView;
    public View okView;
    public View delay0View;
    public View delay5View;
    public View delay10View;
    public View delay30View;

    public RoomRedPacketRainFragment_ViewBinding(RoomRedPacketRainFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from the layout, rather than leaving
        // a null field.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
        // castView checks the found view against the expected type, so changing the widget type in
        // the layout fails here.
        target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
        rechargeView = view;
        view.setOnClickListener(new RedPacketRainClickListener(this, target));
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        view.setOnClickListener(new RedPacketRainTapListener(this, target));
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        // Each of the four delay boxes gets a distinct listener class, set through
        // CompoundButton's checked-change hook rather than a click listener, so it reacts to
        // programmatic setChecked calls as well as to taps.
        view = Utils.findRequiredView(source, R.id.cb_delay_0, "field 'mCbDelay0' and method 'onCheckChanged'");
        target.mCbDelay0 = Utils.castView(view, R.id.cb_delay_0, "field 'mCbDelay0'", CheckBox.class);
        delay0View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_delay_5, "field 'mCbDelay5' and method 'onCheckChanged'");
        target.mCbDelay5 = Utils.castView(view, R.id.cb_delay_5, "field 'mCbDelay5'", CheckBox.class);
        delay5View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainToggleListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_delay_10, "field 'mCbDelay10' and method 'onCheckChanged'");
        target.mCbDelay10 = Utils.castView(view, R.id.cb_delay_10, "field 'mCbDelay10'", CheckBox.class);
        delay10View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.cb_delay_30, "field 'mCbDelay30' and method 'onCheckChanged'");
        target.mCbDelay30 = Utils.castView(view, R.id.cb_delay_30, "field 'mCbDelay30'", CheckBox.class);
        delay30View = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RainOptionListener(this, target));
    }

    @Override
    public void unbind() {
        RoomRedPacketRainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above catches any later call.
        this.target = null;

        target.mTvRecharge = null;
        target.mRvItems = null;
        target.mBtnOk = null;
        target.mTvCoin = null;
        target.mCbDelay0 = null;
        target.mCbDelay5 = null;
        target.mCbDelay10 = null;
        target.mCbDelay30 = null;

        // Listeners are removed in the same order they were attached, and each view reference is
        // dropped after its listener.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        okView.setOnClickListener(null);
        okView = null;
        ((CompoundButton) delay0View).setOnCheckedChangeListener(null);
        delay0View = null;
        ((CompoundButton) delay5View).setOnCheckedChangeListener(null);
        delay5View = null;
        ((CompoundButton) delay10View).setOnCheckedChangeListener(null);
        delay10View = null;
        ((CompoundButton) delay30View).setOnCheckedChangeListener(null);
        delay30View = null;
    }
}
