package app.common.core.module.user.bean;

/**
 * A family (group chat) as the pick lists show it: its team id, name, icon and member count.
 */
public class FamilyBean2 {
    private String id;
    private String name;
    private String icon;
    private int memberCount;

    public String getTid() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
