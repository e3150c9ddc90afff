// Stand-in for the NetEase IM SDK's VerifyType: how a friend is added.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD,
    VERIFY_REQUEST
}
