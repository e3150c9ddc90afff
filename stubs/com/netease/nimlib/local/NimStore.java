package com.netease.nimlib.local;
public class NimStore {
    public static NimStore get() { return null; }
    public void config(android.content.Context c, com.netease.nimlib.sdk.auth.LoginInfo i, com.netease.nimlib.sdk.SDKOptions o) {}
    public void init() {}
    public <T> T service(Class<T> c) { return null; }
    public com.netease.nimlib.sdk.StatusCode getStatus() { return null; }
    public void setNotificationConfig(com.netease.nimlib.sdk.StatusBarNotificationConfig c) {}
}
