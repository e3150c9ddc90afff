package com.netease.nim.uikit.common.ui.recyclerview.holder;

public class RecyclerViewHolder {
}
