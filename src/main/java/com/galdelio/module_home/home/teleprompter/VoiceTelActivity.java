/*
 * This screen turns the passed-in text into speech, plays it beside a scrolling lyric view, and
 * lets the user save the audio to storage. initViews reads the text and calls requestVoice, which
 * gets a synthesis id; queryAudioUrl then polls that id through AudioUrlSubscriber until a URL
 * arrives, and preparePlayer builds the MediaPlayer and wires the controls. Progress reaches the
 * UI two ways: a Timer task sends the position to progressHandler each second, and
 * progressRunnable reads the player every 300 ms for the lyric view and seek bar. Two checkboxes
 * switch voice by tearing all this down and requesting again.
 */
package com.galdelio.module_home.home.teleprompter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.NumberScale;
import com.galdelio.library_widget.http.req.VoiceTelReq;
import com.galdelio.library_widget.http.resp.VoiceTelTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.home.teleprompter.util.lrcview.LrcView;
import com.galdelio.module_home.http.HomeApi2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceTelActivity extends BaseActivity {
    @BindView(R2.id.all_time)
    TextView all_time;
    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.lrcView)
    LrcView lrcView;
    @BindView(R2.id.seekbar_speed)
    SeekBar seekbar_speed;
    @BindView(R2.id.seekbar_tv_size)
    SeekBar seekbar_tv_size;
    @BindView(R2.id.clear_text)
    TextView clear_text;
    @BindView(R2.id.copy_text)
    TextView copy_text;
    @BindView(R2.id.current_time)
    TextView current_time;
    @BindView(R2.id.checkManLayout)
    LinearLayout checkManLayout;
    @BindView(R2.id.checkWomanLayout)
    LinearLayout checkWomanLayout;
    @BindView(R2.id.checkBoxOne)
    CheckBox checkBoxOne;
    @BindView(R2.id.checkBoxTwo)
    CheckBox checkBoxTwo;
    /**
     * Runs progressRunnable on the main thread; removing its callbacks is the only way the 300 ms
     * updates stop.
     */
    private Handler playbackHandler = new Handler();
    /**
     * Null until preparePlayer runs, and set back to null when the voice changes or the screen is
     * destroyed; the listeners wired in preparePlayer expect it to be set.
     */
    private MediaPlayer mediaPlayer;
    private String content = "";
    /**
     * Applied when the player is built and changed by seekbar_tv_size, where the progress divided
     * by 10 becomes the speed.
     */
    private float speed=1.0f;
    /**
     * A new Timer is made per player, and the voice switch and onDestroy cancel it together with
     * timerTask.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Set by AudioUrlSubscriber and passed to DownloadThread when the download button is tapped.
     */
    String audioUrl;
    /**
     * Carries the delayed retry posts, so clearing its messages ends the polling loop.
     */
    Handler retryHandler = new Handler();

    /**
     * Runs on a background thread and saves url as a timestamped .mp3 under directory. It then
     * closes the loading dialog and shows the saved path on the UI thread.
     */
    public class DownloadThread extends Thread {
        String url;
        final String directory;
        public DownloadThread(String url,String directory) {
            this.url=url;
            this.directory=directory;
        }

        @Override
        public void run() {
            super.run();

            // 创建文件对象
            File file = new File(directory);
            try {
                // mkdirs returns false when the folder already exists, so its result is only
                // logged and the download goes on either way.
                boolean mkdirs = file.mkdirs();
                Log.d("Create new file", "Create new file: "+mkdirs+", "+file);

            } catch (SecurityException e) {
                Log.e("run", "run: ",e );
            }

// 音频文件名和路径
            String fileName = file + "/" + System.currentTimeMillis() + ".mp3";
            File file1 = new File(fileName);
            try {
                URL url = new URL(this.url);
                URLConnection conn = url.openConnection();
                conn.connect();

// Get the file size from the HTTP response
                int fileSize = conn.getContentLength();

// Input stream for downloading the file
                try (InputStream is = new BufferedInputStream(url.openStream());
                     OutputStream os = new FileOutputStream(file1)) {
                // Copies the data in 1 KB chunks and writes only bytesRead bytes each time, since
                // the last read can fill only part of the buffer.
                byte[] buffer = new byte[1024];
                int bytesRead;
                long totalBytesRead = 0;
                while ((bytesRead = is.read(buffer)) != -1) {
                    totalBytesRead += bytesRead;
                    // Calculate the percentage of the file downloaded
                    double progress = (double) totalBytesRead / fileSize * 100;

                    // Print the progress
                    Log.d("Download progress", String.format(Locale.CHINA,"Download progress: %.2f%%", progress));
                    os.write(buffer, 0, bytesRead);
                }


// Close streams
                os.flush();
                os.close();
                is.close();
                }
// 音频下载完成
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissIfOwnedBy(VoiceTelActivity.this);
                        ToastUtils.showToastCenter("下载成功,文件已保存到"+fileName+"路径下");
                    }
                });

            } catch (Exception e) {
                // Any failure here (bad URL, network or file error) closes the dialog and is
                // logged; the user sees no message.
                LoadingDialog.dismissIfOwnedBy(VoiceTelActivity.this);
                Log.e("Exception", "run: ", e);
            }

        }
    }

    /**
     * Reads a whole asset into a String, using available() as the buffer size and the platform
     * default charset, and returns null if an IOException is thrown.
     */
    private String readAssetText(String assetName) {
        String text = null;
        try {
            InputStream inputStream = getAssets().open(assetName);

            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            text = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Receives what == 1 messages from PlaybackProgressTask, which runs on the timer thread, and
     * shows the position in milliseconds as formatted time in current_time.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                currentPosition = msg.arg1;
                current_time.setText("" + TimeUitls.timeParse(currentPosition));
            }
        }
    };

    /**
     * The last playback position in milliseconds delivered through progressHandler.
     */
    private int currentPosition;

    /**
     * Called by AudioUrlSubscriber once the URL is known. It makes a new Timer and MediaPlayer,
     * starts async preparation, loads the lyric text and attaches every control. If setDataSource
     * throws IOException, it shows a toast and returns before any control is wired.
     */
    final void preparePlayer(String url) {
        try {
            timer = new Timer();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once, so the duration, seek bar range and progress timer are
            // set up in the OnPreparedListener.
            mediaPlayer.prepareAsync();
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));

            mediaPlayer.setOnPreparedListener(it -> {
                // seekbar_speed tracks position, not speed: its max is the duration in ms, so its
                // progress feeds seekTo directly.
                seekbar_speed.setMax(mediaPlayer.getDuration());
                all_time.setText(TimeUitls.timeParse(mediaPlayer.getDuration()));
                seekbar_speed.setProgress(0);
                timerTask = new PlaybackProgressTask(VoiceTelActivity.this,it);
                // interval to query the current progress of audio playback
                timer.schedule(timerTask, 0, 1000);
            });
            // When playback ends, the lyric view, seek bar and time text go back to zero and the
            // toggle label goes back to play.
            mediaPlayer.setOnCompletionListener(it -> {
                lrcView.updateTime(0);
                seekbar_speed.setProgress(0);
                current_time.setText("00:00");
                clear_text.setText("播放音频");
            });
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToastCenter("音频加载失败");
            return;
        }
        readAssetText("send_it_en.lrc");
        readAssetText("send_it_cn.lrc");
        // 设置歌词源
        String lyricLine = "[00:01.10]各位亲爱的朋友们，绿洲岛旅行团的价格真的超级划算。\n" +
                "[00:04.18]你不仅能畅游美丽的海滩，还能享受全程无隐形消费的纯玩乐趣，真的是超值的旅行选择。这个旅行团套餐不仅价格便宜。\n" +
                "[00:13.32]而且我们还会为你包办一切，包船费、上倒费、码头接送、早餐，还有旅游意外险，只需一次性付款，省心省力又省钱，不要错过这个超值的机会。\n" +
                "[00:23.34]现在正是旅游旺季，绿洲岛的房价每天都在上涨，如果你想要尽快预定，就能享受到更低的价格，明天涨价可就来不及了。还要特别提醒大家的是我们的接送服务。\n" +
                "[00:34.98]是24小时，全天候无需等待的，不管你是飞机场还是动车站到达，我们都会第一时间安排专车接送。\n" +
                "[00:42.92]让你的旅行更加方便。都市绿洲岛的美景不仅仅限于白天，想象一下，在这个美丽的岛屿上欣赏日出和日落的壮丽景色，这绝对是你人生中一次难忘的体验。\n" +
                "[00:54.00]马上要下播了，亲们，你们可别错过这个独一无二的机会，绿洲岛的美景、海鲜美食和丰富多彩的水上活动等着你们，抓紧时间预定。\n" +
                "[01:03.34]让我们一起畅游大海吧。";
        // Each lyric line begins with a [mm:ss.xx] tag; for example, [00:04.18] marks 4 s 180 ms.
        lrcView.loadLrc(lyricLine);
        // 设置是否可拖动
        lrcView.setDraggable(true, (v, time) -> {
            // Dragging the lyrics seeks to the chosen time in ms, and if the player was paused it
            // also starts playback, the 300 ms poll and the pause label.
            mediaPlayer.seekTo((int) time);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                playbackHandler.post(progressRunnable);
                clear_text.setText("暂停播放");
            }
            return true;
        });
        lrcView.setOnTapListener((view, x, y) -> Toast.makeText(VoiceTelActivity.this, "点击歌词", Toast.LENGTH_SHORT).show());

        // Toggles play and pause. Pausing also removes the 300 ms poll and drops any progress
        // messages already queued.
        clear_text.setOnClickListener(it -> {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                playbackHandler.post(progressRunnable);
                clear_text.setText("暂停播放");
            } else {
                mediaPlayer.pause();
                clear_text.setText("播放音频");
                playbackHandler.removeCallbacks(progressRunnable);
                progressHandler.removeCallbacksAndMessages(null);
            }
        });
        copy_text.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The dialog stays up until DownloadThread finishes or fails; the file goes to the
                // Music folder of external storage.
                LoadingDialog.showDialog(VoiceTelActivity.this, "下载中，请稍等", true, null);
                String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                new DownloadThread(audioUrl,sdCardPath + "/Music").start();
            }
        });
        seekbar_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, not on every thumb move, and moves the lyric view
                // to the same ms value.
                mediaPlayer.seekTo(seekBar.getProgress());
                lrcView.updateTime(seekBar.getProgress());
            }

        });
        seekbar_tv_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The progress is divided by 10.0 with scale 1, so progress 15 is meant to give
                // speed 1.5.
                double res = NumberScale.divide(seekBar.getProgress(), 10.0, 1);
                Log.e("ssssssss", "" + res);
                speed=(float) res;
                // Setting a non-zero speed on a paused MediaPlayer starts it, so the prior state
                // is saved first. That way a newly started player gets its poll and pause label.
                boolean wasPlaying = mediaPlayer.isPlaying();
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
                if (!wasPlaying && mediaPlayer.isPlaying()) {
                    playbackHandler.post(progressRunnable);
                    clear_text.setText("暂停播放");
                }
            }
        });
    }

    /**
     * While posted, this pushes the player position to the lyric view and the position seek bar.
     * It reposts itself every 300 ms even when paused, so it only stops through removeCallbacks.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long time = mediaPlayer.getCurrentPosition();
                lrcView.updateTime(time);
                seekbar_speed.setProgress((int) time);
            }
            playbackHandler.postDelayed(this, 300);
        }
    };

    /**
     * Asks the server to synthesize content with the given voice name at speed 1.0. A positive id
     * in the reply starts queryAudioUrl, and the loading dialog stays up until a URL or an error
     * arrives. Missing data or an id of zero or less ends with a toast and closes the dialog.
     */
    private void requestVoice(String name){
        LoadingDialog.showDialog(VoiceTelActivity.this, "上传中...", true, null);
        VoiceTelReq voiceTelReq = new VoiceTelReq();
        //语速
        voiceTelReq.setSpeed(1.0f);
        //文案
        voiceTelReq.setText(content.toString());
        //类型
        voiceTelReq.setType("drawtext");
        //音色名称
        voiceTelReq.setVoice_name(name);
        HomeApi2.createTextToSpeech(voiceTelReq).subscribe(new ISubscriber<VoiceTelTmpResp>(VoiceTelTmpResp.class) {
            @Override
            protected void onSuccess(VoiceTelTmpResp voiceTelTmpResp) {
                if (voiceTelTmpResp.getData() != null&&voiceTelTmpResp.getData().getId()>0) {
                    queryAudioUrl(voiceTelTmpResp.getData().getId());
                } else {
                    ToastUtils.showToastCenter("返回人声数据是空，请询问后台工作人员");
                    LoadingDialog.dismiss();
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends one lookup with the id as a string; the new AudioUrlSubscriber decides whether to
     * retry.
     */
    final void queryAudioUrl(int id){
        VoiceTelReq voiceTelReq = new VoiceTelReq();
        voiceTelReq.setId(String.valueOf(id));
        HomeApi2.queryTextToSpeechById(voiceTelReq).subscribe(new AudioUrlSubscriber(this,VoiceTelTmpResp.class,id));
    }

    /**
     * Opens this screen with the text to speak in the content extra, which initViews reads.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, VoiceTelActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_tel;
    }

    @Override
    public void initViews() {
        super.initViews();
        // content must be set before requestVoice, which sends it as the text.
        content = getIntent().getStringExtra("content");
        // Requests the first voice once when the screen opens, before any checkbox change.
        requestVoice("jiahao");
        checkBoxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only a check acts. Unchecking, including the setChecked(false) each box applies
                // to the other, is ignored, so the two listeners do not trigger each other in a
                // loop.
                if(isChecked){
                    // Stops the poll, the queued messages, the timer and the old player before the
                    // new request, because preparePlayer builds a fresh Timer and MediaPlayer.
                    playbackHandler.removeCallbacks(progressRunnable);
                    progressHandler.removeCallbacksAndMessages(null);
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    checkBoxTwo.setChecked(false);
                    seekbar_speed.setProgress(0);
                    requestVoice("jiahao");
                }

            }
        });
        checkBoxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Same teardown and request as the checkBoxOne handler, but with the other voice
                // name.
                if(isChecked){
                    playbackHandler.removeCallbacks(progressRunnable);
                    progressHandler.removeCallbacksAndMessages(null);
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    checkBoxOne.setChecked(false);
                    seekbar_speed.setProgress(0);
                    requestVoice("caifeng");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the pending work on all three handlers and stops the timer and player before
        // super.onDestroy, so no queued callback runs against the released player.
        playbackHandler.removeCallbacks(progressRunnable);
        progressHandler.removeCallbacksAndMessages(null);
        // Without this, a queued retry would keep querying after the screen is gone.
        retryHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
