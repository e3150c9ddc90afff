/*
 * A family tag as a name and an id; because it extends ResponseBean, it can also serve as a
 * response on its own.
 */
package com.renverio.renverio.bean.family;

import com.renverio.renverio.bean.ResponseBean;

public class FamilyTagBean extends ResponseBean {
    private String name;
    private String _id;

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }
}
