/*
 * Shows a wrap-content dialog that puts the same text in both the flow label and the title label,
 * choosing one of two fixed texts from the female flag. The flag is read in onDialogShown, not at
 * construction, so the chainable setFemale must be called before show. onViewClicked only
 * dismisses; the binding class puts a listener on the close icon.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

public class RoomIyatoDescDialog extends BaseDialog {

    public boolean female;

    public ImageView mIvClose;
    public TextView mTvFlow;
    public TextView mTvTitle;

    public RoomIyatoDescDialog setFemale(boolean female) {
        this.female = female;
        return this;
    }

    public RoomIyatoDescDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_iyato_desc;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        mTvFlow.setText(female ? "1.女神简介" : "1.男神简介");
        mTvTitle.setText(female ? "1.女神简介" : "1.男神简介");
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void onViewClicked() {
        dismiss();
    }
}
