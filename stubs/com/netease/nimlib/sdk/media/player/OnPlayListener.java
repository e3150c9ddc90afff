package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
}
