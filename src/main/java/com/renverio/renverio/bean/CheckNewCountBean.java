package com.renverio.renverio.bean;

public class CheckNewCountBean {
    private int newFans;
    private int newVisitor;
    private int newTitle;
    private int newDongtaiNotify;

    public int getNewFans() {
        return newFans;
    }

    public int getNewVisitor() {
        return newVisitor;
    }

    public int getNewTitle() {
        return newTitle;
    }

    public int getNewDongtaiNotify() {
        return newDongtaiNotify;
    }

    public void setNewFans(int newFans) {
        this.newFans = newFans;
    }

    public void setNewTitle(int newTitle) {
        this.newTitle = newTitle;
    }

    public void setNewVisitor(int newVisitor) {
        this.newVisitor = newVisitor;
    }
}
