package com.netease.nimlib.sdk.msg.model;

public class MemberPushOption implements java.io.Serializable {
}
