package com.renverio.renverio.bean;

/**
 * Plain holder for one relation string, readable but with no setter.
 */
public class RelationChangeEvent {
    private String relation;

    public String getRelation() {
        return relation;
    }
}
