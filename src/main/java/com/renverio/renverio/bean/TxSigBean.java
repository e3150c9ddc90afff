/*
 * Response holding a single sig string, null when absent.
 */
package com.renverio.renverio.bean;

public class TxSigBean extends ResponseBean {
    private String sig;

    public String getSig() {
        return sig;
    }
}
