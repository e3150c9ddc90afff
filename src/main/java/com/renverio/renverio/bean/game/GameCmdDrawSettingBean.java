/*
 * Wraps the drawing game's room settings in one read-only field.
 */
package com.renverio.renverio.bean.game;

public class GameCmdDrawSettingBean {
    private GameDrawRoomInfo settings;

    public GameDrawRoomInfo getSettings() {
        return settings;
    }
}
