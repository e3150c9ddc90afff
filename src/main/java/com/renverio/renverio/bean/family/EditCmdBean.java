/*
 * Generic holder of a value, an int command and a page name whose setters return this for
 * chaining, as in new EditCmdBean<String>().setCmd(1).setPage("a").setValue("b").
 */
package com.renverio.renverio.bean.family;

public class EditCmdBean<T> {
    private T value;
    private int cmd;
    private String page;

    public T getValue() {
        return value;
    }

    public EditCmdBean<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public int getCmd() {
        return cmd;
    }

    public EditCmdBean<T> setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    public String getPage() {
        return page;
    }

    public EditCmdBean<T> setPage(String page) {
        this.page = page;
        return this;
    }
}
