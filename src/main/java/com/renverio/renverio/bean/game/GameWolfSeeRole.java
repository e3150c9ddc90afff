/*
 * Wolf-game role data: an int cd, a role string and a list of wolf uids, each with a getter and a
 * setter. setWolfs keeps the caller's list reference rather than copying it.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfSeeRole {
    private int cd;
    private String role;
    private List<String> wolfs;

    public int getCd() {
        return cd;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<String> getWolfs() {
        return wolfs;
    }

    public void setWolfs(List<String> wolfs) {
        this.wolfs = wolfs;
    }
}
