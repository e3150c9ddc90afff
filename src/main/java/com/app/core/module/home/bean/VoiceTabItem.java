package com.app.core.module.home.bean;

/**
 * One entry of a home voice tab; the tab rows show the signed-in user's avatar and read nothing
 * from it yet.
 */
public class VoiceTabItem {
}
