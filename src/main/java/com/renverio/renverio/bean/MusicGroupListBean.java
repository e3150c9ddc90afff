/*
 * Response holding a list of music groups; the list stays null if never filled.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class MusicGroupListBean extends ResponseBean {
    private List<MusicGroupBean> list;

    public List<MusicGroupBean> getList() {
        return list;
    }
}
