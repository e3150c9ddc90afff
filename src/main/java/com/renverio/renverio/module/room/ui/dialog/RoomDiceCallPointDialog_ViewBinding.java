/*
 * Wires RoomDiceCallPointDialog to its inflated layout. The constructor looks up each view with a
 * required lookup that throws when the view is absent or has the wrong type, and stores it in the
 * dialog's fields. It puts checked-change listeners on the reverse, jump and pure boxes and click
 * listeners on the six point buttons, the root layout and one more view. It then reads two colors
 * and one dimension into the dialog. Each view that gets a listener is also kept in a viewN field
 * so unbind can detach it, and unbind may run only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.contrarywind.view.WheelView;
import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomDiceCallPointClickListener;
import app.room.dialog.listener.RoomDiceCallPointDialogCheckedListener1;
import app.room.dialog.listener.RoomDiceCallPointDialogCheckedListener2;
import app.room.dialog.listener.RoomDiceCallPointDialogCheckedListener3;
import app.room.dialog.listener.RoomDiceCallPointDialogClickListener1;
import app.room.dialog.listener.RoomDiceCallPointDialogClickListener2;
import app.room.dialog.listener.RoomDiceCallPointDialogClickListener3;
import app.room.dialog.listener.RoomDiceCallPointDialogClickListener4;
import app.room.dialog.listener.RoomDiceCallPointDialogClickListener5;
import app.room.dialog.listener.RoomDiceCallPointDialogClickListener6;
import app.room.dialog.listener.RoomDiceCallPointDialogClickListener7;

/**
 * 房间骰子叫点弹窗的视图绑定
 */
public class RoomDiceCallPointDialog_ViewBinding implements Unbinder {

    /**
     * The bound dialog; unbind sets it to null, which marks the binding as cleared.
     */
    public RoomDiceCallPointDialog dialog;
    /**
     * view3 to view5 hold the three checkboxes, view6 to view11 the point buttons 1 to 6, view12
     * the root layout and view13 the extra click target.
     */
    public View view3;
    public View view4;
    public View view5;
    public View view6;
    public View view7;
    public View view8;
    public View view9;
    public View view10;
    public View view11;
    public View view12;
    public View view13;

