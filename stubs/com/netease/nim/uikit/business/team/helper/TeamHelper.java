package com.netease.nim.uikit.business.team.helper;

public class TeamHelper {
}
