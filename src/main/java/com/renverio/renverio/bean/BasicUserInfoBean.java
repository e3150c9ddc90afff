package com.renverio.renverio.bean;

import com.renverio.renverio.bean.room.RoomSeatCallLog;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class BasicUserInfoBean {
    @Id(assignable = true)
    long id;
    String _id;
    String sid;
    String nickname;
    String head;
    Integer vip;
    String sex;
    Integer age;
    String textSign;
    String city;
    String birthday;
    Boolean isFollow;
    Boolean isFriend;
    Long vipExpireAt;
    String tagName;
    String developer;
    String headFrame;
    String chatBubble;
    int relation;
    String title;
    String piece;
    @Transient
    private boolean isInRoom;
    @Transient
    private RoomDataBean roomData;
    @Transient
    private boolean isWait;
    @Transient
    private boolean isDeath;
    @Transient
    private boolean isOffline;
    @Transient
    private long imgAuthExpireAt;
    @Transient
    private boolean isRoomAdmin;
    @Transient
    private boolean isMicControlCanSpeak;
    @Transient
    private RoomSeatCallLog callLog;
    @Transient
    private String micControl;
    @Transient
    private Integer shutUpExpireAt;
    @Transient
    private String ready;
    @Transient
    private String role;
    @Transient
    private String diceType;
    @Transient
    private String bed;

    public String get_id() {
        return _id;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getCity() {
        return city;
    }

    public Integer getVip() {
        return vip;
    }

    public String getTitle() {
        return title;
    }

    public String getSid() {
        return sid;
    }

    public String getTextSign() {
        return textSign;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public Long getVipExpireAt() {
        return vipExpireAt;
    }

    public Integer getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public void setFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public boolean isFriend() {
        return isFriend != null && isFriend;
    }

    public boolean isFollow() {
        return isFollow != null && isFollow;
    }

    public void setFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isInRoom() {
        return isInRoom;
    }

    public RoomDataBean getRoomData() {
        return roomData;
    }

    public int getRelation() {
        return relation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isWait() {
        return isWait;
    }

    public boolean isDeath() {
        return isDeath;
    }

    public void setOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public void setWait(boolean isWait) {
        this.isWait = isWait;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public long getImgAuthExpireAt() {
        return imgAuthExpireAt;
    }

    public boolean isRoomAdmin() {
        return isRoomAdmin;
    }

    public boolean isMicControlCanSpeak() {
        return isMicControlCanSpeak;
    }

    public RoomSeatCallLog getCallLog() {
        return callLog;
    }

    public void setMicControl(String micControl) {
        this.micControl = micControl;
    }

    public void setShutUpExpireAt(Integer shutUpExpireAt) {
        this.shutUpExpireAt = shutUpExpireAt;
    }

    public void setImgAuthExpireAt(long imgAuthExpireAt) {
        this.imgAuthExpireAt = imgAuthExpireAt;
    }

    public void setDeath(boolean isDeath) {
        this.isDeath = isDeath;
    }

    public void setReady(String ready) {
        this.ready = ready;
    }

    public String getRole() {
        return role;
    }

    public void setCallLog(RoomSeatCallLog callLog) {
        this.callLog = callLog;
    }

    public void setDiceType(String diceType) {
        this.diceType = diceType;
    }

    public String getBed() {
        return bed;
    }

    public boolean isDeveloper() {
        return "1".equals(developer);
    }

    public boolean isWoman() {
        return "0".equals(sex);
    }

    public boolean isReady() {
        return "1".equals(ready);
    }

    public boolean isMicControl() {
        return "1".equals(micControl);
    }

    public boolean getRoomAdmin() {
        return isRoomAdmin;
    }

    public Integer getShutUpExpireAt() {
        return shutUpExpireAt;
    }

    public void setRoomAdmin(boolean isRoomAdmin) {
        this.isRoomAdmin = isRoomAdmin;
    }

    public String getDiceType() {
        return diceType;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
