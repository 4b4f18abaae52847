/*
 * Mutable pair of category id and category name, both strings with getters and setters;
 * QueryFuDouCategoryAllTmpResp carries a list of these as its payload.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class QueryFuDouCategoryAllEntry implements Serializable {
    private String categoryId;
    private String categoryName;
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}
