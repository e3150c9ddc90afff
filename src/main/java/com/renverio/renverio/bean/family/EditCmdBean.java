package com.renverio.renverio.bean.family;

public class EditCmdBean<T> {
    private int value;
    private int cmd;
    private String page;

    public void setValue(int value) {
        this.value = value;
    }

    public int getCmd() {
        return cmd;
    }

    public int getValue() {
        return value;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
}
