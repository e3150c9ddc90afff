/*
 * ObjectBox entity recording one trend id; the no-argument constructor lets ObjectBox create
 * instances when it reads them back.
 */
package com.renverio.renverio.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class TrendBlockBean {
    @Id(assignable = true)
    long id;
    String trendId;

    public TrendBlockBean(String trendId) {
        this.trendId = trendId;
    }

    public TrendBlockBean() {
    }
}
