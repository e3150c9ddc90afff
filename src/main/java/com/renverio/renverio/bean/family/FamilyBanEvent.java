package com.renverio.renverio.bean.family;

public class FamilyBanEvent {
    private String familyId;
    private String banData;

    public String getFamilyId() {
        return familyId;
    }

    public String getBanData() {
        return banData;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }
}
