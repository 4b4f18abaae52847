package com.galdelio.library_widget.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A MultiTypeAdapter that the list repositories fill page by page. */
public class CommonListAdapter<T> extends MultiTypeAdapter<T> {
    public CommonListAdapter(Context context) {
        super(context, new ArrayList<T>());
    }

    public CommonListAdapter(Context context, List<T> data) {
        super(context, data);
    }
}
