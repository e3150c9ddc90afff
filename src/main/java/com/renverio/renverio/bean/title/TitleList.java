/*
 * Response with the current title as a plain string plus the list of TitleBean entries, both
 * getter-only.
 */
package com.renverio.renverio.bean.title;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class TitleList extends ResponseBean {
    private String currentTitle;
    private List<TitleBean> list;

    public String getCurrentTitle() {
        return currentTitle;
    }

    public List<TitleBean> getList() {
        return list;
    }
}
