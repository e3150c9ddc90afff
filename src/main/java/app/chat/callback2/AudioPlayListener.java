/*
 * Connects audio-controller callbacks to one audio message row. Each callback first checks that
 * the holder still matches its message. It then starts playback, resets the duration label when
 * playback ends, or pushes progress into the time display.
 */
package app.chat.callback2;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderAudio;

public class AudioPlayListener implements BaseAudioControl.AudioControlListener {

    public final MsgViewHolderAudio holder;

    public AudioPlayListener(MsgViewHolderAudio holder) {
        this.holder = holder;
    }

    @Override
    public void onAudioControllerReady(Playable playable) {
        // Drops the callback unless isTheSame accepts the uuid of the holder's current message.
        if (!holder.isTheSame(holder.message.getUuid())) {
            return;
        }

        holder.play();
    }

    @Override
    public void onEndPlay(Playable playable) {
        if (!holder.isTheSame(holder.message.getUuid())) {
            return;
        }

        // The end handling is posted through durationLabel so that setTime and stop run on that
        // view's thread. With no label, nothing is reset.
        if (holder.durationLabel != null) {
            holder.durationLabel.post(() -> {
                holder.setTime(playable.getDuration());
                holder.stop();
            });
        }
    }

    @Override
    public void updatePlayingProgress(Playable playable, long curPosition) {
        if (!holder.isTheSame(holder.message.getUuid())) {
            return;
        }

        if (curPosition > playable.getDuration()) {
            // 进度超过总时长时不再更新
            return;
        }
        // 更新进度
        holder.updateTime(curPosition);
    }
}
