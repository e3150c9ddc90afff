// Stand-in for the NetEase IM SDK's SDKOptions (the options handed to NIMClient.config).
package com.netease.nimlib.sdk;

public class SDKOptions {

    public String appKey;

    public String sdkStorageRootPath;

    public StatusBarNotificationConfig statusBarNotificationConfig;
}
