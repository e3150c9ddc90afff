package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
}
