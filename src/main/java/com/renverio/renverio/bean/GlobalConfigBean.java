/*
 * Configuration entity with an app-assigned id. set_id chooses which stored record a put replaces,
 * and me and cdnURL carry the values.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GlobalConfigBean extends ResponseBean {
    @Id(assignable = true)
    long _id;
    String me;
    String cdnURL;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
