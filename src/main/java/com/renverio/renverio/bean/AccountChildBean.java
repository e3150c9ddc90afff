/*
 * One entry of AccountBean.users: _id, head, nickname, sex, sid, and the isBanLogin flag with
 * banDesc. Only head, nickname and sex can be set after loading.
 */
package com.renverio.renverio.bean;

public class AccountChildBean {
    private String _id;
    private String head;
    private String nickname;
    private String sex;
    /**
     * isBanLogin and banDesc are read separately; nothing here ties a description to a true flag.
     */
    private boolean isBanLogin;
    private String banDesc;
    private String sid;

    public String get_id() {
        return _id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isBanLogin() {
        return isBanLogin;
    }

    public String getBanDesc() {
        return banDesc;
    }

    public String getSid() {
        return sid;
    }
}
