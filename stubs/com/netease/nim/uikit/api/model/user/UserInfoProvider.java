// Stand-in for the NetEase UIKit's UserInfoProvider: names and avatars of accounts.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {

    UserInfo getUserInfo(String account);
}
