package com.renverio.renverio.bean.game;

public class GameWolfSeatBean extends GameSeatBean {
    private String identity;
    private boolean isBeHunter;
    private boolean isBeWitchPoison;
    private boolean isBeWitchRescue;
    private boolean isBeSeerWolf;
    private boolean isBeSeerGood;
    private boolean isBeGuard;
    private boolean isCommander;
    private boolean isReady;
    private boolean isMute;
    private boolean isBeWolfWithWitch;
    private String guessIdentity;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setBeHunter(boolean isBeHunter) {
        this.isBeHunter = isBeHunter;
    }

    public void setBeWitchPoison(boolean isBeWitchPoison) {
        this.isBeWitchPoison = isBeWitchPoison;
    }

    public void setBeWitchRescue(boolean isBeWitchRescue) {
        this.isBeWitchRescue = isBeWitchRescue;
    }

    public void setBeSeerWolf(boolean isBeSeerWolf) {
        this.isBeSeerWolf = isBeSeerWolf;
    }

    public void setBeSeerGood(boolean isBeSeerGood) {
        this.isBeSeerGood = isBeSeerGood;
    }

    public void setBeGuard(boolean isBeGuard) {
        this.isBeGuard = isBeGuard;
    }

    public boolean isCommander() {
        return isCommander;
    }

    public void setCommander(boolean isCommander) {
        this.isCommander = isCommander;
    }

    public boolean isReady() {
        return isReady;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setBeWolfWithWitch(boolean isBeWolfWithWitch) {
        this.isBeWolfWithWitch = isBeWolfWithWitch;
    }

    public void setGuessIdentity(String guessIdentity) {
        this.guessIdentity = guessIdentity;
    }

    public boolean isBeHunter() {
        return isBeHunter;
    }

    public boolean isBeWitchPoison() {
        return isBeWitchPoison;
    }

    public boolean isBeWitchRescue() {
        return isBeWitchRescue;
    }

    public boolean isBeSeerWolf() {
        return isBeSeerWolf;
    }

    public boolean isBeSeerGood() {
        return isBeSeerGood;
    }

    public boolean isBeGuard() {
        return isBeGuard;
    }
}
