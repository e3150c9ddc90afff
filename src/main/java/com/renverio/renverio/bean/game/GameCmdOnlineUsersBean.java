/*
 * List of online game users plus a totalCount held separately from the list's size.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameCmdOnlineUsersBean {
    private List<GameUserInfoBean> list;
    private int totalCount;

    public List<GameUserInfoBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
