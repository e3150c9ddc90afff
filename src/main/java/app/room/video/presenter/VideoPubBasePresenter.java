/*
 * Base for the video room presenters: keeps the activity given at construction, and `init` and
 * `release` are empty hooks for subclasses to override.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

public abstract class VideoPubBasePresenter {
    public RoomVideoPubActivity activity;

    public void init() {
    }

    public void release() {
    }

    public VideoPubBasePresenter(RoomVideoPubActivity activity2) {
        this.activity = activity2;
    }
}
