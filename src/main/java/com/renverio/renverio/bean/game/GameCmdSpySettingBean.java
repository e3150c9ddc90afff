/*
 * Wraps GameSpyRoomInfoBean settings in one read-only field.
 */
package com.renverio.renverio.bean.game;

public class GameCmdSpySettingBean {
    private GameSpyRoomInfoBean settings;

    public GameSpyRoomInfoBean getSettings() {
        return settings;
    }
}
