/*
 * Wraps a list of exchange log entries, each holding two gained amounts, an exchange type, a gift
 * total and a timestamp.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class ExchangeLogListBean extends ResponseBean {
    private List<ExchangeLogListBean.ExchangeLogBean> list;

    public List<ExchangeLogListBean.ExchangeLogBean> getList() {
        return list;
    }

    public static class ExchangeLogBean {
        /**
         * The field names begin with "get", which is why the accessors are getGetValue and
         * getGetBean.
         */
        private int getValue;
        private String exchangeType;
        private int getBean;
        private int giftTotalCount;
        private long time;

        public int getGetValue() {
            return getValue;
        }

        public String getExchangeType() {
            return exchangeType;
        }

        public int getGetBean() {
            return getBean;
        }

        public int getGiftTotalCount() {
            return giftTotalCount;
        }

        public long getTime() {
            return time;
        }
    }
}
