/*
 * Binds the sponsors dialog's avatar and name views and its three follow buttons. Each follow view
 * is stored on the dialog as a TextView and also gets its own click listener. Every listener is
 * described as calling onClick, which picks the sponsor slot by view id. The constructor must
 * complete before setSponsors or initViews touch these fields. unbind clears the fields and
 * listeners once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.room.dialog.listener.SponsorsDialogClickListener;
import app.room.dialog.listener.SponsorsDialogClickListener2;
import app.room.dialog.listener.SponsorsDialogClickListener3;

public class RoomSponsorsDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    public RoomSponsorsDialog target;

    /**
     * Kept separately so unbind can detach each listener after the dialog's follow fields are
     * nulled.
     */
    public View viewFollow1;
    public View viewFollow2;
    public View viewFollow3;

    public RoomSponsorsDialog_ViewBinding(
            RoomSponsorsDialog target,
            View source) {
        this.target = target;

        // Each lookup is required and typed. A missing id or wrong class makes the constructor
        // throw.
        target.vipHeadView1 = Utils.findRequiredViewAsType(source, R.id.vip_head_view_1, "field 'vipHeadView1'",
                VipHeadView.class);
        target.vipHeadView2 = Utils.findRequiredViewAsType(source, R.id.vip_head_view_2, "field 'vipHeadView2'",
                VipHeadView.class);
        target.vipHeadView3 = Utils.findRequiredViewAsType(source, R.id.vip_head_view_3, "field 'vipHeadView3'",
                VipHeadView.class);
        target.vipTextView1 = Utils.findRequiredViewAsType(source, R.id.vip_text_view_1, "field 'vipTextView1'",
                VipTextView.class);
        target.vipTextView2 = Utils.findRequiredViewAsType(source, R.id.vip_text_view_2, "field 'vipTextView2'",
                VipTextView.class);
        target.vipTextView3 = Utils.findRequiredViewAsType(source, R.id.vip_text_view_3, "field 'vipTextView3'",
                VipTextView.class);
        // One view is both a field and a click source. It is first fetched as a plain View for the
        // listener, then cast to TextView for the dialog field.
        viewFollow1 =
                Utils.findRequiredView(source, R.id.tv_noble_follow_first, "field 'followView1' and method 'onClick'");
        target.followView1 = Utils.castView(viewFollow1, R.id.tv_noble_follow_first, "field 'followView1'",
                TextView.class);
        // Each slot gets its own listener class, and each is given this binding and the dialog.
        viewFollow1.setOnClickListener(new SponsorsDialogClickListener(this, target));
        viewFollow2 =
                Utils.findRequiredView(source, R.id.tv_noble_follow_second, "field 'followView2' and method 'onClick'");
        target.followView2 = Utils.castView(viewFollow2, R.id.tv_noble_follow_second, "field 'followView2'",
                TextView.class);
        viewFollow2.setOnClickListener(new SponsorsDialogClickListener2(this, target));
        viewFollow3 =
                Utils.findRequiredView(source, R.id.tv_noble_follow_third, "field 'followView3' and method 'onClick'");
        target.followView3 = Utils.castView(viewFollow3, R.id.tv_noble_follow_third, "field 'followView3'",
                TextView.class);
        viewFollow3.setOnClickListener(new SponsorsDialogClickListener3(this, target));
    }

    @Override
    public void unbind() {
        RoomSponsorsDialog target = this.target;
        // A second unbind throws instead of dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipHeadView1 = null;
        target.vipHeadView2 = null;
        target.vipHeadView3 = null;
        target.vipTextView1 = null;
        target.vipTextView2 = null;
        target.vipTextView3 = null;
        // The follow fields are nulled here. The binding's own references stay until their
        // listeners are removed below.
        target.followView1 = null;
        target.followView2 = null;
        target.followView3 = null;

        // Detaching each listener releases its hold on the binding and the dialog.
        viewFollow1.setOnClickListener(null);
        viewFollow1 = null;
        viewFollow2.setOnClickListener(null);
        viewFollow2 = null;
        viewFollow3.setOnClickListener(null);
        viewFollow3 = null;
    }
}
