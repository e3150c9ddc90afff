/*
 * Stored account and token pair, with setters, in an ObjectBox entity whose long id the app
 * assigns rather than the store.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class NimLoginInfoBean {
    @Id(assignable = true)
    long id;
    String account;
    String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
