/*
 * A read-only result holding an int code, a msg string and an int rest value, each exposed through
 * a getter.
 */
package com.renverio.renverio.bean.room;

public class CheckCompanionResponse {
    private int code;
    private String msg;
    private int rest;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getRest() {
        return rest;
    }
}
