/*
 * Response describing one relation: a relation key, a record _id, a days count, a nested
 * BasicUserInfoBean in heData with a heuid string, a state string and a contributionValue.
 * RelationListBean carries a list of these.
 */
package com.renverio.renverio.bean;

public class RelationBean extends ResponseBean {
    private String relation;
    private String _id;
    private int days;
    private BasicUserInfoBean heData;
    private String state;
    private int contributionValue;
    private String heuid;

    public String getRelation() {
        return relation;
    }

    public String get_id() {
        return _id;
    }

    public int getDays() {
        return days;
    }

    public BasicUserInfoBean getHeData() {
        return heData;
    }

    public String getState() {
        return state;
    }

    public int getContributionValue() {
        return contributionValue;
    }

    public String getHeuid() {
        return heuid;
    }

    /**
     * Maps each of eight relation keys to a fixed Chinese label, with "rcp" giving "CP". The
     * string switch is case-sensitive, so "RCP" or any other unrecognized key returns an empty
     * string. A null key returns an empty string as well, through the guard before the switch,
     * instead of throwing.
     */
    public static String getRelationZh(String relation) {
        if (relation == null) {
            return "";
        }
        switch (relation) {
            case "rcp":
                return "CP";
            case "shouhu":
                return "守护";
            case "sifu":
                return "师父";
            case "tudi":
                return "徒弟";
            case "guimi":
                return "闺蜜";
            case "jiyou":
                return "基友";
            case "mengchong":
                return "萌宠";
            case "zhuren":
                return "主人";
            default:
                return "";
        }
    }
}
