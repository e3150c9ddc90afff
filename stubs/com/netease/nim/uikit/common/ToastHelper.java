package com.netease.nim.uikit.common;

public class ToastHelper {
}
