/*
 * A read-only event holding a name, an _id, a sender as a BasicUserInfoBean, and three lists:
 * RoomUserInfoBean users, userids strings and svgaList strings. Each getter returns its stored
 * list itself, so changes made through it alter this bean.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import java.util.List;

public class RoomCmdLiaoTaBean {
    private String name;
    private List<RoomUserInfoBean> users;
    private List<String> userids;
    private List<String> svgaList;
    private String _id;
    private BasicUserInfoBean sender;

    public String getName() {
        return name;
    }

    public List<RoomUserInfoBean> getUsers() {
        return users;
    }

    public List<String> getUserids() {
        return userids;
    }

    public List<String> getSvgaList() {
        return svgaList;
    }

    public String get_id() {
        return _id;
    }

    public BasicUserInfoBean getSender() {
        return sender;
    }
}
