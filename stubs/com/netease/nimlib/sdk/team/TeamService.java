package com.netease.nimlib.sdk.team;

public interface TeamService {
}
