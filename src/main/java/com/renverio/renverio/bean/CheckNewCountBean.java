package com.renverio.renverio.bean;

/**
 * Carries four new-item counters, which default to 0 when absent. Three have setters, so callers
 * can reset them locally; newDongtaiNotify is read-only here.
 */
public class CheckNewCountBean extends ResponseBean {
    private int newFans;
    private int newVisitor;
    private int newTitle;
    private int newDongtaiNotify;

    public int getNewFans() {
        return newFans;
    }

    public void setNewFans(int newFans) {
        this.newFans = newFans;
    }

    public int getNewVisitor() {
        return newVisitor;
    }

    public void setNewVisitor(int newVisitor) {
        this.newVisitor = newVisitor;
    }

    public int getNewTitle() {
        return newTitle;
    }

    public void setNewTitle(int newTitle) {
        this.newTitle = newTitle;
    }

    public int getNewDongtaiNotify() {
        return newDongtaiNotify;
    }
}
