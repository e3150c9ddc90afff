/*
 * Page of emoji entries plus a totalCount, on top of the response status. Each entry holds an
 * image name, a user's basic info and an isAdd flag. isAdd is the only field with a setter, so a
 * caller can flip it on an entry after the response has been read.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RecommendEmoji extends ResponseBean {
    private List<RecommendEmoji.EmojiBean> list;
    private int totalCount;

    public List<RecommendEmoji.EmojiBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class EmojiBean {
        private String imgName;
        private boolean isAdd;
        private BasicUserInfoBean userData;

        public String getImgName() {
            return imgName;
        }

        public boolean isIsAdd() {
            return isAdd;
        }

        public void setIsAdd(boolean isAdd) {
            this.isAdd = isAdd;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }
    }
}
