/*
 * Holds a user's profile, counters and cosmetic fields as an ObjectBox entity that is also
 * Java-serializable and extends ResponseBean. The five private @Transient fields are kept out of
 * the database but still travel through Java serialization. The user's settings exist twice: as
 * the transient setting object behind getSetting and setSetting, and as the settingToOne relation
 * that ObjectBox stores; nothing in this class copies one into the other. A few methods turn coded
 * string or int fields into booleans.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;
import java.io.Serializable;

@Entity
public class UserInfoBean extends ResponseBean implements Serializable {
    /**
     * Fixed Java serialization version; changing it makes instances serialized before the change
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * With assignable set, ObjectBox keeps an id put here by the code instead of always generating
     * its own; this long is separate from the String _id, and the class does not link the two.
     */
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
    /**
     * Integer rather than int, like nicknameState and sexChangeCount, so these can be null, and
     * unboxing getLevel or getSexChangeCount into an int throws NullPointerException when they
     * are.
     */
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
    /**
     * Public ObjectBox to-one relation to the stored UserSettingBean, created in the constructor,
     * so it is not null on any instance built through the constructor.
     */
    public ToOne<UserSettingBean> settingToOne;
    /**
     * Java-transient store field named as ObjectBox expects for entities with relations; being
     * transient, it is dropped by Java serialization.
     */
    transient BoxStore __boxStore;

    /**
     * Creates the relation eagerly through the generated UserInfoBean_ property so getSettingToOne
     * never returns null after construction.
     */
    public UserInfoBean() {
        settingToOne = new ToOne<>(this, UserInfoBean_.settingToOne);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public String getTextSign() {
        return textSign;
    }

    public void setTextSign(String textSign) {
        this.textSign = textSign;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public boolean isFollowHe() {
        return isFollowHe;
    }

    public void setFollowHe(boolean isFollowHe) {
        this.isFollowHe = isFollowHe;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getConsumeValue() {
        return consumeValue;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public boolean isSignedToday() {
        return isSignedToday;
    }

    public void setSignedToday(boolean isSignedToday) {
        this.isSignedToday = isSignedToday;
    }

    public long getVipExpireAt() {
        return vipExpireAt;
    }

    public void setVipExpireAt(long vipExpireAt) {
        this.vipExpireAt = vipExpireAt;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    public void setBindWx(boolean isBindWx) {
        this.isBindWx = isBindWx;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public void setSetPassword(boolean isSetPassword) {
        this.isSetPassword = isSetPassword;
    }

    public long getRegistTs() {
        return registTs;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public int getHeartLevel() {
        return heartLevel;
    }

    public Integer getLevel() {
        return level;
    }

    public int getExp() {
        return exp;
    }

    public Integer getSexChangeCount() {
        return sexChangeCount;
    }

    public void setSexChangeCount(Integer sexChangeCount) {
        this.sexChangeCount = sexChangeCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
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

    /**
     * Returns the transient copy, not the relation target; after ObjectBox loads the entity this
     * is null until setSetting is called.
     */
    public UserSettingBean getSetting() {
        return setting;
    }

    public void setSetting(UserSettingBean setting) {
        this.setting = setting;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public String getOnlineTagId() {
        return onlineTagId;
    }

    public void setOnlineTagId(String onlineTagId) {
        this.onlineTagId = onlineTagId;
    }

    public BasicUserInfoBean getRcp() {
        return rcp;
    }

    public UserBanDataBean getBanData() {
        return banData;
    }

    public void setBanData(UserBanDataBean banData) {
        this.banData = banData;
    }

    /**
     * True only when developer equals "1"; null or any other text, such as "true", gives false.
     */
    public boolean isDeveloper() {
        return "1".equals(developer);
    }

    /**
     * True only when sex is the string "0"; null, empty or any other code gives false, so an
     * unknown sex counts as not a woman here.
     */
    public boolean isWoman() {
        return "0".equals(sex);
    }

    /**
     * True only for the exact value 1; 0, 2 or a negative value all give false.
     */
    public boolean isRealNameAuth() {
        return realNameAuth == 1;
    }

    /**
     * Exposes the relation itself; its getTarget method reads the stored settings from the box
     * store.
     */
    public ToOne<UserSettingBean> getSettingToOne() {
        return settingToOne;
    }
}
