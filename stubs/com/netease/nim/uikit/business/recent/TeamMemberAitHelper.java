package com.netease.nim.uikit.business.recent;

public class TeamMemberAitHelper {
}
