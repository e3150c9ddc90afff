package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
}
