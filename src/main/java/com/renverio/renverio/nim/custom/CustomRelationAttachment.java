/*
 * Relation request carried as JSON by the base class's Gson call; _id, relation and state are all
 * strings and keep their field names as keys, so renaming any of them changes the message.
 */
package com.renverio.renverio.nim.custom;

/**
 * A relation request (its kind and state).
 */
public class CustomRelationAttachment extends CustomAttachment {

    private String _id;

    private String relation;

    private String state;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
