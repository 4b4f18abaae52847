/*
 * Runs a falling-item screen where tapping an item shows a loading dialog. After two seconds the
 * loading dialog is replaced by an alert with a randomly chosen result message. The delayed step
 * goes through one Handler, and onDestroy clears that handler and the loading dialog so nothing
 * fires after the activity is gone.
 */
package com.galdelio.module_live.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.redpacket_rain.FallingLayout;
import com.galdelio.module_live.R;

import java.util.Random;

public class RedRainActivity extends AppCompatActivity {
    private FallingLayout fallingLayout;
    private LinearLayout rightLayout;
    private DrawerLayout drawerLayout;
    private AlertDialog messageDialog;
    /**
     * Created with the activity, so it posts onto the main looper; all delayed result posts share
     * it so onDestroy can cancel them in one call.
     */
    private final Handler handler = new Handler();

    public void showLuckResult() {
        LoadingDialog.showMessage(this, "结果获取中...");
        // nextInt(5) yields 0 to 4. Values 1 through 4 pick one of four prize messages, while 0
        // matches no case and keeps the default text.
        int ress = new Random().nextInt(5);
        String result = "遗憾，再接再厉！";
        switch (ress) {
            case 1:
                result = "普天同庆，一等奖！！！";
                break;
            case 2:
                result = "手气不错哦，二等奖！";
                break;
            case 3:
                result = "三等奖！哎呦不错哦！";
                break;
            case 4:
                result = "群众安慰奖！";
                break;
        }
        // Copied into a final local so the anonymous Runnable can capture it.
        final String results = result;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.dismiss();
                // The alert is built on first use and kept; later rounds only swap its message, so
                // repeated taps update one dialog instead of creating new ones.
                if (messageDialog == null) {
                    messageDialog = new AlertDialog.Builder(RedRainActivity.this)
                            .setMessage(results)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).create();
                } else {
                    messageDialog.setMessage(results);
                }
                messageDialog.show();
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_rain);
        fallingLayout = findViewById(R.id.v_falling);
        rightLayout = findViewById(R.id.v_right);
        drawerLayout = findViewById(R.id.v_drawer);
        // The listener below makes every tapped falling body call showLuckResult.
        fallingLayout.startRain(20);
        fallingLayout.setOnBodyClickListener(new FallingLayout.OnBodyClickListener() {
            @Override
            public void onBodyClicked() {
                showLuckResult();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Drops pending result runnables so none dismisses the loader or shows an alert on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        LoadingDialog.dismissIfOwnedBy(this);
        super.onDestroy();
    }
}
