// Stand-in for the NetEase UIKit's RobotInfoProvider: chat robots known to the IM (none on this machine).
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface RobotInfoProvider {

    UserInfo getRobotByAccount(String account);
}
