/*
 * Binds a GameRoomSpySettingDialog to its inflated layout under ButterKnife's Unbinder contract.
 * The constructor finds each required view in source, casts it, and stores it in the dialog's
 * public fields. It attaches click listeners to the ok and cancel buttons and checked-change
 * listeners to the voice and text buttons; each listener is given this binding and the dialog. The
 * four listener-bearing views are also kept here so unbind can detach them. unbind nulls the
 * dialog's view fields, removes those listeners and marks the binding released, and it throws if
 * called a second time.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.game.ui.listener.GameRoomSpySettingClickListener;
import app.game.ui.listener.GameRoomSpySettingCheckListener;
import app.game.ui.listener.GameRoomSpySettingCheckListener2;
import app.game.ui.listener.GameRoomSpySettingClickListener2;

public class GameRoomSpySettingDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a repeated unbind
     * fail.
     */
    public GameRoomSpySettingDialog target;

    /**
     * Hold the views whose listeners unbind must clear; none of them is reached through the dialog
     * fields during unbind.
     */
    public View view2131296498;
    public View view2131298434;
    public View view2131298427;
    public View view2131297103;

    public GameRoomSpySettingDialog_ViewBinding(GameRoomSpySettingDialog target, View source) {
        this.target = target;

        // Throws at bind time if et_room_title is missing or is not an EditText, so a broken
        // layout fails before the dialog is used.
        target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
        View view;
        // Fetched as a plain View first, so the same instance feeds the field, the held reference
        // and the listener.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        view2131296498 = view;
        // Per the description string, clicks on btn_ok are meant for onViewClicked, whose btn_ok
        // case calls submit.
        view.setOnClickListener(new GameRoomSpySettingClickListener(this, target));
        // Both radio buttons of the type pair get their own listener class. Their descriptions
        // name onCheckChange, which toggles the order buttons.
        view = Utils.findRequiredView(source, R.id.rb_voice, "field 'mRbVoice' and method 'onCheckChange'");
        target.mRbVoice = Utils.castView(view, R.id.rb_voice, "field 'mRbVoice'", RadioButton.class);
        view2131298434 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new GameRoomSpySettingCheckListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_text, "field 'mRbText' and method 'onCheckChange'");
        target.mRbText = Utils.castView(view, R.id.rb_text, "field 'mRbText'", RadioButton.class);
        view2131298427 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new GameRoomSpySettingCheckListener2(this, target));
        // The groups and order buttons are bound as fields only, with no listener, so unbind just
        // nulls them.
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mRbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'mRbOrder'", RadioButton.class);
        target.mRbRandom = Utils.findRequiredViewAsType(source, R.id.rb_random, "field 'mRbRandom'", RadioButton.class);
        target.mRgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'mRgOrder'", RadioGroup.class);
        // mLayoutSpySetting is bound here and released in unbind; the dialog code itself does not
        // read it.
        target.mLayoutSpySetting = Utils.findRequiredViewAsType(source, R.id.layout_game_room_spy_setting, "field 'mLayoutSpySetting'", LinearLayout.class);
        // btn_cancel is bound only for its click and has no dialog field. The dialog's
        // onViewClicked handles that id by dismissing.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view2131297103 = view;
        view.setOnClickListener(new GameRoomSpySettingClickListener2(this, target));

        // The string resource is resolved through the source view's context at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Not a view, so unbind leaves this value on the dialog.
        target.mTextRoomId = res.getString(R.string.str_text_room_id);
    }

    @Override
    public void unbind() {
        GameRoomSpySettingDialog target = this.target;
        // Repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding is marked released before any field is touched.
        this.target = null;

        // Nulling the fields drops the dialog's references to the layout; using them after unbind
        // throws a NullPointerException.
        target.mEtRoomTitle = null;
        target.mBtnOk = null;
        target.mRbVoice = null;
        target.mRbText = null;
        target.mRgType = null;
        target.mRbOrder = null;
        target.mRbRandom = null;
        target.mRgOrder = null;
        target.mLayoutSpySetting = null;

        // Listeners are removed so the held views stop pointing back at this binding and the
        // dialog.
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        ((CompoundButton) view2131298434).setOnCheckedChangeListener(null);
        view2131298434 = null;
        ((CompoundButton) view2131298427).setOnCheckedChangeListener(null);
        view2131298427 = null;
        view2131297103.setOnClickListener(null);
        view2131297103 = null;
    }
}
