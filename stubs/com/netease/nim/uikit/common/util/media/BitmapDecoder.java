package com.netease.nim.uikit.common.util.media;

public class BitmapDecoder {
}
