/*
 * One feature switch: a string _id and whether it is open.
 */
package com.renverio.renverio.bean;

public class InitFuncSwitchBean {
    private boolean isOpen;
    private String _id;

    public boolean isOpen() {
        return isOpen;
    }

    public String get_id() {
        return _id;
    }
}
