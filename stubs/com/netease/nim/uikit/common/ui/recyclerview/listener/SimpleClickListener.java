package com.netease.nim.uikit.common.ui.recyclerview.listener;

public interface SimpleClickListener {
}
