package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class NoDisturbTimeRange {
    @Id(assignable = true)
    long id;
    String start;
    String end;
    boolean isOn;

    public boolean isOn() {
        return isOn;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public void setOn(boolean isOn) {
        this.isOn = isOn;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
