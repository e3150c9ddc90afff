/*
 * Assigns RoomRedPacketCommandFragment's balance text, recharge link, amount list, two inputs and
 * OK button from the layout. It sets a CommandFragmentTapListener on the recharge link and a
 * CommandFragmentClickListener on the button, each built from this binding and the target. unbind
 * nulls every field and removes both listeners.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.redpacket.listener.CommandFragmentClickListener;
import app.room.redpacket.listener.CommandFragmentTapListener;

public class RoomRedPacketCommandFragment_ViewBinding implements Unbinder {
    public RoomRedPacketCommandFragment target;

    public View rechargeView;
    public View okView;

    public RoomRedPacketCommandFragment_ViewBinding(RoomRedPacketCommandFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has the wrong type, so the
        // fragment layout must contain all these ids.
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);

        View rechargeButton = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
        target.mTvRecharge = Utils.castView(rechargeButton, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
        // Kept so that unbind can clear the recharge listener from the same view.
        rechargeView = rechargeButton;
        rechargeView.setOnClickListener(new CommandFragmentTapListener(this, target));

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", EditText.class);
        target.mEtCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'mEtCommand'", EditText.class);

        View okButton = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(okButton, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        // This button gets its own listener class, separate from the one on the recharge link.
        okView = okButton;
        okView.setOnClickListener(new CommandFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomRedPacketCommandFragment target = this.target;
        // The target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCoin = null;
        target.mTvRecharge = null;
        target.mRvItems = null;
        target.mEtCount = null;
        target.mEtCommand = null;
        target.mBtnOk = null;

        // Both listeners are removed and the references dropped, so the views no longer point back
        // through the listeners.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
