/*
 * Stores a user's setting switches, quality levels and an effect volume as an ObjectBox entity
 * that is also Java-serializable. Most fields are booleans with an is-getter and a setter, so a
 * new instance starts with every switch false and every int at 0 until values are set or loaded.
 * The do-not-disturb range is held twice: as a private @Transient object behind
 * getNoDisturbTimeRange and setNoDisturbTimeRange, and as the noDisturbTimeRangeToOne relation
 * that ObjectBox persists; this class does not copy between them. UserInfoBean reaches this entity
 * through its own to-one relation.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;
import java.io.Serializable;

@Entity
public class UserSettingBean implements Serializable {
    /**
     * Fixed Java serialization version; UserInfoBean serializes its setting field of this type, so
     * changing it makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ObjectBox keeps an id set by the code here instead of always generating one; the class has
     * no accessor for it.
     */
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
    /**
     * The quality values are plain ints whose setters do no range check, so any int passed in is
     * stored unchanged.
     */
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
    /**
     * Text kept next to the autoRoomMsg switch; it has only a getter, so it is filled by means
     * outside this class's methods.
     */
    String autoRoomMsgStr;
    /**
     * Stored exactly as passed to setRoomEffectVolume with no clamping; for example 150 or -1 is
     * kept as is.
     */
    int roomEffectVolume;
    boolean closeGroupRecommend;
    /**
     * Not stored by ObjectBox but written by Java serialization, so a non-null NoDisturbTimeRange
     * must be Serializable for a UserSettingBean holding it to serialize.
     */
    @Transient
    private NoDisturbTimeRange noDisturbTimeRange;
    /**
     * Persisted to-one relation to the time range; public and created in the constructor.
     */
    public ToOne<NoDisturbTimeRange> noDisturbTimeRangeToOne;
    /**
     * Java-transient store field used by ObjectBox relations; dropped by Java serialization.
     */
    transient BoxStore __boxStore;

    /**
     * Builds the relation up front through the generated UserSettingBean_ property so it is never
     * null after construction.
     */
    public UserSettingBean() {
        noDisturbTimeRangeToOne = new ToOne<>(this, UserSettingBean_.noDisturbTimeRangeToOne);
    }

    public boolean isHiddenOnline() {
        return hiddenOnline;
    }

    public void setHiddenOnline(boolean hiddenOnline) {
        this.hiddenOnline = hiddenOnline;
    }

    public boolean isRejectStrangerMsg() {
        return rejectStrangerMsg;
    }

    public void setRejectStrangerMsg(boolean rejectStrangerMsg) {
        this.rejectStrangerMsg = rejectStrangerMsg;
    }

    public boolean isShowMyJoinRoom() {
        return showMyJoinRoom;
    }

    public boolean isNotificationShowContent() {
        return notificationShowContent;
    }

    public void setNotificationShowContent(boolean notificationShowContent) {
        this.notificationShowContent = notificationShowContent;
    }

    public boolean isSoundRemind() {
        return soundRemind;
    }

    public void setSoundRemind(boolean soundRemind) {
        this.soundRemind = soundRemind;
    }

    public boolean isGiftSoundRemind() {
        return giftSoundRemind;
    }

    public void setGiftSoundRemind(boolean giftSoundRemind) {
        this.giftSoundRemind = giftSoundRemind;
    }

    public boolean isVibrateRemind() {
        return vibrateRemind;
    }

    public void setVibrateRemind(boolean vibrateRemind) {
        this.vibrateRemind = vibrateRemind;
    }

    public boolean isDenoise() {
        return denoise;
    }

    public void setDenoise(boolean denoise) {
        this.denoise = denoise;
    }

    public int getLiveRecordQuality() {
        return liveRecordQuality;
    }

    public void setLiveRecordQuality(int liveRecordQuality) {
        this.liveRecordQuality = liveRecordQuality;
    }

    /**
     * Unlike the other switches this uses the get prefix, so callers must use getLiveDenoise, not
     * isLiveDenoise.
     */
    public boolean getLiveDenoise() {
        return liveDenoise;
    }

    public void setLiveDenoise(boolean liveDenoise) {
        this.liveDenoise = liveDenoise;
    }

    /**
     * livePlayQuality has a setter but no getter here, so its value is only readable through the
     * field itself or persistence.
     */
    public void setLivePlayQuality(int livePlayQuality) {
        this.livePlayQuality = livePlayQuality;
    }

    public int getLiveAudioQuality() {
        return liveAudioQuality;
    }

    public void setLiveAudioQuality(int liveAudioQuality) {
        this.liveAudioQuality = liveAudioQuality;
    }

    public boolean isStrangerMsgRemind() {
        return strangerMsgRemind;
    }

    public boolean isLiveRemind() {
        return liveRemind;
    }

    public void setLiveRemind(boolean liveRemind) {
        this.liveRemind = liveRemind;
    }

    public boolean isDongtaiRemind() {
        return dongtaiRemind;
    }

    public void setDongtaiRemind(boolean dongtaiRemind) {
        this.dongtaiRemind = dongtaiRemind;
    }

    public boolean isHiddenVisit() {
        return hiddenVisit;
    }

    public void setHiddenVisit(boolean hiddenVisit) {
        this.hiddenVisit = hiddenVisit;
    }

    public boolean isCloseReadHint() {
        return closeReadHint;
    }

    public void setCloseReadHint(boolean closeReadHint) {
        this.closeReadHint = closeReadHint;
    }

    public boolean isCallRemind() {
        return callRemind;
    }

    public void setCallRemind(boolean callRemind) {
        this.callRemind = callRemind;
    }

    public boolean isHiddenPosition() {
        return hiddenPosition;
    }

    public void setHiddenPosition(boolean hiddenPosition) {
        this.hiddenPosition = hiddenPosition;
    }

    public boolean isHiddenVoiceIdentify() {
        return hiddenVoiceIdentify;
    }

    public void setHiddenVoiceIdentify(boolean hiddenVoiceIdentify) {
        this.hiddenVoiceIdentify = hiddenVoiceIdentify;
    }

    public boolean isShowHeadFrame() {
        return showHeadFrame;
    }

    public void setShowHeadFrame(boolean showHeadFrame) {
        this.showHeadFrame = showHeadFrame;
    }

    public boolean isShowChatBubble() {
        return showChatBubble;
    }

    public void setShowChatBubble(boolean showChatBubble) {
        this.showChatBubble = showChatBubble;
    }

    public boolean isShowVipNick() {
        return showVipNick;
    }

    public void setShowVipNick(boolean showVipNick) {
        this.showVipNick = showVipNick;
    }

    public boolean isLiveMediaVolume() {
        return liveMediaVolume;
    }

    public void setLiveMediaVolume(boolean liveMediaVolume) {
        this.liveMediaVolume = liveMediaVolume;
    }

    public boolean isAutoMute() {
        return autoMute;
    }

    public void setAutoMute(boolean autoMute) {
        this.autoMute = autoMute;
    }

    public boolean isAutoTakeSeat() {
        return autoTakeSeat;
    }

    public void setAutoTakeSeat(boolean autoTakeSeat) {
        this.autoTakeSeat = autoTakeSeat;
    }

    public boolean isAutoRoomMsg() {
        return autoRoomMsg;
    }

    public void setAutoRoomMsg(boolean autoRoomMsg) {
        this.autoRoomMsg = autoRoomMsg;
    }

    public String getAutoRoomMsgStr() {
        return autoRoomMsgStr;
    }

    public int getRoomEffectVolume() {
        return roomEffectVolume;
    }

    public void setRoomEffectVolume(int roomEffectVolume) {
        this.roomEffectVolume = roomEffectVolume;
    }

    public boolean isCloseGroupRecommend() {
        return closeGroupRecommend;
    }

    public void setCloseGroupRecommend(boolean closeGroupRecommend) {
        this.closeGroupRecommend = closeGroupRecommend;
    }

    /**
     * Returns the transient copy only; after loading from ObjectBox it is null until set, and the
     * stored range is read through getNoDisturbTimeRangeToOne().getTarget().
     */
    public NoDisturbTimeRange getNoDisturbTimeRange() {
        return noDisturbTimeRange;
    }

    public void setNoDisturbTimeRange(NoDisturbTimeRange noDisturbTimeRange) {
        this.noDisturbTimeRange = noDisturbTimeRange;
    }

    public ToOne<NoDisturbTimeRange> getNoDisturbTimeRangeToOne() {
        return noDisturbTimeRangeToOne;
    }
}
