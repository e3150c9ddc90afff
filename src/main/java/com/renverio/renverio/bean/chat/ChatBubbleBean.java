/*
 * Groups a chat bubble id, its ChatBubbleConfig, a path and a background Bitmap. Only config can
 * be read back; bubbleId, path and the bitmap are write-only through this class.
 */
package com.renverio.renverio.bean.chat;

import android.graphics.Bitmap;

public class ChatBubbleBean {
    private String bubbleId;
    private ChatBubbleConfig config;
    private String path;
    private Bitmap backgroundBitmap;

    public void setBubbleId(String bubbleId) {
        this.bubbleId = bubbleId;
    }

    public ChatBubbleConfig getConfig() {
        return config;
    }

    public void setConfig(ChatBubbleConfig config) {
        this.config = config;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }
}
