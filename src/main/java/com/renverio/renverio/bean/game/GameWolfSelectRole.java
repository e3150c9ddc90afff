/*
 * Read-only wolf-game map from a string key to an Integer count.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameWolfSelectRole {
    private Map<String,Integer> roleCountDict;

    public Map<String,Integer> getRoleCountDict() {
        return roleCountDict;
    }
}
