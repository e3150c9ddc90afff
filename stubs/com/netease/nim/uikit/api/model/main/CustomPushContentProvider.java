package com.netease.nim.uikit.api.model.main;

public interface CustomPushContentProvider {
}
