// Stand-in for the NetEase IM SDK's CustomNotificationConfig: push switches of a custom notification.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotificationConfig implements Serializable {

    public boolean enablePush = true;

    public boolean enablePushNick = true;

    public boolean enableUnreadCount = true;
}
