/*
 * Looks up the call popup's mute box and five text buttons in the inflated popup view and stores
 * them in the popup's fields, giving each button its own click listener. The clicked views are
 * also kept in this binding's own fields so unbind can detach their listeners. unbind throws if
 * called twice, then nulls the popup's fields and removes every listener. It has no base binding,
 * so nothing further is released.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renverio.renverio.R;

import app.chat.callback.PopAvChatCancelClickListener;
import app.chat.callback.PopAvChatClickListener;
import app.chat.callback.PopAvChatFunctionClick;
import app.chat.callback.PopAvChatFunctionClick2;
import app.chat.callback.PopAvChatFunctionClick3;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the call popup's mute box and its five buttons; each button's click goes to onViewClicked.
 */
public class PopAvChatFunction_ViewBinding implements Unbinder {
    public PopAvChatFunction target;
    public View pictureView;
    public View switchCameraView;
    public View switchSpeakerView;
    public View switchChannelView;
    public View cancelView;

    public PopAvChatFunction_ViewBinding(PopAvChatFunction target, View source) {
        this.target = target;
        View view;
        // The mute box gets no listener here; PopAvChatFunction attaches its check listener itself
        // after binding.
        target.mCbMute = Utils.findRequiredViewAsType(source, R.id.cb_mute, "field 'mCbMute'", CheckBox.class);
        // findRequiredView throws with this description if the id is missing; castView then checks
        // that the view is a TextView before it is stored.
        view = Utils.findRequiredView(source, R.id.tv_picture, "field 'mTvPicture' and method 'onViewClicked'");
        target.mTvPicture = Utils.castView(view, R.id.tv_picture, "field 'mTvPicture'", TextView.class);
        pictureView = view;
        // One listener instance per button, each built from this binding and the popup.
        view.setOnClickListener(new PopAvChatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_switch_camera, "field 'mTvSwitchCamera' and method 'onViewClicked'");
        target.mTvSwitchCamera = Utils.castView(view, R.id.tv_switch_camera, "field 'mTvSwitchCamera'", TextView.class);
        switchCameraView = view;
        view.setOnClickListener(new PopAvChatFunctionClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_switch_speaker, "field 'mTvSwitchSpeaker' and method 'onViewClicked'");
        target.mTvSwitchSpeaker = Utils.castView(view, R.id.tv_switch_speaker, "field 'mTvSwitchSpeaker'", TextView.class);
        switchSpeakerView = view;
        view.setOnClickListener(new PopAvChatFunctionClick2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_switch_channel, "field 'mTvSwitchChannel' and method 'onViewClicked'");
        target.mTvSwitchChannel = Utils.castView(view, R.id.tv_switch_channel, "field 'mTvSwitchChannel'", TextView.class);
        switchChannelView = view;
        view.setOnClickListener(new PopAvChatFunctionClick3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new PopAvChatCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        PopAvChatFunction target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw above instead of nulling fields that
        // are already cleared.
        this.target = null;
        target.mCbMute = null;
        target.mTvPicture = null;
        target.mTvSwitchCamera = null;
        target.mTvSwitchSpeaker = null;
        target.mTvSwitchChannel = null;
        target.mTvCancel = null;
        // Removing the listeners drops their references to this binding and the popup once the
        // views are released.
        pictureView.setOnClickListener(null);
        pictureView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        switchSpeakerView.setOnClickListener(null);
        switchSpeakerView = null;
        switchChannelView.setOnClickListener(null);
        switchChannelView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
