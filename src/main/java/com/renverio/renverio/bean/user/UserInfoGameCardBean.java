/*
 * A serializable, fully mutable game card: a game string and a game name, a nickname, a server and
 * a rank as UserGameItemBean, lists of styles and positions, and an id. Every instance field has a
 * getter and a setter that store and return the same reference, with no copy or null check.
 */
package com.renverio.renverio.bean.user;

import java.io.Serializable;
import java.util.List;

public class UserInfoGameCardBean implements Serializable {
    /**
     * Pinned at 1L so streams written before a field change still read; serializing also needs
     * every held UserGameItemBean to be Serializable, which it is.
     */
    private static final long serialVersionUID = 1L;
    private String game;
    private UserGameItemBean server;
    private UserGameItemBean rank;
    private String gameName;
    private String nickname;
    private List<UserGameItemBean> styles;
    private List<UserGameItemBean> positions;
    private String _id;

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public UserGameItemBean getServer() {
        return server;
    }

    public void setServer(UserGameItemBean server) {
        this.server = server;
    }

    public UserGameItemBean getRank() {
        return rank;
    }

    public void setRank(UserGameItemBean rank) {
        this.rank = rank;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<UserGameItemBean> getStyles() {
        return styles;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show up here.
     */
    public void setStyles(List<UserGameItemBean> styles) {
        this.styles = styles;
    }

    public List<UserGameItemBean> getPositions() {
        return positions;
    }

    public void setPositions(List<UserGameItemBean> positions) {
        this.positions = positions;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
