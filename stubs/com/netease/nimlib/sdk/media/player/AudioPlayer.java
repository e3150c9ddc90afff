package com.netease.nimlib.sdk.media.player;

public class AudioPlayer {
}
