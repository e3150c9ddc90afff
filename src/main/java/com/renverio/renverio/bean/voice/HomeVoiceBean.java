/*
 * Response describing one voice item. It holds an md5 value, tag strings, a name, a description, a
 * cover, the owner's user data and id, and counts of comments, likes, favorites and plays, plus a
 * hot value. It also has a group id, like and favorite flags, seconds and time as longs, and a
 * list of reward-user strings. Setters exist for the text fields, the md5 value, the tags, the
 * group id, seconds, and the like and favorite state and counts. The id, owner, comment count,
 * play count, hot value, time and reward users are read-only.
 */
package com.renverio.renverio.bean.voice;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import java.util.ArrayList;
import java.util.List;

public class HomeVoiceBean extends ResponseBean {
    private String md5value;
    private ArrayList<String> tags;
    private String name;
    private String desc;
    private String cover;
    private BasicUserInfoBean userData;
    private String userid;
    private int commentCount;
    private int likeCount;
    private int hotValue;
    private int playCount;
    private String _id;
    private boolean isAddFavorite;
    private String groupId;
    private boolean isLike;
    private int favoriteCount;
    private long seconds;
    private long time;
    private List<String> rewardUsers;

    public String getMd5value() {
        return md5value;
    }

    public void setMd5value(String md5value) {
        this.md5value = md5value;
    }

    /**
     * Returns the stored ArrayList itself, so edits made through it change this bean's tags.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getUserid() {
        return userid;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Sets only the count, since setLike is separate; after a like toggle both must be updated,
     * for example isLike set to true and likeCount raised from 4 to 5.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getHotValue() {
        return hotValue;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String get_id() {
        return _id;
    }

    public boolean isAddFavorite() {
        return isAddFavorite;
    }

    public void setAddFavorite(boolean isAddFavorite) {
        this.isAddFavorite = isAddFavorite;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    /**
     * Like the like pair, setAddFavorite and this count change independently, so a favorite toggle
     * needs both calls.
     */
    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public long getTime() {
        return time;
    }

    public List<String> getRewardUsers() {
        return rewardUsers;
    }
}
