/*
 * Holds an _id and a name with start and end positions. The position setters return this, so new
 * AitBean(id, name).setStart(3).setEnd(8) fills all four fields in one expression.
 */
package com.renverio.renverio.bean;

public class AitBean {
    private String _id;
    private String name;
    private int start;
    private int end;

    public AitBean(String _id, String name) {
        this._id = _id;
        this.name = name;
    }

    /**
     * Leaves every field at its default: null strings and positions 0.
     */
    public AitBean() {
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public AitBean setStart(int start) {
        this.start = start;
        return this;
    }

    public int getEnd() {
        return end;
    }

    public AitBean setEnd(int end) {
        this.end = end;
        return this;
    }
}
