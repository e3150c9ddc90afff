package com.netease.nim.uikit.api.model.session;

public interface SessionEventListener {
}
