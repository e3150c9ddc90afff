package com.netease.nim.uikit.business.session.module;

public class Container {
}
