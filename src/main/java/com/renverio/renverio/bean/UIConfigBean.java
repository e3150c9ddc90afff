package com.renverio.renverio.bean;

public class UIConfigBean {
    private UIConfigBean.RoomBean room;

    public UIConfigBean.RoomBean getRoom() {
        return room;
    }

    public static class RoomBean {
        private String adjustPlaybackSignalVolume;
        private boolean isEnableSoundPositionIndication;
        private String audioVolumeIndication;
        private String adjustRecordingSignalVolume;
        private String maxVolume;
        private boolean isRecordRoomBg;

        public String getAdjustPlaybackSignalVolume() {
            return adjustPlaybackSignalVolume;
        }

        public boolean isEnableSoundPositionIndication() {
            return isEnableSoundPositionIndication;
        }

        public String getAudioVolumeIndication() {
            return audioVolumeIndication;
        }

        public String getAdjustRecordingSignalVolume() {
            return adjustRecordingSignalVolume;
        }

        public String getMaxVolume() {
            return maxVolume;
        }

        public boolean isRecordRoomBg() {
            return isRecordRoomBg;
        }
    }
}
