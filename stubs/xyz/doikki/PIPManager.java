package xyz.doikki;

import xyz.doikki.videoplayer.player.VideoViewManager;

/*
 * Stand-in for the picture-in-picture manager of the modified DKVideoPlayer copy the app was built
 * against, because the served dkplayer 3.3.7 has no such class. It keeps the float-window state and
 * the activity to return to; closing it releases the player registered under the tag "pip".
 */
public class PIPManager {

    private static PIPManager instance;
    private boolean floatWindow;
    private Class<?> actClass;

    public static synchronized PIPManager getInstance() {
        if (instance == null) {
            instance = new PIPManager();
        }
        return instance;
    }

    public boolean isStartFloatWindow() {
        return floatWindow;
    }

    public void stopFloatWindow() {
        floatWindow = false;
    }

    public void setActClass(Class<?> cls) {
        actClass = cls;
    }

    public Class<?> getActClass() {
        return actClass;
    }

    public void reset() {
        stopFloatWindow();
        VideoViewManager.instance().releaseByTag("pip");
        actClass = null;
    }
}
