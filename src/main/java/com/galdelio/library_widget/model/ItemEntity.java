package com.galdelio.library_widget.model;

import java.io.Serializable;
import java.util.List;

public class ItemEntity implements Serializable {
}
