/*
 * A screen that lets the user pick a cover frame from a video. The video path is taken from the
 * launch intent and handed to the cover-picking view. The select button asks that view for the
 * cover. When a frame arrives, it is posted as a CoverSelectedEvent and the screen closes.
 */
package com.galdelio.module_live.anchor.liveandpublish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.util.statusbar.StatusBarUtils;
import com.galdelio.library_widget.videocover.view.ShortVideoSelectCover;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;

import org.greenrobot.eventbus.EventBus;

public class VideoCoverSelectActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView home_title_tv;

    @BindView(R2.id.video_cutter_layout)
    ShortVideoSelectCover video_cutter_layout;

    @BindView(R2.id.btn_select)
    TextView btn_select;

    private String videoPath;


    /**
     * Callers pass the path here, and initViews reads it back under the same "videoPath" key.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, VideoCoverSelectActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_cover_select;
    }

    @Override
    public void initViews() {
        super.initViews();
        StatusBarUtils.setStatusBar(this);
        home_title_tv.setText("选择封面");
        // If the extra is absent this is null, and null is what the cover view receives.
        videoPath=getIntent().getStringExtra("videoPath");
        video_cutter_layout.setmVideoPath(videoPath);
        btn_select.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The frame is returned asynchronously through the listener below, not by this
                // call.
                video_cutter_layout.getCover();
            }
        });
        video_cutter_layout.setOnGetSampleImageListener(new ShortVideoSelectCover.OnGetSampleImageListener() {
            @Override
            public void onGetSampleImage(Bitmap bitmap, double time) {
                // A null bitmap or a time of zero or less is ignored, and the screen stays open.
                // For example, a frame at time 0 is never posted.
                if (bitmap!=null&&time>0){
                    EventBus.getDefault().post(new CoverSelectedEvent(time,bitmap));
                    // The activity closes only after the event is posted, so subscribers receive
                    // the cover before this screen goes away.
                    finish();
                }
            }

            @Override
            public void start() {

            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
