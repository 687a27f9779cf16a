/*
 * Defines an ObjectBox entity that stores one search text String, keyed by a long id that the
 * store assigns.
 */
package com.selnetec.shop.box.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SearchHistory {

    @Id
    public long id;

    public String content;

    public SearchHistory() {
    }

    public SearchHistory(String content) {
        this.content = content;
    }
}
