/*
 * Response for a group of voices: an id, a cover, the owner's user data and id, a name, integer
 * counts of music, favorites, likes and comments, a hot value, a favorite flag and a list of
 * reward-user strings. Only favoriteCount, likeCount and the favorite flag have setters;
 * everything else is read-only.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class HomeVoiceGroupBean extends ResponseBean {
    private String _id;
    private String cover;
    private BasicUserInfoBean userData;
    private String userid;
    private String name;
    private int musicCount;
    private int favoriteCount;
    private int likeCount;
    private int commentCount;
    private int hotValue;
    private boolean isAddFavorite;
    private List<String> rewardUsers;

    public String get_id() {
        return _id;
    }

    public String getCover() {
        return cover;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getHotValue() {
        return hotValue;
    }

    public boolean isAddFavorite() {
        return isAddFavorite;
    }

    /**
     * Changes only the flag; favoriteCount must be set on its own, for example a flag set to true
     * with the count raised from 9 to 10 by setFavoriteCount.
     */
    public void setAddFavorite(boolean isAddFavorite) {
        this.isAddFavorite = isAddFavorite;
    }

    public List<String> getRewardUsers() {
        return rewardUsers;
    }
}
