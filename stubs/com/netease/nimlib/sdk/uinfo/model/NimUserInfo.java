package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
