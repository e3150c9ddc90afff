// Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity.RPEventListener): told how a verification ended.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public void onFinish(RPResult result, String code, String msg) {
    }
}
