package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.doikki.videocontroller.R;

/*
 * Stand-in for the on-demand control bar of the modified DKVideoPlayer copy the app was built
 * against, because the served dkplayer 3.3.7 has no such class. It is 3.3.7's VodControlView plus
 * two listeners: the play position in seconds each time the bar updates, and a speed button that
 * steps through the playback speeds and reports the one chosen.
 */
public class VodControlView2 extends VodControlView {

    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f, 0.75f};

    private onProgress onProgress;
    private onSpeed onSpeed;
    private int speedIndex;

    public VodControlView2(Context context) {
        super(context);
        final TextView speed = new TextView(context);
        speed.setTextColor(Color.WHITE);
        speed.setText("1.0X");
        speed.setPadding(16, 0, 16, 0);
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                speed.setText(SPEEDS[speedIndex] + "X");
                if (onSpeed != null) onSpeed.onSpeed(SPEEDS[speedIndex]);
            }
        });
        View bar = findViewById(R.id.bottom_container);
        if (bar instanceof LinearLayout) {
            ((LinearLayout) bar).addView(speed, ((LinearLayout) bar).getChildCount() - 1);
        }
    }

    public void setOnProgress(onProgress listener) {
        this.onProgress = listener;
    }

    public void setOnSpeed(onSpeed listener) {
        this.onSpeed = listener;
    }

    @Override
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        if (onProgress != null) onProgress.onProgress(position / 1000);
    }

    public interface onProgress {
        void onProgress(int progress);
    }

    public interface onSpeed {
        void onSpeed(float speed);
    }
}
