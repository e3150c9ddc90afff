package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
}
