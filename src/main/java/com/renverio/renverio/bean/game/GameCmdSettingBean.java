/*
 * Wraps the base game room settings in one read-only field.
 */
package com.renverio.renverio.bean.game;

public class GameCmdSettingBean {
    private GameRoomInfo settings;

    public GameRoomInfo getSettings() {
        return settings;
    }
}
