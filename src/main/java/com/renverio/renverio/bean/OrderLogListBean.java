/*
 * Response listing order records. Each record holds the shop item, a create time, a payment way,
 * toUid and userid, money as a string and a success marker.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class OrderLogListBean extends ResponseBean {
    private List<OrderLogListBean.OrderLogBean> list;

    public List<OrderLogListBean.OrderLogBean> getList() {
        return list;
    }

    public static class OrderLogBean {
        private ShopConfigBean shopData;
        private long createTime;
        private String payWay;
        private String toUid;
        private String userid;
        private String money;
        private String isSuccess;

        public ShopConfigBean getShopData() {
            return shopData;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getToUid() {
            return toUid;
        }

        public String getUserid() {
            return userid;
        }

        public String getMoney() {
            return money;
        }

        public boolean isSuccess() {
            // Only the string "1" counts as success; null, "0" or any other text gives false.
            return "1".equals(isSuccess);
        }
    }
}
