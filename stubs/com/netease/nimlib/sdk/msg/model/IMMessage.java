package com.netease.nimlib.sdk.msg.model;

public interface IMMessage extends java.io.Serializable {
}
