package com.renverio.renverio.bean.family;

public class FamilyTagBean {
    private String name;
    private String _id;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }
}
