// Stand-in for the NetEase UIKit's Playable: an audio file that BaseAudioControl can play.
package com.netease.nim.uikit.common.media.audioplayer;

public interface Playable {

    long getDuration();

    String getPath();

    boolean isAudioEqual(Playable audio);
}
