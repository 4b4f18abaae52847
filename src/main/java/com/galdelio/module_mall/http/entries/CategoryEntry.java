package com.galdelio.module_mall.http.entries;

import java.io.Serializable;

/** A goods category of the mall (lcpublic/category/type); read back as a Product by id and name. */
public class CategoryEntry implements Serializable {
    private String id;
    private String name;
}
