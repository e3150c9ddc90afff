package com.renverio.renverio.bean.game;

public class GameSpyCmdVoteBean extends GameSpyCmdBaseBean {
    private String _uid;

    public String get_uid() {
        return _uid;
    }

    public void set_uid(String _uid) {
        this._uid = _uid;
    }
}
