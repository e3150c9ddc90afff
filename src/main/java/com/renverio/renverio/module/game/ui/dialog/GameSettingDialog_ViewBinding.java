/*
 * Binds a GameSettingDialog to its layout under ButterKnife's Unbinder contract. The constructor
 * sets the title field and ok button on the dialog, attaches click listeners to the ok and cancel
 * buttons, and reads a room id string resource. unbind nulls those fields, removes both listeners,
 * and throws if called again.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.game.ui.listener.GameSettingClickListener;
import app.game.ui.listener.GameSettingClickListener2;

public class GameSettingDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees null and throws.
     */
    public GameSettingDialog target;

    /**
     * Kept so unbind can clear the two click listeners it set.
     */
    public View view2131296498;
    public View view2131297103;

    public GameSettingDialog_ViewBinding(GameSettingDialog target, View source) {
        this.target = target;

        target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
        View view;
        // Throws at bind time if btn_ok is absent or not a Button.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        view2131296498 = view;
        view.setOnClickListener(new GameSettingClickListener(this, target));
        // btn_cancel is needed only for its click and has no dialog field; onViewClicked handles
        // it by dismissing.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view2131297103 = view;
        view.setOnClickListener(new GameSettingClickListener2(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved once from the source view's context; unbind does not clear it.
        target.mTextRoomId = res.getString(R.string.str_text_room_id);
    }

    @Override
    public void unbind() {
        GameSettingDialog target = this.target;
        // Guards against releasing twice by checking the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtRoomTitle = null;
        target.mBtnOk = null;

        // Detaching the listeners drops the views' references to this binding and the dialog.
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131297103.setOnClickListener(null);
        view2131297103 = null;
    }
}
