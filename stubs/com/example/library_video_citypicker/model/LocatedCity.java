// Stand-in for the app's local library_video_citypicker module: the city the device is in.
package com.example.library_video_citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
