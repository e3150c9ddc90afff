/*
 * ObjectBox entity holding one saved search string under an assignable id.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SearchUserHistoryBean {
    @Id(assignable = true)
    long id;
    String content;

    public String getContent() {
        return content;
    }
}
