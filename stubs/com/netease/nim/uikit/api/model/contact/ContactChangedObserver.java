package com.netease.nim.uikit.api.model.contact;

public interface ContactChangedObserver {
}
