package com.galdelio.module_live.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.GsonUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Collections;

import server.BackendServer;
import xyz.doikki.videoplayer.player.VideoView;

/** Job 80: a replay opened from a list (/module_live/PlayBackRoom, as the replay lists open it) plays its recording. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayBackRoomTest {
    BackendServer server;

    @Before
    public void setUp() { server = Harness.start(); }

    @After
    public void tearDown() { Harness.stop(); }

    @Test
    public void job80_replayPlaysItsRecording() throws Exception {
        JsonObject note = server.first("notes", "id", "1");
        TiktokBean replay = new TiktokBean();
        replay.id = BackendServer.str(note, "id");
        replay.title = BackendServer.str(note, "studioTitle");
        replay.userId = BackendServer.str(note, "userId");
        replay.videoDownloadUrl = BackendServer.str(note, "studioVideo");
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayBackRoomActivity.class)
                .putExtra("position", 0).putExtra("isLivePlayback", true).putExtra("pageNum", 0).putExtra("pageSize", 1)
                .putExtra("data", GsonUtils.objectToString(Collections.singletonList(replay)));
        PlayBackRoomActivity room = Robolectric.buildActivity(PlayBackRoomActivity.class, i).setup().get();
        VideoView[] player = {null};
        assertTrue("the replay does not play", Harness.idleUntil(() -> (player[0] = find(room.getWindow().getDecorView(), VideoView.class)) != null, 5000));
        Harness.screenshot(room, "live_job80_replay");
        Field url = VideoView.class.getSuperclass() != null ? field(player[0].getClass(), "mUrl") : null;
        assertNotNull(url);
        assertEquals("http://vod.live.local/replay/1.mp4", url.get(player[0]));
    }

    static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass())
            try { Field f = c.getDeclaredField(name); f.setAccessible(true); return f; } catch (NoSuchFieldException ignored) { }
        return null;
    }

    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }
}
