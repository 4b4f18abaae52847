/*
 * Holds a category's id and display name as plain Strings, with accessors and no checks.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

/**
 * A goods category of my small shop.
 */
public class SmallShopClassifyLeftBean implements Serializable {
    /**
     * Both fields stay null until set; nothing here requires either one or keeps ids unique.
     */
    private String categoryId;
    private String categoryName;
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}
