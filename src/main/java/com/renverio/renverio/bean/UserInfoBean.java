package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class UserInfoBean {
    @Id(assignable = true)
    long id;
    String _id;
    String sid;
    String nickname;
    String head;
    int vip;
    String sex;
    int age;
    String textSign;
    String city;
    String birthday;
    int followCount;
    int fansCount;
    int coin;
    int bean;
    boolean isFollowHe;
    String mobile;
    String tagName;
    int consumeValue;
    int heartValue;
    int visitorCount;
    boolean isSignedToday;
    int signInTotalCount;
    long vipExpireAt;
    String nationCode;
    boolean isBindWx;
    boolean isSetPassword;
    String developer;
    long registTs;
    int creditScore;
    int realNameAuth;
    int consumeLevel;
    int heartLevel;
    Integer nicknameState;
    Integer level;
    int exp;
    Integer sexChangeCount;
    String title;
    String headFrame;
    String chatBubble;
    String piece;
    String mount;
    String inviteComment;
    double closeTs;
    @Transient
    private UserSettingBean setting;
    @Transient
    private boolean isOfficial;
    @Transient
    private String onlineTagId;
    @Transient
    private BasicUserInfoBean rcp;
    @Transient
    private UserBanDataBean banData;
    public ToOne<UserSettingBean> settingToOne;
    transient BoxStore __boxStore;

    public String get_id() {
        return _id;
    }

    public int getVip() {
        return vip;
    }

    public int getCoin() {
        return coin;
    }

    public int getBean() {
        return bean;
    }

    public int getConsumeValue() {
        return consumeValue;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSid() {
        return sid;
    }

    public String getHead() {
        return head;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public UserSettingBean getSetting() {
        return setting;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public void setSignedToday(boolean isSignedToday) {
        this.isSignedToday = isSignedToday;
    }

    public void setBindWx(boolean isBindWx) {
        this.isBindWx = isBindWx;
    }

    public String getTextSign() {
        return textSign;
    }

    public long getVipExpireAt() {
        return vipExpireAt;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getExp() {
        return exp;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public long getRegistTs() {
        return registTs;
    }

    public Integer getSexChangeCount() {
        return sexChangeCount;
    }

    public void setSexChangeCount(Integer sexChangeCount) {
        this.sexChangeCount = sexChangeCount;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getOnlineTagId() {
        return onlineTagId;
    }

    public void setOnlineTagId(String onlineTagId) {
        this.onlineTagId = onlineTagId;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public String getMount() {
        return mount;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public BasicUserInfoBean getRcp() {
        return rcp;
    }

    public String getTitle() {
        return title;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public boolean isFollowHe() {
        return isFollowHe;
    }

    public UserBanDataBean getBanData() {
        return banData;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public void setBanData(UserBanDataBean banData) {
        this.banData = banData;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSignedToday() {
        return isSignedToday;
    }

    public void setSetPassword(boolean isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTextSign(String textSign) {
        this.textSign = textSign;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipExpireAt(long vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
    }

    public void setFollowHe(boolean isFollowHe) {
        this.isFollowHe = isFollowHe;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isDeveloper() {
        return "1".equals(developer);
    }

    public boolean isWoman() {
        return "0".equals(sex);
    }

    public boolean isRealNameAuth() {
        return realNameAuth == 1;
    }

    public UserInfoBean() {
        settingToOne = new ToOne<>(this, UserInfoBean_.settingToOne);
    }

    public ToOne<UserSettingBean> getSettingToOne() {
        return settingToOne;
    }

    public static class SettingToOne {
    }
}
