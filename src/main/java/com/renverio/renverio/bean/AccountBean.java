package com.renverio.renverio.bean;

import java.util.List;

public class AccountBean extends ResponseBean {
    private List users;
    private int buyNewUserNeedCoin;

    public List getUsers() {
        return users;
    }

    public int getBuyNewUserNeedCoin() {
        return buyNewUserNeedCoin;
    }
}
