package com.renverio.renverio.bean;

/**
 * Base response holding an integer code, a msg text and an isAlertError flag, all read-only; many
 * beans here extend it.
 */
public class ResponseBean {
    private int code;
    private String msg;
    private boolean isAlertError;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isAlertError() {
        return isAlertError;
    }
}
