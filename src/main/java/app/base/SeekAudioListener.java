/*
 * Seek listener tied to a TestActivity. Its start, progress and stop callbacks all do nothing, so
 * attaching it ignores every seek event.
 */
package app.base;

import com.renverio.renverio.base.TestActivity;
import com.renverio.renverio.widget.SeekAudioLayout;

public class SeekAudioListener implements SeekAudioLayout.OnSeekListener {

    public final TestActivity activity;

    public SeekAudioListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekStart(SeekAudioLayout layout) {
    }

    @Override
    public void onSeekProgress(SeekAudioLayout layout, float progress) {
    }

    @Override
    public void onSeekStop(SeekAudioLayout layout) {
    }

}
