package com.netease.nimlib.sdk.msg.model;

public class RevokeMsgNotification implements java.io.Serializable {
}
