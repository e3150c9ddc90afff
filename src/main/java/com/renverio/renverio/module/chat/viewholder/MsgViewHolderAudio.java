/*
 * Binds a voice message row on top of the shared message row: length label, unread dot and a frame
 * animation driven by the shared MessageAudioControl player. Play state is read from that player
 * by comparing the uuid of the message it is playing with this row's message, so a recycled row
 * shows the correct animation. A tap either stops the current playback or marks a received message
 * read and starts playing it with an AudioPlayListener bound to this holder.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.R;

import app.chat.callback2.AudioPlayListener;

/**
 * Voice message row: its length, a playing animation, and a dot until a received one is played.
 * A tap plays it, or stops it when it is the one playing.
 */
public class MsgViewHolderAudio extends MsgViewHolderBase {

    public TextView durationLabel;
    public ImageView animationView;
    public View unreadIndicator;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    public void inflateContentView() {
        durationLabel = findViewById(R.id.message_item_audio_duration);
        animationView = findViewById(R.id.message_item_audio_playing_animation);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
    }

    @Override
    public void bindContentView() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        setTime(attachment.getDuration());
        // The dot shows only for received messages whose status is not read.
        unreadIndicator.setVisibility(isReceivedMessage() && message.getStatus() != MsgStatusEnum.read ? View.VISIBLE : View.GONE);
        // Rows are reused for other messages, so every bind has to start or stop the animation
        // explicitly; otherwise another message's playing state would carry over.
        if (isTheSame(message.getUuid()) && MessageAudioControl.getInstance().isPlayingAudio()) {
            play();
        } else {
            stop();
        }
    }

    @Override
    public void onItemClick() {
        // Tapping the row that is playing stops playback and resets the animation instead of
        // restarting it.
        if (isTheSame(message.getUuid()) && MessageAudioControl.getInstance().isPlayingAudio()) {
            MessageAudioControl.getInstance().stopAudio();
            stop();
            return;
        }
        // The read status is set on the message object and the dot hidden right away, before
        // playback starts.
        if (isReceivedMessage() && message.getStatus() != MsgStatusEnum.read) {
            message.setStatus(MsgStatusEnum.read);
            unreadIndicator.setVisibility(View.GONE);
        }
        MessageAudioControl.getInstance().startPlayAudio(message, new AudioPlayListener(this));
    }

    /** Whether the message playing now is this row's. */
    public boolean isTheSame(String uuid) {
        IMMessage playing = MessageAudioControl.getInstance().getPlayingAudio();
        // False when nothing is playing; TextUtils.equals also treats two null uuids as equal.
        return playing != null && TextUtils.equals(playing.getUuid(), uuid);
    }

    public void play() {
        // Only an AnimationDrawable can be animated; any other drawable is left untouched.
        if (animationView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getDrawable()).start();
        }
    }

    public void stop() {
        if (animationView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) animationView.getDrawable();
            animation.stop();
            // Going back to frame 0 shows the idle image rather than the frame where the animation
            // stopped.
            animation.selectDrawable(0);
        }
    }

    /** Shows a length in milliseconds as seconds, e.g. 12 300 as 12". */
    public void setTime(long milliseconds) {
        // Rounds to the nearest second with a minimum of one: 12300 gives 12, 1500 gives 2 and 400
        // gives 1 rather than 0.
        long seconds = Math.max(1, Math.round(milliseconds / 1000.0));
        durationLabel.setText(seconds + "\"");
    }

    /** While playing, shows the seconds played so far. */
    public void updateTime(long milliseconds) {
        // Integer division truncates here, so 1999 shows as 1, unlike the rounding in setTime.
        durationLabel.setText(milliseconds / 1000 + "\"");
    }
}
