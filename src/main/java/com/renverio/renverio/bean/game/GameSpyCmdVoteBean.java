/*
 * Spy-game command that its constructor names vote. It carries one target uid in _uid through
 * get_uid and set_uid.
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdVoteBean extends GameSpyCmdBaseBean {
    private String _uid;

    public GameSpyCmdVoteBean() {
        super("vote");
    }

    public String get_uid() {
        return _uid;
    }

    public void set_uid(String _uid) {
        this._uid = _uid;
    }
}
