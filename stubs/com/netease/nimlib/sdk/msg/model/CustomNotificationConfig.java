package com.netease.nimlib.sdk.msg.model;

public class CustomNotificationConfig implements java.io.Serializable {
}
