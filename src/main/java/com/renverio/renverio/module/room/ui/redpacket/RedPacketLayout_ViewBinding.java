/*
 * Looks up RedPacketLayout's views by id from the inflated layout and assigns them to its public
 * fields. It gives the close icon a RedPacketLayoutClickListener built from this binding and the
 * target, and reads mDp60 from resources. unbind reverses this.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.redpacket.listener.RedPacketLayoutClickListener;

public class RedPacketLayout_ViewBinding implements Unbinder {
    public RedPacketLayout target;

    public View closeView;

    public RedPacketLayout_ViewBinding(RedPacketLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so the
        // layout must contain every id used here.
        target.mLayoutRain = Utils.findRequiredViewAsType(source, R.id.layout_rain, "field 'mLayoutRain'", FrameLayout.class);
        target.mLayoutWait = Utils.findRequiredViewAsType(source, R.id.layout_wait, "field 'mLayoutWait'", LinearLayout.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);

        View closeButton = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(closeButton, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        // Kept so that unbind can remove the listener from the same view.
        closeView = closeButton;
        closeView.setOnClickListener(new RedPacketLayoutClickListener(this, target));

        target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // This dimension comes from the NIM UI kit's resources, not the app's own R, and is
        // resolved to whole pixels.
        target.mDp60 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RedPacketLayout target = this.target;
        // The target is nulled first, so a second unbind throws here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRain = null;
        target.mLayoutWait = null;
        target.mTvResult = null;
        target.mIvClose = null;
        target.mLayoutResult = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
