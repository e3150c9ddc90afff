package com.netease.nimlib.sdk.msg.model;

public class MessageReceipt implements java.io.Serializable {
}
