package com.galdelio.library_widget.model;

import com.galdelio.library_widget.api.BaseEntity;

/** A list row that order records and the like extend. */
public class ItemEntity extends BaseEntity {
}
