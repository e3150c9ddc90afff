/*
 * Response carrying a list of trend messages; each entry bundles a comment record, a trend post
 * and a user record, any of which may be null.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class TrendMsgListBean extends ResponseBean {
    private List<TrendMsgListBean.TrendMsgBean> list;

    public List<TrendMsgListBean.TrendMsgBean> getList() {
        return list;
    }

    public static class TrendMsgBean {
        private CommentListBean.CommentBean commentData;
        private TrendListBean.TrendBean dongtaiData;
        private UserInfoBean userData;

        public CommentListBean.CommentBean getCommentData() {
            return commentData;
        }

        public TrendListBean.TrendBean getDongtaiData() {
            return dongtaiData;
        }

        public UserInfoBean getUserData() {
            return userData;
        }
    }
}
