package com.netease.nim.uikit.common.media.audioplayer;

public class BaseAudioControl {
}
