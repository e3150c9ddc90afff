/*
 * Wolf-game witch choice payload that can only be written: choice and userid have setters but no
 * getters.
 */
package com.renverio.renverio.bean.game;

public class GameWolfWitchChoice {
    private String choice;
    private String userid;

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
