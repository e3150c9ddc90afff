// Stand-in for the NetEase IM SDK's TeamFieldEnum: the team fields updateTeam changes.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name,
    ICON,
    Announcement,
    Extension
}
