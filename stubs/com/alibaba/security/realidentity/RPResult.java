// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity.RPResult): the outcome of a verification.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT,
    /** The verification could not be run, e.g. the service was unreachable. */
    AUDIT_EXCEPTION
}
