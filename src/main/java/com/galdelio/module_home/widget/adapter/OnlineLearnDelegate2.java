/*
 * Binds the online-learning course card and keeps it in step with a server list. With a presenter,
 * each bind first shows the empty state and then asks the presenter for online courses. The
 * callback fills the card from the first course returned; when nothing comes back, it removes
 * every row of this view type from the shared adapter and posts an online event. Without a
 * presenter, the bound item itself fills the card at once. Either way the shown course is tagged
 * on the row, and the study-tour button passes that tag to the listener.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.learn.onLineLearn.OnLineLearnPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import global.event.appEvents.OnlineEvent;

public class OnlineLearnDelegate2 implements ItemViewDelegate<ContentItem> {


    /**
     * When null, convert fills the card straight from the bound item instead of loading courses.
     */
    private OnLineLearnPresenter learnManager;
    private OnStudyTourListener studyTourListener;
    /**
     * Set only by the three-argument constructor; removeSameViewType reads and rewrites its data
     * list.
     */
    private MultiTypeAdapter adapter;

    /**
     * Shared by every holder this delegate binds. It holds whichever bind or load finished last.
     * The study-tour tap hands on the course stored on the tapped holder, possibly still null.
     */
    ContentItem currentCourse;

    public OnlineLearnDelegate2(MultiTypeAdapter adapter,
                                OnLineLearnPresenter learnManager,
                                OnStudyTourListener studyTourListener) {
        this.learnManager = learnManager;
        this.studyTourListener = studyTourListener;
        this.adapter = adapter;
    }

    /**
     * Leaves presenter, listener and adapter null, so convert always takes the direct-binding
     * branch.
     */
    public OnlineLearnDelegate2() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Collects matching items first and removes them afterwards with removeAll, so the list is not
     * changed while being indexed. For example, view types [4, 9, 4, 2] with data of type 4 leave
     * [9, 2]. The filtered list is then pushed back and redrawn, and an OnlineEvent is posted for
     * subscribers.
     */
    final void removeSameViewType(ContentItem data) {
        List<ContentItem> items = adapter.getDataArrayList();
        List<ContentItem> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ContentItem item = items.get(i);
            if (item.getViewType() == data.getViewType()) {
                list.add(item);
            }
        }
        items.removeAll(list);
        adapter.setData(items);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new OnlineEvent("online"));
    }

    /**
     * Receives the presenter's result for one bind and writes it into the holder captured at that
     * bind, together with the position and item it was bound for.
     */
    class SignUpCallback implements ListCallback {
        ViewHolder holder;
        int position;
        OnlineLearnDelegate2 delegate;
        ContentItem item;

        SignUpCallback(OnlineLearnDelegate2 delegate, ViewHolder holder, int position, ContentItem item) {
            this.holder = holder;
            this.position = position;
            this.delegate = delegate;
            this.item = item;
        }

        @Override
        public void onSuccess(List dataList, boolean loadMore) {
            holder.setVisible(R.id.main2, true);
            holder.setVisible(R.id.data, true);
            holder.setVisible(R.id.empty, false);

            // Only the first course of the result is shown; it becomes the delegate-wide
            // currentCourse and the row's study-tour tag.
            if (dataList.size() > 0) {
                delegate.currentCourse = (ContentItem) dataList.get(0);
                holder.itemView.setTag(R.id.studyTour, delegate.currentCourse);
                if (delegate.currentCourse != null) {
                    holder.setText(R.id.title, delegate.currentCourse.getTitle());
                    holder.setText(R.id.name, delegate.currentCourse.getName());
                    holder.setText(R.id.address, delegate.currentCourse.getAddress());

                    // Both sign-up times must be present; each is parsed with Long.valueOf, which
                    // throws NumberFormatException on a non-numeric string, and shown as
                    // month-day, giving for example "03月05日-03月20日".
                    if (delegate.currentCourse.getSignUpEndTime() != null && delegate.currentCourse.getSignUpStartTime() != null) {
                        String endDate =
                                TimeUitls.dateFormat(Long.valueOf(delegate.currentCourse.getSignUpStartTime()).longValue(), "MM月dd日") + "-"
                                        + TimeUitls.dateFormat(Long.valueOf(delegate.currentCourse.getSignUpEndTime()).longValue(), "MM月dd日");
                        holder.setText(R.id.dateEnt, endDate);
                    }
                    if (delegate.currentCourse.getHoldStartTime() != null && delegate.currentCourse.getHoldEndTime() != null) {
                        // Shows the start day with both clock times, as "MM月dd日 HH:mm-HH:mm".
                        String endDate =
                                TimeUitls.dateFormat(Long.valueOf(delegate.currentCourse.getHoldStartTime()).longValue(), "MM月dd日 HH:mm") + "-"
                                        + TimeUitls.dateFormat(Long.valueOf(delegate.currentCourse.getHoldEndTime()).longValue(), "HH:mm");
                        holder.setText(R.id.dateStart, endDate);
                    }

                    // The bound position is stored on the row so AvatarTarget can tell whether the
                    // row still shows this position when the image arrives.
                    holder.itemView.setTag(R.id.avatar, position);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .fallback(new ColorDrawable(Color.RED))
                            .override(250, 250);

                    Glide.with(holder.itemView)
                            .load(delegate.currentCourse.getAvatar())
                            .apply(options)
                            .transform(new CornerRadiusTransformation(holder.getContext(), 6))
                            .into(new AvatarTarget(this));


                    TextView textView = holder.findView(R.id.apply);
                    // A bought course gets the gray button style and one label; otherwise it gets
                    // the red style with white text and the other label.
                    if (delegate.currentCourse.getBuy()) {
                        textView.setText("已报名");
                        textView.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                        textView.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
                    } else {
                        textView.setText("报名");
                        textView.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                        textView.setTextColor(holder.getContext().getResources().getColor(R.color.white));
                    }
                }
            } else {
                // An empty result list removes every row of this item's view type, as onEmpty
                // does.
                removeSameViewType(item);
            }


        }

        /**
         * Avatar target for the loaded branch; it reads position and holder through the callback
         * it was built with.
         */
        class AvatarTarget extends SimpleTarget<Drawable> {


            SignUpCallback callback;

            AvatarTarget(SignUpCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // the holder was bound to another position while loading
                if (callback.position != (int) callback.holder.itemView.getTag(R.id.avatar))
                    return;
                // A load started for position 3 that finishes after the row was rebound to
                // position 7 finds tag 7 and is dropped before this line.
                callback.holder.setImageDrawable2(R.id.avatar, resource);
            }
        }

        @Override
        public void onEmpty(String msg, boolean loadMore) {

            // Removing the rows runs before the visibility changes, which still apply to the
            // captured holder.
            removeSameViewType(item);
            holder.setVisible(R.id.main2, false);
            holder.setVisible(R.id.data, false);
            holder.setVisible(R.id.empty, true);
        }


    }


    @Override
    public void convert(final ViewHolder holder, final ContentItem item, final int position) {
        // Clears the tag and shows the empty state first, so a recycled row shows nothing of its
        // previous course while the load is pending.
        holder.itemView.setTag(R.id.studyTour, null);
        holder.setVisible(R.id.main2, false);
        holder.setVisible(R.id.data, false);
        holder.setVisible(R.id.empty, true);

        if (learnManager != null) {
            try {

                // A new callback is created per bind, so each response writes only into the
                // holder, position and item of the bind that asked for it.
                learnManager.loadOnlineCourses(new SignUpCallback(this, holder, position, item));
            } catch (Exception e) {
                // Exceptions thrown by the call itself are printed and logged; the row then stays
                // in the empty state set above.
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }


        } else {
            holder.setVisible(R.id.main2, true);
            holder.setVisible(R.id.data, true);
            holder.setVisible(R.id.empty, false);
            // Overwrites the shared currentCourse with this row's item; the tap handler reads the
            // holder tag instead.
            currentCourse = item;
            holder.itemView.setTag(R.id.studyTour, item);
            holder.setText(R.id.title, item.getTitle());
            holder.setText(R.id.name, item.getName());
            holder.setText(R.id.address, item.getAddress());
            // Here the raw sign-up end and hold start strings are shown unformatted, unlike the
            // loaded branch, which formats time ranges.
            holder.setText(R.id.dateEnt, item.getSignUpEndTime());
            holder.setText(R.id.dateStart, item.getHoldStartTime());
            holder.itemView.setTag(R.id.avatar, position);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(250, 250);

            Glide.with(holder.itemView)
                    .load(item.getAvatar())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(holder.getContext(), 6))

                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Same stale-row check as AvatarTarget, comparing the captured
                            // position with the holder's current tag.
                            if (position != (int) holder.itemView.getTag(R.id.avatar))
                                return;
                            holder.setImageDrawable2(R.id.avatar, resource);
                        }
                    });
            TextView textView = holder.findView(R.id.apply);
            if (item.getBuy()) {
                textView.setText("已报名");
                textView.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_gray_bg));
                textView.setTextColor(holder.getContext().getResources().getColor(R.color.gray_8A));
            } else {
                textView.setText("报名");
                textView.setBackground(holder.getContext().getDrawable(R.drawable.corn_button_red_bg));
                textView.setTextColor(holder.getContext().getResources().getColor(R.color.white));
            }
        }


        // The course stored on this holder is read at tap time, so the listener gets the course
        // this row shows.
        holder.setOnClickListener(R.id.studyTour, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {


                // With no listener set, taps are ignored.
                if (studyTourListener != null) {
                    studyTourListener.onStudyTour((ContentItem) holder.itemView.getTag(R.id.studyTour));
                }
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem data, int position) {
        return data.getViewType() == 4;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.online_learn_course_tem;
    }

    /**
     * Replaces the study-tour listener, e.g. after the no-argument constructor left it null.
     */
    public void setOnLineLearnPersent(OnStudyTourListener listener) {
        this.studyTourListener = listener;
    }


    public interface OnStudyTourListener {
        void onStudyTour(ContentItem item);
    }
}
