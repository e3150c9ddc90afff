package com.renverio.renverio.bean;

public class AitBean {
    private String _id;
    private String name;
    private int start;
    private String end;

    public AitBean(String _id, String name) {
        this._id = _id;
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public AitBean() {
    }
}
