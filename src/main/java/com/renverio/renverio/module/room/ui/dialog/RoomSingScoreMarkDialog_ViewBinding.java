/*
 * Binds a RoomSingScoreMarkDialog to its layout. It looks up the rating bar, score image, seek bar
 * and OK button, and attaches separate click listeners to the OK button and the close icon. It
 * keeps those two clickable views so that unbind, which may run only once, can detach their
 * listeners after clearing the dialog's view fields.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.RatingBar;

import app.core.common.module.room.dialog.listener.ScoreMarkCloseClickListener;
import app.room.dialog.listener.ScoreMarkDialogClickListener;
import com.renverio.renverio.R;

public class RoomSingScoreMarkDialog_ViewBinding implements Unbinder {

    public RoomSingScoreMarkDialog target;
    public View okView;
    public View closeView;

    public RoomSingScoreMarkDialog_ViewBinding(RoomSingScoreMarkDialog target, View source) {
        this.target = target;

        target.mRbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRbScore'", RatingBar.class);
        target.mIvScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
        target.mSeekScore = Utils.findRequiredViewAsType(source, R.id.seek_score, "field 'mSeekScore'", SeekBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        // The same view serves as the mBtnOk field and as a click target; castView checks that it
        // is a Button.
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okView = view;
        // Both click listeners receive this binding and the dialog.
        view.setOnClickListener(new ScoreMarkDialogClickListener(this, target));

        closeView = view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view.setOnClickListener(new ScoreMarkCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomSingScoreMarkDialog target = this.target;
        // A second unbind throws because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbScore = null;
        target.mIvScore = null;
        target.mSeekScore = null;
        target.mBtnOk = null;

        okView.setOnClickListener(null);
        okView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
