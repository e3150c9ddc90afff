package com.renverio.renverio.nim.custom;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The body of one of the app's own message kinds: its fields travel as JSON.
 */
public abstract class CustomAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
