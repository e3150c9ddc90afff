/*
 * ObjectBox entity storing one search entry's content, type and user id; only content has a getter
 * here.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SearchLocalBean {
    /**
     * assignable lets the code set the id itself rather than ObjectBox always generating one.
     */
    @Id(assignable = true)
    long id;
    String content;
    String type;
    String userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
