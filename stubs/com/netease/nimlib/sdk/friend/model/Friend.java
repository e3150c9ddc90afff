// Stand-in for the NetEase IM SDK's Friend: a friend of the logged-in account with its alias.
package com.netease.nimlib.sdk.friend.model;

public interface Friend {

    String getAccount();

    String getAlias();
}
