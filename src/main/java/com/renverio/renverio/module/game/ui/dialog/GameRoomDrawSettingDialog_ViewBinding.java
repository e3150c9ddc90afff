/*
 * Connects a GameRoomDrawSettingDialog to its inflated layout under ButterKnife's Unbinder
 * contract. The constructor looks up each required child of source, casts it, and writes it into
 * the dialog's public fields. It then attaches click and checked-change listeners, each of which
 * receives both this binding and the dialog. Views that carry a listener are also kept in the
 * view2131296498-style fields so that unbind can detach them later. unbind reverses the
 * constructor: it drops the target, nulls each view field it assigned, clears the listeners and
 * releases the held views. unbind may succeed only once per binding.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.game.ui.listener.GameRoomDrawSettingCheckListener;
import app.game.ui.listener.GameRoomDrawSettingClickListener;
import app.game.ui.listener.GameRoomDrawSettingClickListener2;
import app.game.ui.listener.GameRoomDrawSettingCheckListener2;

public class GameRoomDrawSettingDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public GameRoomDrawSettingDialog target;

    /**
     * Views that have a listener attached, kept only so unbind can remove that listener; each is
     * null after unbind.
     */
    public View view2131296498;
    public View view2131298397;
    public View view2131298392;
    public View view2131297103;

    public GameRoomDrawSettingDialog_ViewBinding(GameRoomDrawSettingDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // source or the view has another type, so a layout lacking any of these views fails at
        // bind time rather than later.
        target.mEtRoomTitle = Utils.findRequiredViewAsType(source, R.id.et_room_title, "field 'mEtRoomTitle'", EditText.class);
        View view;
        // The ok button is fetched once as a plain View and then cast for the field, so the field,
        // the held view and the listener all share one instance.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        view2131296498 = view;
        // The listener receives the binding and the dialog; the description string above names
        // onViewClicked as the dialog method tied to this view.
        view.setOnClickListener(new GameRoomDrawSettingClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.rb_game_room_draw_setting_guess, "field 'mRbGuess' and method 'onCheckChange'");
        target.mRbGuess = Utils.castView(view, R.id.rb_game_room_draw_setting_guess, "field 'mRbGuess'", RadioButton.class);
        view2131298397 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new GameRoomDrawSettingCheckListener2(this, target));
        // The draw button gets a different listener class from the guess button, although both
        // descriptions name onCheckChange.
        view = Utils.findRequiredView(source, R.id.rb_game_room_draw_setting_type_draw, "field 'mRbDraw' and method 'onCheckChange'");
        target.mRbDraw = Utils.castView(view, R.id.rb_game_room_draw_setting_type_draw, "field 'mRbDraw'", RadioButton.class);
        view2131298392 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new GameRoomDrawSettingCheckListener(this, target));
        target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
        target.mRbTime60 = Utils.findRequiredViewAsType(source, R.id.rb_game_room_draw_setting_time_60, "field 'mRbTime60'", RadioButton.class);
        target.mRbTime90 = Utils.findRequiredViewAsType(source, R.id.rb_game_room_draw_setting_time_90, "field 'mRbTime90'", RadioButton.class);
        // This button is looked up by an id starting with tr_ rather than rb_, unlike its two
        // siblings. Renaming the layout id means changing this reference as well.
        target.mRbTime120 = Utils.findRequiredViewAsType(source, R.id.tr_game_room_draw_setting_time_120, "field 'mRbTime120'", RadioButton.class);
        target.mRgTime = Utils.findRequiredViewAsType(source, R.id.rg_game_room_draw_setting_time, "field 'mRgTime'", RadioGroup.class);
        target.mRbHardNormal = Utils.findRequiredViewAsType(source, R.id.rb_game_room_draw_settings_normal, "field 'mRbHardNormal'", RadioButton.class);
        target.mRbHardDifficulty = Utils.findRequiredViewAsType(source, R.id.rb_game_room_draw_settings_hard, "field 'mRbHardDifficulty'", RadioButton.class);
        target.mRgHardLevel = Utils.findRequiredViewAsType(source, R.id.rg_game_room_draw_settings_level, "field 'mRgHardLevel'", RadioGroup.class);
        // The close image is bound only for its click, so the dialog has no field for it and only
        // view2131297103 holds it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297103 = view;
        view.setOnClickListener(new GameRoomDrawSettingClickListener(this, target));

        // The string is read through the source view's context, so it follows that context's
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Assigned once at bind time; unbind leaves it in place because it is not a view.
        target.mTextRoomId = res.getString(R.string.str_text_room_id);
    }

    @Override
    public void unbind() {
        GameRoomDrawSettingDialog target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so the binding counts as released even if a later step
        // fails.
        this.target = null;

        target.mEtRoomTitle = null;
        target.mBtnOk = null;
        target.mRbGuess = null;
        target.mRbDraw = null;
        target.mRgType = null;
        target.mRbTime60 = null;
        target.mRbTime90 = null;
        target.mRbTime120 = null;
        target.mRgTime = null;
        target.mRbHardNormal = null;
        target.mRbHardDifficulty = null;
        target.mRgHardLevel = null;

        // Detaching listeners stops the held views from keeping references to this binding and the
        // dialog after release.
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        ((CompoundButton) view2131298397).setOnCheckedChangeListener(null);
        view2131298397 = null;
        ((CompoundButton) view2131298392).setOnCheckedChangeListener(null);
        view2131298392 = null;
        view2131297103.setOnClickListener(null);
        view2131297103 = null;
    }
}
