/*
 * No-disturb time range stored as an ObjectBox entity and also Java Serializable, with string
 * start and end and an isOn switch. The fixed serialVersionUID keeps serialized copies readable as
 * long as the class stays compatible.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import java.io.Serializable;

@Entity
public class NoDisturbTimeRange implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id(assignable = true)
    long id;
    String start;
    String end;
    boolean isOn;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean isOn) {
        this.isOn = isOn;
    }
}
