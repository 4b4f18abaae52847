/*
 * Abstract callback that FloatLayoutAdapter registers and FloatLayout subclasses to rebuild its
 * children.
 */
package com.galdelio.library_widget.floatlayout;

public abstract class DataObserver {
    public abstract void onChanged();

}
