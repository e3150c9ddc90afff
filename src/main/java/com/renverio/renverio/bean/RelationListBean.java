package com.renverio.renverio.bean;

import java.util.List;

/**
 * Response wrapping a list of RelationBean entries alongside the shared status fields.
 */
public class RelationListBean extends ResponseBean {
    private List<RelationBean> relations;

    public List<RelationBean> getRelations() {
        return relations;
    }
}
