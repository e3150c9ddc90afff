/*
 * Response listing accounts in users, together with the buyNewUserNeedCoin amount, which defaults
 * to 0 if absent.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class AccountBean extends ResponseBean {
    private List<AccountChildBean> users;
    private int buyNewUserNeedCoin;

    public List<AccountChildBean> getUsers() {
        return users;
    }

    public int getBuyNewUserNeedCoin() {
        return buyNewUserNeedCoin;
    }
}
