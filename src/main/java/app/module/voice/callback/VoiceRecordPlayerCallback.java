/*
 * Receives BgmRecordCallback events and mirrors them on VoiceRecordActivity: the volume view, the
 * music seek bar and time label, the lyric position, the play/pause icon, and the record state
 * that updateViewState renders. Record state becomes 2 on completion and returns to 0 on failure
 * or interruption. onRecordStart starts the activity's timer.
 */
package app.module.voice.callback;

import android.net.Uri;

import com.renverio.renverio.R;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;

import bgm.BgmRecordCallback;
import app.util.DurationFormatter;
import app.ui.toast.ToastUtils;

public class VoiceRecordPlayerCallback implements BgmRecordCallback {
    public final VoiceRecordActivity activity;
    public VoiceRecordPlayerCallback(VoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolumeChanged(int volumeLevel) {
        // The volume view may be absent, so level updates are dropped until it exists.
        if (activity.speakVolumeView != null) {
            activity.speakVolumeView.setCurrentValue(volumeLevel);
        }
    }

    @Override
    public void onMusicProgress(String s, long l) {
        activity.mSeekBarMusic.setProgress((int) l);
        // Positions are divided by 1000 before formatting, so 65000 becomes 65 for formatTime.
        String progress = DurationFormatter.formatTime(l / 1000);
        String duration = DurationFormatter.formatTime(VoiceRecordActivity.getBgmEngine(activity).getMusicDuration() / 1000);
        activity.mTvBgmProgress.setText(String.format("%s/%s", progress, duration));
        if (VoiceRecordActivity.getLrcView(activity) != null) {
            VoiceRecordActivity.getLrcView(activity).updateProgress(l);
        }
    }

    @Override
    public void onRecordComplete(String s, long l) {
        VoiceRecordActivity.setRecordUri(activity, Uri.parse(s));
        // The length is stored in whole seconds, and integer division drops the remainder, so 5999
        // gives 5.
        VoiceRecordActivity.setMusicSeconds(activity, (int) (l / 1000));
        VoiceRecordActivity.setRecordState(activity, 2);
        activity.updateViewState();
    }

    @Override
    public void onMusicStart(String s) {
        activity.mIvMusicPlay.setImageResource(R.mipmap.ic_voice_create_play);
        int max = VoiceRecordActivity.getBgmEngine(activity).getMusicDuration();
        // The seek bar's max is the raw music duration, matching the raw positions set in
        // onMusicProgress.
        activity.mSeekBarMusic.setMax(max);
        String maxString = DurationFormatter.formatTime(max / 1000);
        String progressString = "00:00";

        activity.mTvBgmProgress.setText(progressString + "/" + maxString);
    }

    @Override
    public void onMusicPause(String s) {
        activity.mIvMusicPlay.setImageResource(R.mipmap.ic_voice_create_pause);
    }

    @Override
    public void onMusicComplete(String s) {
        activity.mIvMusicPlay.setImageResource(R.mipmap.ic_voice_create_pause);
        // Resets the bar to the start; the time label keeps its last text.
        activity.mSeekBarMusic.setProgress(0);
    }

    @Override
    public void onRecordFail() {
        ToastUtils.showResource(R.string.failed_record_audio_please_try_again);
        VoiceRecordActivity.setRecordState(activity, 0);
        activity.updateViewState();
    }

    @Override
    public void onRecordInterrupted() {
        ToastUtils.showResource(R.string.str_audio_record_listener_2);
        VoiceRecordActivity.setRecordState(activity, 0);
        activity.updateViewState();
    }

    @Override
    public void onRecordStart() {
        VoiceRecordActivity.startRecordTimerFrom(activity);
    }
}
