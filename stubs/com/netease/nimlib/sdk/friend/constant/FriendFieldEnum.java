// Stand-in for the NetEase IM SDK's FriendFieldEnum: the friend fields updateFriendFields changes.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS,
    EXTENSION
}
