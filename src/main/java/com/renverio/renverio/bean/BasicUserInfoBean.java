/*
 * A user record used three ways. As an ObjectBox entity it stores the non-transient fields under a
 * long id. As a Parcelable and Serializable object it can be passed between components. The
 * @Transient fields hold room and game state that the store skips, though the parcel still carries
 * them. Boxed Integer, Boolean and Long fields keep an absent value apart from zero or false, and
 * a few getters fold that back into plain values.
 */
package com.renverio.renverio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.renverio.renverio.bean.room.RoomSeatCallLog;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import java.io.Serializable;

@Entity
public class BasicUserInfoBean extends ResponseBean implements Parcelable, Serializable {
    /**
     * A fixed id stops Java serialization from deriving a new one from the class shape, so a
     * stored copy still reads after compatible changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * assignable = true lets ObjectBox keep an id the code sets; this long is separate from the
     * _id string.
     */
    @Id(assignable = true)
    long id;
    String _id;
    String sid;
    String nickname;
    String head;
    /**
     * Boxed so a missing value stays null; only vip, isFollow and isFriend have getters that
     * replace null, while getAge and getVipExpireAt return it as is.
     */
    Integer vip;
    String sex;
    Integer age;
    String textSign;
    String city;
    String birthday;
    /**
     * Null, false and true are three states here; isFollow and isFriend read null as false.
     */
    Boolean isFollow;
    Boolean isFriend;
    Long vipExpireAt;
    String tagName;
    /**
     * String flags compared with constants: developer, ready and micControl count as set only for
     * "1", and isWoman is true only when sex is "0". Any other value, null included, reads false.
     */
    String developer;
    String headFrame;
    String chatBubble;
    /**
     * A primitive int, so an absent relation reads as 0.
     */
    int relation;
    String title;
    String piece;
    /**
     * Transient fields are not stored by ObjectBox, so an entity loaded from the store has them at
     * false, 0 or null until set again.
     */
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
    /**
     * imgAuthExpireAt is an int, while vipExpireAt is a Long and shutUpExpireAt an Integer, so
     * only the last two can be null.
     */
    @Transient
    private int imgAuthExpireAt;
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

