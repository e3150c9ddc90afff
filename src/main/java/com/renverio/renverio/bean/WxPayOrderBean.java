/*
 * Response carrying payment order fields, all Strings including timestamp, with getters only;
 * packageValue is used because a field literally named package is not allowed in Java.
 */
package com.renverio.renverio.bean;

public class WxPayOrderBean extends ResponseBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
