/*
 * A serializable song record: file path, artist, audio id, cover path, title and type, each with a
 * getter and setter. SongDao stores it in the SONG table, keyed by path.
 */
package com.galdelio.library_widget.service;

import java.io.Serializable;
import java.util.List;

public class Song implements Serializable {
    /**
     * This is the primary key in SongDao, so a Song with a null path has no key there.
     */
    private String path;
    private String artist;
    private String audioId;
    private String coverPath;
    private String title;
    private String type;
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public void setArtist(String artist) { this.artist = artist; }
    public void setAudioId(String audioId) { this.audioId = audioId; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
    public void setTitle(String title) { this.title = title; }
    public void setType(String type) { this.type = type; }
    public String getArtist() { return artist; }
    public String getAudioId() { return audioId; }
    public String getCoverPath() { return coverPath; }
    public String getTitle() { return title; }
    public String getType() { return type; }
}
