// Stand-in for the NetEase IM SDK's VideoAttachment: a video file with its length and frame size.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import java.io.File;

public class VideoAttachment extends FileAttachment {

    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(File file, long duration, int width, int height) {
        super(file);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbUrl() {
        File thumb = new File(getThumbPathForSave());
        return thumb.exists() ? Uri.fromFile(thumb).toString() : null;
    }

    @Override
    public String getThumbPath() {
        File thumb = new File(getThumbPathForSave());
        return thumb.exists() ? thumb.getPath() : null;
    }
}
