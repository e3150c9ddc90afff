package com.netease.nim.uikit.business.session.audio;

public class MessageAudioControl {
}
