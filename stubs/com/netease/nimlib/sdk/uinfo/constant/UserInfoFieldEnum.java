// Stand-in for the NetEase IM SDK's UserInfoFieldEnum: the own user-info fields updateUserInfo changes.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR,
    EXTEND
}
