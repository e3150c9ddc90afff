/*
 * Binds the views of a lottery-result dialog layout into the dialog's fields, wires a click
 * listener on the close icon, and undoes both in unbind. The constructor looks up each required
 * view by id under the source view. ButterKnife's Utils throws if a view is missing or has the
 * wrong type, and the quoted field text appears in that error. The constructor also reads one
 * pixel size into the dialog. unbind may run only once; a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.InterceptLinearLayout;

import app.room.dialog.listener.LotteryResultClickHandler;

public class RoomLotteryResultDialog_ViewBinding implements Unbinder {
    public RoomLotteryResultDialog target;

    /**
     * Holds the close icon so that unbind can still remove its listener after the dialog's
     * mIvClose has been cleared.
     */
    public View closeView;

    public RoomLotteryResultDialog_ViewBinding(final RoomLotteryResultDialog target, View source) {
        this.target = target;

        target.mTvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'mTvAllCount'", TextView.class);
        target.mTvLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'mTvLotteryCount'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        // The handler gets both this binding and the dialog. The description string above names
        // onViewClicked as the method the click is meant to reach.
        view.setOnClickListener(new LotteryResultClickHandler(this, target));
        target.mLayoutLottery = Utils.findRequiredViewAsType(source, R.id.layout_lottery, "field 'mLayoutLottery'", InterceptLinearLayout.class);
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv_lottery1, "field 'mRv1'", RecyclerView.class);
        target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv_lottery2, "field 'mRv2'", RecyclerView.class);
        target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv_lottery3, "field 'mRv3'", RecyclerView.class);

        // This is not a view but a dimension resource converted to whole pixels, read once at bind
        // time, so unbind leaves it in place.
        target.mItemHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp60);
    }

    @Override
    public void unbind() {
        // The target is copied locally and the field is nulled before any clearing, so a repeated
        // unbind hits the throw instead of clearing twice.
        RoomLotteryResultDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvAllCount = null;
        target.mTvLotteryCount = null;
        target.mTvState = null;
        target.mIvClose = null;
        target.mLayoutLottery = null;
        target.mRv1 = null;
        target.mRv2 = null;
        target.mRv3 = null;

        // The listener is removed through the kept view, because target.mIvClose is already null
        // at this point.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