    /**
     * Also run first by the parcel constructor before it reads each field.
     */
    public BasicUserInfoBean() {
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

    /**
     * The return type is boxed, but the result is never null.
     */
    public Integer getVip() {
        // a user the server sends without a VIP level has none
        return vip == null ? 0 : vip;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getTextSign() {
        return textSign;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFollow(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public Long getVipExpireAt() {
        return vipExpireAt;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getTitle() {
        return title;
    }

    public String getPiece() {
        return piece;
    }

    public boolean isInRoom() {
        return isInRoom;
    }

    public RoomDataBean getRoomData() {
        return roomData;
    }

    public boolean isWait() {
        return isWait;
    }

    public void setWait(boolean isWait) {
        this.isWait = isWait;
    }

    public boolean isDeath() {
        return isDeath;
    }

    public void setDeath(boolean isDeath) {
        this.isDeath = isDeath;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public int getImgAuthExpireAt() {
        return imgAuthExpireAt;
    }

    public void setImgAuthExpireAt(int imgAuthExpireAt) {
        this.imgAuthExpireAt = imgAuthExpireAt;
    }

    public boolean isRoomAdmin() {
        return isRoomAdmin;
    }

    /**
     * A second getter for the same flag as isRoomAdmin, returning the same value.
     */
    public boolean getRoomAdmin() {
        return isRoomAdmin;
    }

    public void setRoomAdmin(boolean isRoomAdmin) {
        this.isRoomAdmin = isRoomAdmin;
    }

    public boolean isMicControlCanSpeak() {
        return isMicControlCanSpeak;
    }

    public RoomSeatCallLog getCallLog() {
        return callLog;
    }

    public void setCallLog(RoomSeatCallLog callLog) {
        this.callLog = callLog;
    }

    public void setMicControl(String micControl) {
        this.micControl = micControl;
    }

    public Integer getShutUpExpireAt() {
        return shutUpExpireAt;
    }

    public void setShutUpExpireAt(Integer shutUpExpireAt) {
        this.shutUpExpireAt = shutUpExpireAt;
    }

    public void setReady(String ready) {
        this.ready = ready;
    }

    public String getRole() {
        return role;
    }

    public String getDiceType() {
        return diceType;
    }

    public void setDiceType(String diceType) {
        this.diceType = diceType;
    }

    public String getBed() {
        return bed;
    }

    public boolean isFriend() {
        return isFriend != null && isFriend;
    }

    public boolean isFollow() {
        return isFollow != null && isFollow;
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

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added on one side
     * must go in at the same position on the other, or every later read shifts onto the wrong
     * value.
     */
    protected BasicUserInfoBean(Parcel in) {
        this();
        id = in.readLong();
        _id = in.readString();
        sid = in.readString();
        nickname = in.readString();
        head = in.readString();
        // readValue restores a boxed value or null because writeValue records a type tag first;
        // readInt here would lose the null.
        vip = (Integer) in.readValue(BasicUserInfoBean.class.getClassLoader());
        sex = in.readString();
        age = (Integer) in.readValue(BasicUserInfoBean.class.getClassLoader());
        textSign = in.readString();
        city = in.readString();
        birthday = in.readString();
        isFollow = (Boolean) in.readValue(BasicUserInfoBean.class.getClassLoader());
        isFriend = (Boolean) in.readValue(BasicUserInfoBean.class.getClassLoader());
        vipExpireAt = (Long) in.readValue(BasicUserInfoBean.class.getClassLoader());
        tagName = in.readString();
        developer = in.readString();
        headFrame = in.readString();
        chatBubble = in.readString();
        relation = in.readInt();
        title = in.readString();
        piece = in.readString();
        // Booleans travel as one byte each: any non-zero byte reads true, and writeToParcel only
        // writes 0 or 1.
        isInRoom = in.readByte() != 0;
        // readValue rebuilds roomData and callLog with this class's loader; writeValue needs their
        // types to be ones Parcel supports, such as Parcelable or Serializable.
        roomData = (RoomDataBean) in.readValue(BasicUserInfoBean.class.getClassLoader());
        isWait = in.readByte() != 0;
        isDeath = in.readByte() != 0;
        isOffline = in.readByte() != 0;
        imgAuthExpireAt = in.readInt();
        isRoomAdmin = in.readByte() != 0;
        isMicControlCanSpeak = in.readByte() != 0;
        callLog = (RoomSeatCallLog) in.readValue(BasicUserInfoBean.class.getClassLoader());
        micControl = in.readString();
        shutUpExpireAt = (Integer) in.readValue(BasicUserInfoBean.class.getClassLoader());
        ready = in.readString();
        role = in.readString();
        diceType = in.readString();
        bed = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order mirrors the parcel constructor: for example vip goes out sixth through
        // writeValue and is read back sixth through readValue.
        dest.writeLong(id);
        dest.writeString(_id);
        dest.writeString(sid);
        dest.writeString(nickname);
        dest.writeString(head);
        dest.writeValue(vip);
        dest.writeString(sex);
        dest.writeValue(age);
        dest.writeString(textSign);
        dest.writeString(city);
        dest.writeString(birthday);
        dest.writeValue(isFollow);
        dest.writeValue(isFriend);
        dest.writeValue(vipExpireAt);
        dest.writeString(tagName);
        dest.writeString(developer);
        dest.writeString(headFrame);
        dest.writeString(chatBubble);
        dest.writeInt(relation);
        dest.writeString(title);
        dest.writeString(piece);
        dest.writeByte((byte) (isInRoom ? 1 : 0));
        dest.writeValue(roomData);
        dest.writeByte((byte) (isWait ? 1 : 0));
        dest.writeByte((byte) (isDeath ? 1 : 0));
        dest.writeByte((byte) (isOffline ? 1 : 0));
        dest.writeInt(imgAuthExpireAt);
        dest.writeByte((byte) (isRoomAdmin ? 1 : 0));
        dest.writeByte((byte) (isMicControlCanSpeak ? 1 : 0));
        dest.writeValue(callLog);
        dest.writeString(micControl);
        dest.writeValue(shutUpExpireAt);
        dest.writeString(ready);
        dest.writeString(role);
        dest.writeString(diceType);
        dest.writeString(bed);
    }

    /**
     * Android finds this static CREATOR field to rebuild the object from a parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<BasicUserInfoBean> CREATOR = new Creator<BasicUserInfoBean>() {
        @Override
        public BasicUserInfoBean createFromParcel(Parcel in) {
            return new BasicUserInfoBean(in);
        }

        @Override
        public BasicUserInfoBean[] newArray(int size) {
            return new BasicUserInfoBean[size];
        }
    };
}
