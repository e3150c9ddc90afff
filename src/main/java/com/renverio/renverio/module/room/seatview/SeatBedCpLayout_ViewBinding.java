/*
 * Generated binding that connects SeatBedCpLayout's view fields to the children inflated from its
 * layout, and sets click listeners on the master seat and the sign icon. ButterKnife.bind on the
 * layout runs the constructor. unbind undoes every assignment, detaches both listeners and can
 * succeed only once.
 */
package com.renverio.renverio.module.room.seatview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.feature.room.binding.MasterSeatClickListener;
import com.app.core.feature.room.binding.SignClickListener;
import com.renverio.renverio.R;

public class SeatBedCpLayout_ViewBinding implements Unbinder {
    public SeatBedCpLayout target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    public View masterSeatClickView;
    public View signClickView;

    public SeatBedCpLayout_ViewBinding(SeatBedCpLayout target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent from the layout; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.master_seat_view, "field 'mMasterSeatView' and method 'onViewClicked'");
        target.mMasterSeatView = Utils.castView(view, R.id.master_seat_view, "field 'mMasterSeatView'", SeatBedCpView.class);
        this.masterSeatClickView = view;
        view.setOnClickListener(new MasterSeatClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.image_view_sign, "field 'mImageViewSign' and method 'onViewClicked'");
        target.mImageViewSign = Utils.castView(view, R.id.image_view_sign, "field 'mImageViewSign'", ImageView.class);
        this.signClickView = view;
        view.setOnClickListener(new SignClickListener(this, target));

        // These three views are found and cast in one step and get no listeners.
        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mIvBedFull = Utils.findRequiredViewAsType(source, R.id.iv_bed_full, "field 'mIvBedFull'", ImageView.class);
        target.mCpSeatView = Utils.findRequiredViewAsType(source, R.id.cp_seat_view, "field 'mCpSeatView'", SeatBedCpView.class);
    }

    @Override
    public void unbind() {
        SeatBedCpLayout target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMasterSeatView = null;
        target.mImageViewSign = null;
        target.mIvBed = null;
        target.mIvBedFull = null;
        target.mCpSeatView = null;

        this.masterSeatClickView.setOnClickListener(null);
        this.masterSeatClickView = null;
        this.signClickView.setOnClickListener(null);
        this.signClickView = null;
    }
}
