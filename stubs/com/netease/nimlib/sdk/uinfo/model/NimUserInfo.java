// Stand-in for the NetEase IM SDK's NimUserInfo: an IM account's profile with its extension.
package com.netease.nimlib.sdk.uinfo.model;

import java.util.Map;

public interface NimUserInfo extends UserInfo {

    String getExtension();

    Map<String, Object> getExtensionMap();
}
