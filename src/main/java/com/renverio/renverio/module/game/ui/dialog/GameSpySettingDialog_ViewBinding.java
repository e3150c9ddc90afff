/*
 * Binds a GameSpySettingDialog to its layout under ButterKnife's Unbinder contract. It sets the
 * radio buttons and groups on the dialog and attaches checked-change listeners to the voice and
 * text buttons. It also attaches click listeners to the close image and the confirm text; each
 * listener gets this binding and the dialog. The four listener-bearing views are kept so unbind
 * can detach them, and unbind throws if called a second time.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.game.ui.listener.GameSpySettingCheckListener;
import app.game.ui.listener.GameSpySettingCheckListener2;
import app.game.ui.listener.GameSpySettingClickListener;
import app.game.ui.listener.GameSpySettingClickListener2;

public class GameSpySettingDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null signals that the binding was already released.
     */
    public GameSpySettingDialog target;

    /**
     * References to the views with listeners, kept solely so unbind can remove those listeners.
     */
    public View view2131298434;
    public View view2131298427;
    public View view2131299018;
    public View view2131299378;

    public GameSpySettingDialog_ViewBinding(GameSpySettingDialog target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if rb_voice is missing or is not a RadioButton.
        view = Utils.findRequiredView(source, R.id.rb_voice, "field 'mRbVoice' and method 'onCheckChange'");
        target.mRbVoice = Utils.castView(view, R.id.rb_voice, "field 'mRbVoice'", RadioButton.class);
        view2131298434 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new GameSpySettingCheckListener(this, target));
        // The text button gets a separate listener class; its description also names
        // onCheckChange.
        view = Utils.findRequiredView(source, R.id.rb_text, "field 'mRbText' and method 'onCheckChange'");
        target.mRbText = Utils.castView(view, R.id.rb_text, "field 'mRbText'", RadioButton.class);
        view2131298427 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new GameSpySettingCheckListener2(this, target));
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mRbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'mRbOrder'", RadioButton.class);
        target.mRbRandom = Utils.findRequiredViewAsType(source, R.id.rb_random, "field 'mRbRandom'", RadioButton.class);
        target.mRgOrder = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'mRgOrder'", RadioGroup.class);
        // The close image has no dialog field and is bound only for its click, which the dialog
        // handles by dismissing.
        view = Utils.findRequiredView(source, R.id.iv_dialog_game_spy_close, "method 'onViewClicked'");
        view2131299018 = view;
        view.setOnClickListener(new GameSpySettingClickListener(this, target));
        // Per the description string, this click is meant for onViewClicked, where the confirm id
        // triggers the callback.
        view = Utils.findRequiredView(source, R.id.tv_dialog_game_spy_confirm, "method 'onViewClicked'");
        view2131299378 = view;
        view.setOnClickListener(new GameSpySettingClickListener2(this, target));
    }

    @Override
    public void unbind() {
        GameSpySettingDialog target = this.target;
        // A repeated unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the dialog's hold on the layout views.
        target.mRbVoice = null;
        target.mRbText = null;
        target.mRgType = null;
        target.mRbOrder = null;
        target.mRbRandom = null;
        target.mRgOrder = null;

        ((CompoundButton) view2131298434).setOnCheckedChangeListener(null);
        view2131298434 = null;
        ((CompoundButton) view2131298427).setOnCheckedChangeListener(null);
        view2131298427 = null;
        // Clearing the click listeners stops the views from keeping references to this binding and
        // the dialog.
        view2131299018.setOnClickListener(null);
        view2131299018 = null;
        view2131299378.setOnClickListener(null);
        view2131299378 = null;
    }
}
