// Stand-in for the app's local library_video_citypicker module: a city in the picker's hot-city grid.
package com.example.library_video_citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
