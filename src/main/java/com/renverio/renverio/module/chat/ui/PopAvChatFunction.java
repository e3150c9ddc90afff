/*
 * A full-width popup window whose content is inflated and bound with ButterKnife. The mute box
 * reports each check change to the listener at once, while clicks on the other buttons arrive at
 * onViewClicked. The listener is fixed at construction.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.ButterKnife;

/**
 * The more-functions popup of a call: mute, send a picture, switch camera, speaker or channel.
 * Each choice goes to the listener and closes the popup.
 */
public class PopAvChatFunction extends PopupWindow {

    /**
     * Implemented by the call screen; onMuteAudioChanged gets the box's new checked state.
     */
    public interface PopAvChatFunctionListener {
        void onMuteAudioChanged(boolean mute);

        void onHangUp();

        void onSwitchCamera();

        void onSwitchChannel();

        void onSwitchSpeaker();
    }

    public CheckBox mCbMute;
    public TextView mTvPicture;
    public TextView mTvSwitchCamera;
    public TextView mTvSwitchSpeaker;
    public TextView mTvSwitchChannel;
    public TextView mTvCancel;

    public final PopAvChatFunctionListener listener;

    public PopAvChatFunction(Context context, PopAvChatFunctionListener listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_av_chat_function, null);
        // Binding must come before the mute listener below, since mCbMute is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets a tap outside the popup dismiss
        // it; being focusable lets it take key events such as back.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        mCbMute.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onMuteAudioChanged(isChecked));
    }

    public void onViewClicked(View view) {
        // Ids without a case, such as the cancel button's, fall to default; dismiss runs after the
        // switch whichever id came in.
        switch (view.getId()) {
            case R.id.tv_picture:
                listener.onHangUp();
                break;
            case R.id.tv_switch_camera:
                listener.onSwitchCamera();
                break;
            case R.id.tv_switch_speaker:
                listener.onSwitchSpeaker();
                break;
            case R.id.tv_switch_channel:
                listener.onSwitchChannel();
                break;
            default:
                break;
        }
        dismiss();
    }
}
