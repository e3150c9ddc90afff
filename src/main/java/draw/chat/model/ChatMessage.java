/*
 * Holds one chat entry as a mutable bean. Every field is public and most also have a getter and
 * setter, so callers may read or write a value either way.
 */
package draw.chat.model;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;

public class ChatMessage {
    public int mode = 0;
    public String text;
    public GiftBean gift;
    public int count;
    public RoomCmdLiaoTaBean liaoTa;
    public int seatIndex = 0;
    public BasicUserInfoBean userInfo;
    public boolean visible;
    public int score;
    /**
     * Starts at -1 and has no accessor here, so it is read and written only through the public
     * field.
     */
    public int lastIndex = -1;
    public int getMode() {
        return mode;
    }

    public String getText() {
        return text;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public int getCount() {
        return count;
    }

    public GiftBean getGift() {
        return gift;
    }

    public RoomCmdLiaoTaBean getLiaoTa() {
        return liaoTa;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public BasicUserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getScore() {
        return score;
    }

    public void setUserInfo(BasicUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    /**
     * Unlike the other setters this one returns the same instance, so a message can be built and
     * given its liaoTa value in one expression, as in new ChatMessage().setLiaoTa(bean).
     */
    public ChatMessage setLiaoTa(RoomCmdLiaoTaBean liaoTa) {
        this.liaoTa = liaoTa;
        return this;
    }
}
