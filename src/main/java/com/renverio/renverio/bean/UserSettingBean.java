package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class UserSettingBean {
    @Id(assignable = true)
    long id;
    boolean hiddenOnline;
    boolean rejectStrangerMsg;
    boolean showMyJoinRoom;
    boolean notificationShowContent;
    boolean soundRemind;
    boolean giftSoundRemind;
    boolean vibrateRemind;
    boolean denoise;
    int liveRecordQuality;
    boolean liveDenoise;
    int livePlayQuality;
    int liveAudioQuality;
    boolean strangerMsgRemind;
    boolean liveRemind;
    boolean dongtaiRemind;
    boolean hiddenVisit;
    boolean closeReadHint;
    boolean callRemind;
    boolean hiddenPosition;
    boolean hiddenTitle;
    boolean hiddenVoiceIdentify;
    boolean isOpenCreditScorePageBefore;
    boolean showHeadFrame;
    boolean showChatBubble;
    boolean showVipNick;
    boolean liveMediaVolume;
    boolean autoMute;
    boolean autoTakeSeat;
    boolean autoRoomMsg;
    String autoRoomMsgStr;
    int roomEffectVolume;
    boolean closeGroupRecommend;
    @Transient
    private NoDisturbTimeRange noDisturbTimeRange;
    public ToOne<NoDisturbTimeRange> noDisturbTimeRangeToOne;
    transient BoxStore __boxStore;

    public boolean isLiveMediaVolume() {
        return liveMediaVolume;
    }

    public boolean isShowHeadFrame() {
        return showHeadFrame;
    }

    public boolean isShowVipNick() {
        return showVipNick;
    }

    public int getLiveAudioQuality() {
        return liveAudioQuality;
    }

    public boolean isCallRemind() {
        return callRemind;
    }

    public void setHiddenVisit(boolean hiddenVisit) {
        this.hiddenVisit = hiddenVisit;
    }

    public void setCloseReadHint(boolean closeReadHint) {
        this.closeReadHint = closeReadHint;
    }

    public boolean isHiddenVisit() {
        return hiddenVisit;
    }

    public boolean isCloseReadHint() {
        return closeReadHint;
    }

    public boolean isNotificationShowContent() {
        return notificationShowContent;
    }

    public boolean isSoundRemind() {
        return soundRemind;
    }

    public boolean isVibrateRemind() {
        return vibrateRemind;
    }

    public boolean isDongtaiRemind() {
        return dongtaiRemind;
    }

    public boolean isGiftSoundRemind() {
        return giftSoundRemind;
    }

    public NoDisturbTimeRange getNoDisturbTimeRange() {
        return noDisturbTimeRange;
    }

    public void setNotificationShowContent(boolean notificationShowContent) {
        this.notificationShowContent = notificationShowContent;
    }

    public void setVibrateRemind(boolean vibrateRemind) {
        this.vibrateRemind = vibrateRemind;
    }

    public void setSoundRemind(boolean soundRemind) {
        this.soundRemind = soundRemind;
    }

    public void setGiftSoundRemind(boolean giftSoundRemind) {
        this.giftSoundRemind = giftSoundRemind;
    }

    public void setNoDisturbTimeRange(NoDisturbTimeRange noDisturbTimeRange) {
        this.noDisturbTimeRange = noDisturbTimeRange;
    }

    public void setCallRemind(boolean callRemind) {
        this.callRemind = callRemind;
    }

    public void setDongtaiRemind(boolean dongtaiRemind) {
        this.dongtaiRemind = dongtaiRemind;
    }

    public void setLiveRemind(boolean liveRemind) {
        this.liveRemind = liveRemind;
    }

    public void setAutoMute(boolean autoMute) {
        this.autoMute = autoMute;
    }

    public void setAutoRoomMsg(boolean autoRoomMsg) {
        this.autoRoomMsg = autoRoomMsg;
    }

    public void setAutoTakeSeat(boolean autoTakeSeat) {
        this.autoTakeSeat = autoTakeSeat;
    }

    public boolean isAutoMute() {
        return autoMute;
    }

    public boolean isAutoTakeSeat() {
        return autoTakeSeat;
    }

    public boolean isAutoRoomMsg() {
        return autoRoomMsg;
    }

    public String getAutoRoomMsgStr() {
        return autoRoomMsgStr;
    }

    public int getRoomEffectVolume() {
        return roomEffectVolume;
    }

    public int getLiveRecordQuality() {
        return liveRecordQuality;
    }

    public boolean getLiveDenoise() {
        return liveDenoise;
    }

    public void setLiveRecordQuality(int liveRecordQuality) {
        this.liveRecordQuality = liveRecordQuality;
    }

    public void setLiveDenoise(boolean liveDenoise) {
        this.liveDenoise = liveDenoise;
    }

    public boolean isShowChatBubble() {
        return showChatBubble;
    }

    public void setShowChatBubble(boolean showChatBubble) {
        this.showChatBubble = showChatBubble;
    }

    public void setShowVipNick(boolean showVipNick) {
        this.showVipNick = showVipNick;
    }

    public void setShowHeadFrame(boolean showHeadFrame) {
        this.showHeadFrame = showHeadFrame;
    }

    public void setDenoise(boolean denoise) {
        this.denoise = denoise;
    }

    public boolean isDenoise() {
        return denoise;
    }

    public void setRoomEffectVolume(int roomEffectVolume) {
        this.roomEffectVolume = roomEffectVolume;
    }

    public void setLiveMediaVolume(boolean liveMediaVolume) {
        this.liveMediaVolume = liveMediaVolume;
    }

    public void setLiveAudioQuality(int liveAudioQuality) {
        this.liveAudioQuality = liveAudioQuality;
    }

    public void setLivePlayQuality(int livePlayQuality) {
        this.livePlayQuality = livePlayQuality;
    }

    public boolean isRejectStrangerMsg() {
        return rejectStrangerMsg;
    }

    public boolean isStrangerMsgRemind() {
        return strangerMsgRemind;
    }

    public void setHiddenOnline(boolean hiddenOnline) {
        this.hiddenOnline = hiddenOnline;
    }

    public void setRejectStrangerMsg(boolean rejectStrangerMsg) {
        this.rejectStrangerMsg = rejectStrangerMsg;
    }

    public void setHiddenPosition(boolean hiddenPosition) {
        this.hiddenPosition = hiddenPosition;
    }

    public void setHiddenVoiceIdentify(boolean hiddenVoiceIdentify) {
        this.hiddenVoiceIdentify = hiddenVoiceIdentify;
    }

    public void setCloseGroupRecommend(boolean closeGroupRecommend) {
        this.closeGroupRecommend = closeGroupRecommend;
    }

    public boolean isHiddenOnline() {
        return hiddenOnline;
    }

    public boolean isShowMyJoinRoom() {
        return showMyJoinRoom;
    }

    public boolean isHiddenPosition() {
        return hiddenPosition;
    }

    public boolean isHiddenVoiceIdentify() {
        return hiddenVoiceIdentify;
    }

    public boolean isCloseGroupRecommend() {
        return closeGroupRecommend;
    }

    public UserSettingBean() {
        noDisturbTimeRangeToOne = new ToOne<>(this, UserSettingBean_.noDisturbTimeRangeToOne);
    }

    public ToOne<NoDisturbTimeRange> getNoDisturbTimeRangeToOne() {
        return noDisturbTimeRangeToOne;
    }

    public static class NoDisturbTimeRangeToOne {
    }
}
