package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
}
