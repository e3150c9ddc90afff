package com.app.core.module.room.model;

import app.room.config.RoomTextConfig;

/**
 * A system tip of the room chat, "who did what (to whom)", carried as the RoomTextConfig that
 * RoomMsgBean.createSystemTips takes.
 */
public class RoomTipsInfo extends RoomTextConfig {

    public RoomTipsInfo(String nickname, String userId, String action) {
        super(nickname, userId, action);
    }

    public RoomTipsInfo(String nickname, String userId, String verb, String action) {
        super(nickname, userId, verb, action);
    }

    public RoomTipsInfo(String nickname, String userId, String targetNickname, String targetUserId,
                        String verb, String action) {
        super(nickname, userId, targetNickname, targetUserId, verb, action);
    }
}
