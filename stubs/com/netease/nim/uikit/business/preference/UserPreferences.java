package com.netease.nim.uikit.business.preference;

public class UserPreferences {
}
