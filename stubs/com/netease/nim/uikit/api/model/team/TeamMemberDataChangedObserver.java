package com.netease.nim.uikit.api.model.team;

public interface TeamMemberDataChangedObserver {
}
