/*
 * Base for video room controllers holding the activity; init and release are empty hooks that
 * subclasses override and extend.
 */
package app.room.video.controller;

import com.renverio.renverio.module.room.video.RoomVideoActivity;

public abstract class RoomVideoController {

    public RoomVideoActivity activity;

    public RoomVideoController(RoomVideoActivity activity) {
        this.activity = activity;
    }

    public void release() {

    }

    public void init() {

    }

}
