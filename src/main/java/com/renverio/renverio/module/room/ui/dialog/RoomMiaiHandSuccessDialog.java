/*
 * Shows up to three matched seat pairs, each drawn by one RoomMiaiHandSuccessView. initViews
 * gathers the three bound views into an array, and onDialogShown gives view i the i-th group from
 * seatGroups. setSeatGroups refreshes the views at once if the dialog is showing, and otherwise on
 * the next showing.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.ui.RoomMiaiHandSuccessView;

import java.util.List;
import com.renverio.renverio.R;

public class RoomMiaiHandSuccessDialog extends BaseDialog {
    public List<RoomSeatBean[]> seatGroups;
    public RoomMiaiHandSuccessView[] views;

    public RoomMiaiHandSuccessView mViewHandSuccess1;
    public RoomMiaiHandSuccessView mViewHandSuccess2;
    public RoomMiaiHandSuccessView mViewHandSuccess3;

    public RoomMiaiHandSuccessDialog(Context context) {
        super(context);
    }

    public void setSeatGroups(List<RoomSeatBean[]> seatGroups) {
        this.seatGroups = seatGroups;
        if (isShowing()) {
            onDialogShown();
        }
    }

    @Override
    public void onDialogShown() {
        // With no groups set, nothing is touched and the views keep their previous state.
        if (seatGroups != null) {
            for (int i = 0; i < views.length; i++) {
                RoomMiaiHandSuccessView view = views[i];
                // Example: two groups where the second holds three seats leave view 1 bound and
                // visible and views 2 and 3 hidden. Groups past the third are never read.
                if (i < seatGroups.size()) {
                    RoomSeatBean[] seatGroup = seatGroups.get(i);
                    if (seatGroup == null || seatGroup.length != 2) {
                        view.setVisibility(View.GONE);
                    } else {
                        view.bindUsers(seatGroup[0], seatGroup[1]);
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initViews() {
        // Must run before onDialogShown, which dereferences this array.
        views = new RoomMiaiHandSuccessView[]{mViewHandSuccess1, mViewHandSuccess2, mViewHandSuccess3};
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_miai_hand_success;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }
}
