/*
 * Reads its launch extras in initViews; the title shows the studioId. The start button asks for
 * four permissions through RxPermissions. Only when all are granted does it copy the extras into
 * an AnchorRoomActivity intent, open it and close itself. Close finishes without opening the room.
 */
package com.galdelio.module_live.anchor;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.module_live.R;
import com.galdelio.module_live.arouter.AnchorRoomActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The lecture room entry (route /module_live/liveCourseChoise): the anchor's course room, opened
 * with mode "20" and the studio's anchorId, userId, studioId and showId. Starting asks for the
 * camera, microphone and storage, then opens the anchor room with the same extras.
 */
@Route(path = "/module_live/liveCourseChoise")
public class AnchorLiveCourseChoiseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_live_course_choise;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent in = getIntent();
        ((TextView) findViewById(R.id.course_room_title)).setText("讲课直播间 " + in.getIntExtra("studioId", 0));
        findViewById(R.id.close).setOnClickListener(v -> finish());
        findViewById(R.id.start_course_live).setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // The single result is true only when every requested permission is granted;
                    // if any is refused, the page stays open after the toast.
                    if (!granted) {
                        ToastUtils.showToastCenter("请开启相机和麦克风权限");
                        return;
                    }
                    Intent room = new Intent(this, AnchorRoomActivity.class);
                    // Passes mode through unchanged, with "20" only when the extra is absent.
                    room.putExtra("mode", in.getStringExtra("mode") != null ? in.getStringExtra("mode") : "20");
                    room.putExtra("anchorId", in.getStringExtra("anchorId"));
                    // userId and studioId travel as ints defaulting to 0, while anchorId and
                    // showId travel as strings and are null when absent. The room has to read each
                    // one with the same type.
                    room.putExtra("userId", in.getIntExtra("userId", 0));
                    room.putExtra("studioId", in.getIntExtra("studioId", 0));
                    room.putExtra("showId", in.getStringExtra("showId"));
                    startActivity(room);
                    // Finishing here means Back from the room does not return to this entry page.
                    finish();
                }));
    }
}
