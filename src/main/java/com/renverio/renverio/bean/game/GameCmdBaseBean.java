/*
 * Base for game room commands. cmd names the command and is fixed by the constructor, while
 * userid, cd and _id can be set later; code and msg have only getters.
 */
package com.renverio.renverio.bean.game;

public class GameCmdBaseBean {
    private String cmd;
    private String userid;
    private int code;
    private String msg;
    private Integer cd;
    private String _id;

    public GameCmdBaseBean(String cmd) {
        this.cmd = cmd;
    }

    /**
     * The no-argument form leaves cmd null, since cmd has no setter.
     */
    public GameCmdBaseBean() {
    }

    public String getCmd() {
        return cmd;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getCd() {
        return cd;
    }

    public void setCd(Integer cd) {
        this.cd = cd;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
