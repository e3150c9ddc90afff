/*
 * Wolf-game role selection start data: an int cd and a map from string to Integer count, both
 * settable, plus a coin value that can only be read.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameWolfSelectRoleStart {
    private int cd;
    private Map<String,Integer> roleCountDict;
    private int coin;

    public int getCd() {
        return cd;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public Map<String,Integer> getRoleCountDict() {
        return roleCountDict;
    }

    public void setRoleCountDict(Map<String,Integer> roleCountDict) {
        this.roleCountDict = roleCountDict;
    }

    public int getCoin() {
        return coin;
    }
}
