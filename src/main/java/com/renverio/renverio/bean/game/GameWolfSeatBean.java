/*
 * Per-seat wolf-game state on GameSeatBean: an identity string, a guessed identity, boolean flags
 * named after role effects, and commander, ready and lock flags. Each setter writes one field.
 * reset clears the identity and most flags before the seat is reused.
 */
package com.renverio.renverio.bean.game;

public class GameWolfSeatBean extends GameSeatBean {
    /**
     * Null after reset, so getIdentity returns null until the next assignment.
     */
    private String identity;
    private boolean isBeHunter;
    private boolean isBeWitchPoison;
    private boolean isBeWitchRescue;
    private boolean isBeSeerWolf;
    private boolean isBeSeerGood;
    private boolean isBeGuard;
    /**
     * Cleared by reset along with the role flags, unlike isReady, which is declared next to it.
     */
    private boolean isCommander;
    private boolean isReady;
    private boolean isBeWolfWithWitch;
    private String guessIdentity;
    private boolean isLock;

    @Override
    public void reset() {
        identity = null;
        isBeHunter = false;
        isBeWitchPoison = false;
        isBeWitchRescue = false;
        isBeSeerWolf = false;
        isBeSeerGood = false;
        isBeGuard = false;
        isCommander = false;
        isBeWolfWithWitch = false;
        guessIdentity = null;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public boolean isBeHunter() {
        return isBeHunter;
    }

    public void setBeHunter(boolean isBeHunter) {
        this.isBeHunter = isBeHunter;
    }

    public boolean isBeWitchPoison() {
        return isBeWitchPoison;
    }

    public void setBeWitchPoison(boolean isBeWitchPoison) {
        this.isBeWitchPoison = isBeWitchPoison;
    }

    public boolean isBeWitchRescue() {
        return isBeWitchRescue;
    }

    public void setBeWitchRescue(boolean isBeWitchRescue) {
        this.isBeWitchRescue = isBeWitchRescue;
    }

    public boolean isBeSeerWolf() {
        return isBeSeerWolf;
    }

    public void setBeSeerWolf(boolean isBeSeerWolf) {
        this.isBeSeerWolf = isBeSeerWolf;
    }

    public boolean isBeSeerGood() {
        return isBeSeerGood;
    }

    public void setBeSeerGood(boolean isBeSeerGood) {
        this.isBeSeerGood = isBeSeerGood;
    }

    public boolean isBeGuard() {
        return isBeGuard;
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

    public void setBeWolfWithWitch(boolean isBeWolfWithWitch) {
        this.isBeWolfWithWitch = isBeWolfWithWitch;
    }

    public void setGuessIdentity(String guessIdentity) {
        this.guessIdentity = guessIdentity;
    }
}
