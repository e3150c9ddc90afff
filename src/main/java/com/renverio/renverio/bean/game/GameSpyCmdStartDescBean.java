/*
 * Spy-game command data holding a settable list of uids for a description phase.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameSpyCmdStartDescBean extends GameSpyCmdBaseBean {
    private List<String> uids;

    public List<String> getUids() {
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
