package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {
}
