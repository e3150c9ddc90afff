/*
 * Links a family id to its FamilyBanData; the id can be set, the ban data only read.
 */
package com.renverio.renverio.bean.family;

public class FamilyBanEvent {
    private String familyId;
    private FamilyBanData banData;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public FamilyBanData getBanData() {
        return banData;
    }
}
