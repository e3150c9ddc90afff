package com.netease.nimlib.sdk.msg.model;

public class CustomMessageConfig implements java.io.Serializable {
}
