/*
 * Configuration holder with one nested RoomBean of room settings named for playback and recording
 * volume adjustment, volume indication, a maximum volume and two flags. All fields are read-only
 * and default to zero or false, and room itself is null, until assigned.
 */
package com.renverio.renverio.bean;

public class UIConfigBean {
    private UIConfigBean.RoomBean room;

    public UIConfigBean.RoomBean getRoom() {
        return room;
    }

    public static class RoomBean {
        private int adjustPlaybackSignalVolume;
        private boolean isEnableSoundPositionIndication;
        private int audioVolumeIndication;
        private int adjustRecordingSignalVolume;
        /**
         * Nothing here clamps the adjust values against maxVolume; any limit has to be applied by
         * the code that reads them.
         */
        private int maxVolume;
        private boolean isRecordRoomBg;

        public int getAdjustPlaybackSignalVolume() {
            return adjustPlaybackSignalVolume;
        }

        public boolean isEnableSoundPositionIndication() {
            return isEnableSoundPositionIndication;
        }

        public int getAudioVolumeIndication() {
            return audioVolumeIndication;
        }

        public int getAdjustRecordingSignalVolume() {
            return adjustRecordingSignalVolume;
        }

        public int getMaxVolume() {
            return maxVolume;
        }

        public boolean isRecordRoomBg() {
            return isRecordRoomBg;
        }
    }
}
