package com.renverio.renverio.bean;

public class TxSigBean {
    private String sig;

    public String getSig() {
        return sig;
    }
}
