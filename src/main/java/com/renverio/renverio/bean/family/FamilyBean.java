/*
 * Describes a family group as a response that is also Java-serializable: identity and display
 * fields, tags, limits kept as Strings, counts, a notice, the owner, the role flags isMaster and
 * isManager, membership flags and the nested ApplyLog. canUpdateInfo is the only method with
 * logic, combining the role flags with infoUpdateLimit.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.io.Serializable;
import java.util.List;

public class FamilyBean extends ResponseBean implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized before the change
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String _id;
    private String icon;
    private int memberCount;
    private String name;
    private List<String> tags;
    private String textSign;
    private long time;
    private String job;
    /**
     * The three limit fields are Strings, not ints; only infoUpdateLimit is interpreted in this
     * class, and only the exact text "1" counts.
     */
    private String requestJoinLimit;
    private String inviteLimit;
    private String infoUpdateLimit;
    private int managerCount;
    private FamilyNoticeBean notice;
    private String desc;
    /**
     * isMaster and isManager have getters only, so canUpdateInfo depends on values set by means
     * outside this class's methods.
     */
    private boolean isMaster;
    private boolean isManager;
    private BasicUserInfoBean owner;
    private boolean isInGroup;
    private FamilyBean.ApplyLog applyLog;
    private String bgImg;
    private boolean isInRequesting;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTextSign() {
        return textSign;
    }

    public void setTextSign(String textSign) {
        this.textSign = textSign;
    }

    public long getTime() {
        return time;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getRequestJoinLimit() {
        return requestJoinLimit;
    }

    public void setRequestJoinLimit(String requestJoinLimit) {
        this.requestJoinLimit = requestJoinLimit;
    }

    public String getInviteLimit() {
        return inviteLimit;
    }

    public void setInviteLimit(String inviteLimit) {
        this.inviteLimit = inviteLimit;
    }

    public String getInfoUpdateLimit() {
        return infoUpdateLimit;
    }

    public void setInfoUpdateLimit(String infoUpdateLimit) {
        this.infoUpdateLimit = infoUpdateLimit;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public FamilyNoticeBean getNotice() {
        return notice;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public boolean isManager() {
        return isManager;
    }

    public BasicUserInfoBean getOwner() {
        return owner;
    }

    public boolean isInGroup() {
        return isInGroup;
    }

    public void setInGroup(boolean isInGroup) {
        this.isInGroup = isInGroup;
    }

    public FamilyBean.ApplyLog getApplyLog() {
        return applyLog;
    }

    public void setApplyLog(FamilyBean.ApplyLog applyLog) {
        this.applyLog = applyLog;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public boolean isInRequesting() {
        return isInRequesting;
    }

    /**
     * && binds tighter than ||, so this is isMaster || (isManager && "1".equals(infoUpdateLimit)):
     * a master gets true whatever the limit, a manager gets true only when the limit is "1", and a
     * manager with limit "0" or null, or a user with neither flag, gets false.
     */
    public boolean canUpdateInfo() {
        return isMaster || isManager && "1".equals(infoUpdateLimit);
    }

    /**
     * Nested state record that implements Serializable with its own version id, since FamilyBean
     * is serialized together with its applyLog field.
     */
    public static class ApplyLog implements Serializable {
        private static final long serialVersionUID = 1L;
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
