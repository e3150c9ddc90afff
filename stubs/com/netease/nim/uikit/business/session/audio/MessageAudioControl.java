// Stand-in for the NetEase UIKit's MessageAudioControl: plays voice messages, one at a time.
package com.netease.nim.uikit.business.session.audio;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageAudioControl extends BaseAudioControl<IMMessage> {

    private static MessageAudioControl instance;

    private IMMessage playingMessage;

    private MessageAudioControl() {
        super(NimUIKitImpl.getContext());
    }

    public static synchronized MessageAudioControl getInstance() {
        if (instance == null) {
            instance = new MessageAudioControl();
        }
        return instance;
    }

    /** A voice message as a Playable. */
    private static final class AudioMessagePlayable implements Playable {
        private final IMMessage message;

        AudioMessagePlayable(IMMessage message) {
            this.message = message;
        }

        @Override
        public long getDuration() {
            return ((AudioAttachment) message.getAttachment()).getDuration();
        }

        @Override
        public String getPath() {
            return ((AudioAttachment) message.getAttachment()).getPath();
        }

        @Override
        public boolean isAudioEqual(Playable audio) {
            return audio instanceof AudioMessagePlayable && message.isTheSame(((AudioMessagePlayable) audio).message);
        }
    }

    public void startPlayAudio(IMMessage message, AudioControlListener listener) {
        if (message == null || !(message.getAttachment() instanceof AudioAttachment)) {
            return;
        }
        if (startAudio(new AudioMessagePlayable(message), listener)) {
            playingMessage = message;
        }
    }

    @Override
    public IMMessage getPlayingAudio() {
        return isPlayingAudio() ? playingMessage : null;
    }

    @Override
    public void stopAudio() {
        super.stopAudio();
        playingMessage = null;
    }
}