    public RoomDiceCallPointDialog_ViewBinding(RoomDiceCallPointDialog dialog, View view) {
        this.dialog = dialog;
        dialog.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        dialog.mProgress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'mProgress'", CircleProgressView.class);
        dialog.mDsvPoints = Utils.findRequiredViewAsType(view, R.id.dsv_points, "field 'mDsvPoints'", DiceSmallView.class);
        dialog.mTvCountDown = Utils.findRequiredViewAsType(view, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        // Each listener-bearing field view is fetched once as a plain View, kept for unbind, and
        // cast to its field type through castView, which throws on a type mismatch.
        View cbReverse = Utils.findRequiredView(view, R.id.cb_reverse, "field 'mCbReverse' and method 'onViewChecked'");
        dialog.mCbReverse = Utils.castView(cbReverse, R.id.cb_reverse, "field 'mCbReverse'", CheckBox.class);
        view3 = cbReverse;
        ((CompoundButton) cbReverse).setOnCheckedChangeListener(new RoomDiceCallPointDialogCheckedListener1(this, dialog));
        View cbJump = Utils.findRequiredView(view, R.id.cb_jump, "field 'mCbJump' and method 'onViewChecked'");
        dialog.mCbJump = Utils.castView(cbJump, R.id.cb_jump, "field 'mCbJump'", CheckBox.class);
        view4 = cbJump;
        ((CompoundButton) cbJump).setOnCheckedChangeListener(new RoomDiceCallPointDialogCheckedListener2(this, dialog));
        View cbPure = Utils.findRequiredView(view, R.id.cb_pure, "field 'mCbPure' and method 'onViewChecked'");
        dialog.mCbPure = Utils.castView(cbPure, R.id.cb_pure, "field 'mCbPure'", CheckBox.class);
        view5 = cbPure;
        ((CompoundButton) cbPure).setOnCheckedChangeListener(new RoomDiceCallPointDialogCheckedListener3(this, dialog));
        View ivPoint1 = Utils.findRequiredView(view, R.id.iv_point_1, "field 'mIvPoint1' and method 'onViewClicked'");
        dialog.mIvPoint1 = Utils.castView(ivPoint1, R.id.iv_point_1, "field 'mIvPoint1'", ImageView.class);
        view6 = ivPoint1;
        // Listener numbering is shifted by one: point 1 gets ClickListener2 and so on up to point
        // 6 with ClickListener7, while ClickListener1 serves view13.
        ivPoint1.setOnClickListener(new RoomDiceCallPointDialogClickListener2(this, dialog));
        View ivPoint2 = Utils.findRequiredView(view, R.id.iv_point_2, "field 'mIvPoint2' and method 'onViewClicked'");
        dialog.mIvPoint2 = Utils.castView(ivPoint2, R.id.iv_point_2, "field 'mIvPoint2'", ImageView.class);
        view7 = ivPoint2;
        ivPoint2.setOnClickListener(new RoomDiceCallPointDialogClickListener3(this, dialog));
        View ivPoint3 = Utils.findRequiredView(view, R.id.iv_point_3, "field 'mIvPoint3' and method 'onViewClicked'");
        dialog.mIvPoint3 = Utils.castView(ivPoint3, R.id.iv_point_3, "field 'mIvPoint3'", ImageView.class);
        view8 = ivPoint3;
        ivPoint3.setOnClickListener(new RoomDiceCallPointDialogClickListener4(this, dialog));
        View ivPoint4 = Utils.findRequiredView(view, R.id.iv_point_4, "field 'mIvPoint4' and method 'onViewClicked'");
        dialog.mIvPoint4 = Utils.castView(ivPoint4, R.id.iv_point_4, "field 'mIvPoint4'", ImageView.class);
        view9 = ivPoint4;
        ivPoint4.setOnClickListener(new RoomDiceCallPointDialogClickListener5(this, dialog));
        View ivPoint5 = Utils.findRequiredView(view, R.id.iv_point_5, "field 'mIvPoint5' and method 'onViewClicked'");
        dialog.mIvPoint5 = Utils.castView(ivPoint5, R.id.iv_point_5, "field 'mIvPoint5'", ImageView.class);
        view10 = ivPoint5;
        ivPoint5.setOnClickListener(new RoomDiceCallPointDialogClickListener6(this, dialog));
        View ivPoint6 = Utils.findRequiredView(view, R.id.iv_point_6, "field 'mIvPoint6' and method 'onViewClicked'");
        dialog.mIvPoint6 = Utils.castView(ivPoint6, R.id.iv_point_6, "field 'mIvPoint6'", ImageView.class);
        view11 = ivPoint6;
        ivPoint6.setOnClickListener(new RoomDiceCallPointDialogClickListener7(this, dialog));
        // The wheel gets no listener here; the dialog's initViews sets its item listener.
        dialog.mWheelViewCount = Utils.findRequiredViewAsType(view, R.id.wheel_view_count, "field 'mWheelViewCount'", WheelView.class);
        View rootLayout = Utils.findRequiredView(view, R.id.root_layout, "field 'mRootLayout' and method 'onViewClicked'");
        dialog.mRootLayout = Utils.castView(rootLayout, R.id.root_layout, "field 'mRootLayout'", FrameLayout.class);
        view12 = rootLayout;
        // root_layout is both a field and a click target, declared for onViewClicked, whose
        // root_layout case cancels the dialog.
        rootLayout.setOnClickListener(new RoomDiceCallPointClickListener(this, dialog));
        // These two views get no listener; onDialogShown passes them to the guide overlay.
        dialog.mWheelViewCountParent = Utils.findRequiredView(view, R.id.wheel_view_count_parent, "field 'mWheelViewCountParent'");
        dialog.mPointLayout = Utils.findRequiredView(view, R.id.point_layout, "field 'mPointLayout'");
        // This view is bound only for clicks and is not stored in any dialog field.
        view13 = Utils.findRequiredView(view, R.id.id_room_dice_call_point_dialog, "method 'onViewClicked'");
        view13.setOnClickListener(new RoomDiceCallPointDialogClickListener1(this, dialog));
        Context context = view.getContext();
        Resources resources = context.getResources();
        // The colors are resolved through ContextCompat with the view's context; the dialog's
        // initViews reads mColorCount and mColorCountOut to style the wheel.
        dialog.mColorCountOut = ContextCompat.getColor(context, R.color.color_count_out);
        dialog.mColorCount = ContextCompat.getColor(context, R.color.white);
        // getDimensionPixelSize converts the dimension to whole pixels.
        dialog.dp5 = resources.getDimensionPixelSize(R.dimen.dimen_dp_5);
    }

    @Override
    public void unbind() {
        RoomDiceCallPointDialog target = dialog;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // dialog is cleared first, so the guard above rejects any later call.
        dialog = null;
        // The dialog fields are nulled so the dialog no longer holds the views after unbinding.
        target.mIvAvatar = null;
        target.mProgress = null;
        target.mDsvPoints = null;
        target.mTvCountDown = null;
        target.mCbReverse = null;
        target.mCbJump = null;
        target.mCbPure = null;
        target.mIvPoint1 = null;
        target.mIvPoint2 = null;
        target.mIvPoint3 = null;
        target.mIvPoint4 = null;
        target.mIvPoint5 = null;
        target.mIvPoint6 = null;
        target.mWheelViewCount = null;
        target.mRootLayout = null;
        target.mWheelViewCountParent = null;
        target.mPointLayout = null;
        ((CompoundButton) view3).setOnCheckedChangeListener(null);
        view3 = null;
        ((CompoundButton) view4).setOnCheckedChangeListener(null);
        view4 = null;
        ((CompoundButton) view5).setOnCheckedChangeListener(null);
        view5 = null;
        // As with the checkboxes above, each click target has its listener removed before its
        // reference is nulled, so the view no longer calls back into the dialog.
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;
    }
}
