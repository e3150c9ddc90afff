package com.renverio.renverio.bean.solromex;

public class IdentifyVoiceBean {
    private String name;
    private String _id;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }
}
