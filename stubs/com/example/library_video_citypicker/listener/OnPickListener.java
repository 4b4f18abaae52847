// Stand-in for the app's local library_video_citypicker module: the picker's result listener.
package com.example.library_video_citypicker.listener;

import com.example.library_video_citypicker.model.City;

public interface OnPickListener {
    /** position: the project tab selected when the city was picked. */
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
