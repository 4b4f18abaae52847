/*
 * Runs a repeating reward countdown. loadAward fetches the rule for an event type and setEndTime
 * starts the embedded ClockView. When the countdown finishes, the completed task is reported and,
 * on success, loadAward runs again. The loop flag gates that report, so setLoop(false) stops the
 * cycle at the next finish, though each setEndTime sets it back to true. The view is hidden while
 * loading, on errors and after finishing, and is shown again only for event types other than the
 * live-view one.
 */
package com.galdelio.library_widget.energyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.BrowseRewardReq;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.AwardEntry;
import com.galdelio.library_widget.http.resp.AwardTmpResp;

public class LedouTimer extends LinearLayout {


    public LedouTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.ledou_timer, this, true);
        // R.layout.ledou_timer must contain a ClockView with id clockView, which setEndTime relies
        // on.
        clockView = findViewById(R.id.clockView);

    }

    public LedouTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public LedouTimer(Context context) {
        super(context);
        initView(context);
    }

    private ClockView clockView;
    private boolean loop;

    public void loadAward(String eventType) {

        // Kept for the completion report and for the next reload made from onFinish.
        this.eventType = eventType;
        try {
            this.setVisibility(INVISIBLE);
        } catch (Exception e) {

        }
        BrowseRewardReq req = new BrowseRewardReq();
        req.setEventType(eventType);
        WidgetApi.getBrowseRule(req).subscribe(new ISubscriber<AwardTmpResp>(AwardTmpResp.class) {
            @Override
            protected void onSuccess(AwardTmpResp data) {
                // Without a rule or taskNum, the view stays invisible and no countdown starts.
                if (data.getData() == null || data.getData().getTaskNum() == null) {

                } else {
                    // The live-view type, code 6, counts taskNum in minutes and stays invisible,
                    // while other types count seconds and become visible. A taskNum of 3 therefore
                    // ends 180000 ms or 3000 ms from now.
                    if (eventType.equals(DetailType.DETAIL_LIVE_VIEW.getVal() + "")) {
                        award = data.getData();
                        Long scond = Long.valueOf(award.getTaskNum());
                        LedouTimer.this.setEndTime(System.currentTimeMillis() + scond * 1000 * 60);
                    } else {
                        LedouTimer.this.setVisibility(VISIBLE);
                        award = data.getData();
                        Long scond = Long.valueOf(award.getTaskNum());
                        LedouTimer.this.setEndTime(System.currentTimeMillis() + scond * 1000);
                    }
                    LoggerUtil.i2(data.getData().toString());


                }
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.i2(e.getDisplayMessage());
                try {
                    LedouTimer.this.setVisibility(INVISIBLE);
                } catch (Exception e1) {

                }
            }
        });

    }

    AwardEntry award;
    String eventType;

    public boolean getLoop() {
        return loop;
    }

    public void setEndTime(long endTime) {
        clockView.setEndTime(endTime);
        loop = true;
        clockView.setTicking(true);
        // Replaces the listener on each call, so only the latest round reports.
        clockView.setClockListener(new ClockView.ClockListener() {
            @Override
            public void onFinish() {
                if (loop) {
                    try {
                        LedouTimer.this.setVisibility(GONE);
                    } catch (Exception e) {

                    }
                    BrowseRewardReq req = new BrowseRewardReq();
                    req.setEventType(eventType);
                    // Uses the award from the most recent successful load.
                    req.setRewardId(award.getRewardId());
                    req.setTaskNum(award.getTaskNum());
                    WidgetApi.addBrowseRewardTask(req).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            // A failed report leaves the timer hidden and ends the cycle.
                            LedouTimer.this.setVisibility(INVISIBLE);
                        }

                        @Override
                        protected void onSuccess(BoolResp data) {
                            // Starts the next round with the same event type.
                            loadAward(eventType);
                        }
                    });
                }
            }

            @Override
            public void onWarning() {

            }
        });
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

}
