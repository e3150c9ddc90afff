// Stand-in for the NetEase UIKit's ContactProvider: the friends of the logged-in account and their aliases.
package com.netease.nim.uikit.api.model.contact;

public interface ContactProvider {

    boolean isMyFriend(String account);

    String getAlias(String account);
}
