package com.renverio.renverio.bean.game;

import java.util.List;

public class GameCmdDrawSettingBean {
    private List settings;

    public List getSettings() {
        return settings;
    }
}
