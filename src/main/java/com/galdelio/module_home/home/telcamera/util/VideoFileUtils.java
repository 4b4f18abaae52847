package com.galdelio.module_home.home.telcamera.util;

import java.io.File;

/** Files the camera view records. */
public class VideoFileUtils {
    /** Deletes a recorded clip that was not kept; true when it is gone. */
    public static boolean deleteVideo(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
