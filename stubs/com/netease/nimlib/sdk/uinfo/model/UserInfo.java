package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo extends java.io.Serializable {
}
