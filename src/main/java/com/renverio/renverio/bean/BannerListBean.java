/*
 * Server response wrapping the banners as a list of BannerBean.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class BannerListBean extends ResponseBean {
    private List<BannerBean> list;

    public List<BannerBean> getList() {
        return list;
    }
}
