package com.netease.nim.uikit.business.session.actions;

public class BaseAction {
}
