package videotmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.galdelio.library_video.R;
import com.galdelio.library_video.b.c;
import com.galdelio.library_video.player.DecoderlessPlayer;
import com.galdelio.library_video.progress.PlayProgressManager;
import com.galdelio.library_video.widget.TikTokView;
import com.galdelio.library_video.widget.PlayBackView;
import com.galdelio.library_video.widget.shortvideo.TikTokController;
import com.galdelio.library_video.widget.shortvideo.TikTokRenderViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.doikki.videocontroller.component.TikTokControlView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

@RunWith(RobolectricTestRunner.class)
public class VideoSmokeTmpTest {
    @Test
    public void playsThroughStandIn() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setLogEnabled(false).setPlayerFactory(c.a()).build());
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(act);
        act.setContentView(root);
        VideoView<?> vv = new VideoView<>(act);
        vv.setRenderViewFactory(TikTokRenderViewFactory.create());
        TikTokController ctl = new TikTokController(act);
        TikTokView tv = new TikTokView(act);
        PlayBackView pb = new PlayBackView(act);
        ctl.addControlComponent(tv, true);
        ctl.addControlComponent(new TikTokControlView(act));
        vv.setVideoController(ctl);
        vv.setProgressManager(new PlayProgressManager());
        root.addView(vv);
        vv.setUrl("http://127.0.0.1/a.mp4");
        vv.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoView.STATE_PLAYING, vv.getCurrentPlayState());
        assertEquals(View.GONE, tv.findViewById(R.id.iv_thumb).getVisibility());
        vv.pause();
        assertEquals(VideoView.STATE_PAUSED, vv.getCurrentPlayState());
        assertEquals(View.VISIBLE, tv.findViewById(R.id.play_btn).getVisibility());
        vv.resume();
        DecoderlessPlayer.latest.complete();
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, vv.getCurrentPlayState());
        assertNotNull(pb.findViewById(R.id.dianzanlayout));
    }
}
