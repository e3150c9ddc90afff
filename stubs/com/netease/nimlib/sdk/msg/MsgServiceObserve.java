package com.netease.nimlib.sdk.msg;

public interface MsgServiceObserve {
}
