/*
 * Server response whose params string getParams returns unchanged.
 */
package com.renverio.renverio.bean;

public class AlipayOrderBean extends ResponseBean {
    private String params;

    public String getParams() {
        return params;
    }
}
