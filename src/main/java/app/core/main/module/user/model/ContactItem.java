/*
 * A plain data holder whose setters take the server's field names while its getters use other
 * names: getSessionId reads id, getName reads nickname and getSignature reads textSign.
 */
package app.core.main.module.user.model;

/**
 * One entry of the share list: a friend or a family (team), with what the list shows of it.
 */
public class ContactItem {
    private String id;
    private String nickname;
    private String avatar;
    private String headFrame;
    private String textSign;
    private int vip;
    private int memberCount;
    /**
     * One flag backs both isTeam and isFamily, so a single setTeam call changes what both return.
     */
    private boolean team;
    private boolean woman;
    /**
     * Starts false. Only setSelected changes it, and no other member here reads it besides
     * isSelected.
     */
    private boolean selected;

    /** The IM session id: the user id, or the team id for a family. */
    public String getSessionId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getSignature() {
        return textSign;
    }

    public void setTextSign(String textSign) {
        this.textSign = textSign;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * This boxed overload turns a null into 0 rather than failing on unboxing: setVip((Integer)
     * null) leaves getVip() at 0.
     */
    public void setVip(Integer vip) {
        this.vip = vip == null ? 0 : vip;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public boolean isTeam() {
        return team;
    }

    /**
     * Same answer as isTeam.
     */
    public boolean isFamily() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public boolean isWoman() {
        return woman;
    }

    public void setWoman(boolean woman) {
        this.woman = woman;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
