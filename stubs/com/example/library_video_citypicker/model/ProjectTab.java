// Stand-in for the app's local library_video_citypicker module: a project tab shown above the cities
// (the app keeps the list in MMKV as JSON).
package com.example.library_video_citypicker.model;

public class ProjectTab {
    private String name, id, type;

    public ProjectTab(String name, String id, String type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    public String getName() { return name; }
    public String getId() { return id; }
    public String getType() { return type; }
}
