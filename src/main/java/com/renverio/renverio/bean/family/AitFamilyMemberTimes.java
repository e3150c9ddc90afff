package com.renverio.renverio.bean.family;

public class AitFamilyMemberTimes {
    private int remainCount;

    public int getRemainCount() {
        return remainCount;
    }
}
