/*
 * Builds action-sheet dialogs. The Builder inflates one of four layouts, fills it from its own
 * settings and the call's arguments, and wires two buttons to OnActionSheetselectListener, with
 * item 1 for one button and 0 for the other. It then sizes and places the window by the stored
 * gravity. Each factory method calls setmContentView before returning the dialog, and show needs
 * that view to slide it up through AnimationHelper. The gravity is a static field shared by every
 * Builder in the process, while titles, listener and the four word lists belong to one Builder
 * instance; the listener field is read at click time, not at build time.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.AnimationHelper;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog that adds only an entrance animation on show and a holder for the view to animate; it has
 * no layout of its own, so its content comes from addContentView in the Builder.
 */
public class CommonActionSheet6 extends Dialog {
    /**
     * Root of the inflated sheet, set by the Builder; show passes it to
     * AnimationHelper.translateUp, so a dialog built without setmContentView would hand that call
     * null.
     */
    private View mContentView;

    /**
     * Themed constructor; every Builder factory uses it with R.style.Dialog.
     */
    public CommonActionSheet6(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Lets a subclass fix cancelability and a cancel listener at construction; the Builder does
     * not use it and sets cancelability after construction instead.
     */
    protected CommonActionSheet6(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only delegates, so closing plays no reverse of the show animation; the copy sheets call this
     * right after notifying the listener.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Uses the default dialog theme rather than R.style.Dialog.
     */
    public CommonActionSheet6(Context context) {
        super(context);
    }

    /**
     * Must happen before show; every Builder factory does it as its last step before returning.
     */
    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        // The window is shown first and only then is the content view translated upward, so the
        // animation runs on a view that is already part of the visible dialog.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }


    /**
     * One Builder can create several dialogs; each factory call inflates a fresh view and a new
     * dialog, but the click handlers of all of them read this Builder's listener field when
     * clicked.
     */
    public static class Builder {
        /**
         * Static, so a gravity set through one Builder stays in force for every later Builder
         * until someone sets it again; BOTTOM until then.
         */
        private static int gravity = Gravity.BOTTOM;
        private Context context;
        private String titleItems[];
        private String cancelTitle;
        /**
         * Text for the button that reports 1; only create and create2 apply this and cancelTitle,
         * and a null value keeps the text from the layout.
         */
        private String comfirmTitle;
        private OnActionSheetselectListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Accepts exactly TOP, RIGHT, BOTTOM, START or CENTER and maps anything else to BOTTOM.
         * For example Gravity.LEFT is 3 while START is 8388611, so LEFT falls back to BOTTOM, and
         * a combination such as TOP | START matches none of the five and also becomes BOTTOM.
         */
        public Builder setGravity(int mGravity) {
            // The value reaches the shared static field before the check; the branch below then
            // keeps it or replaces it with BOTTOM.
            gravity = mGravity;
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START
                    || gravity == Gravity.CENTER) {
                gravity = mGravity;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setItems(String[] items) {
            titleItems = items;
            return this;
        }

        public Builder setcancelString(String cancel) {
            this.cancelTitle = cancel;
            return this;
        }

        public Builder setOkString(String comfirm) {
            this.comfirmTitle = comfirm;
            return this;
        }

        /**
         * The dialog is passed along so the listener can dismiss it; create and create2 never
         * dismiss on a click, the copy sheets dismiss after this call. Replacing the listener
         * later also changes what dialogs already built by this Builder report to.
         */
        public Builder setListner(OnActionSheetselectListener listner) {
            this.listener = listner;
            return this;
        }

        private boolean cancel = true;
        /**
         * Word lists for copyDetectionRecord, reset to null on each call and rebuilt from the
         * JSON, so categories from an earlier call on this Builder do not carry over.
         */
        private List<String> oneList, twoList, threeList, fourList;
        /**
         * One shared listener for the four category checkboxes of copyDetectionRecord; it restyles
         * whichever box changed through setState.
         */
        CompoundButton.OnCheckedChangeListener mCompoundButton = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
                setState(btn, isChecked);
            }
        };

        /**
         * Unchecked: every box gets the same no-circle icon, a grey background and white text.
         * Checked: a light background, dark text and a category icon chosen by the button's id.
         */
        private void setState(Button btn, boolean check) {
            int id = btn.getId();
            if (!check) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.bg_white_no_circles);
                // setCompoundDrawables draws nothing for a drawable without bounds, hence the
                // explicit bounds at the drawable's minimum size before each call.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn.setCompoundDrawables(drawable, null, null, null);
                btn.setBackgroundResource(R.drawable.bg_dddee0_4dp);
                btn.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                btn.setBackgroundResource(R.drawable.bg_f8f8f8_4dp);
                btn.setTextColor(Color.parseColor("#161823"));
                // The four id checks are independent; a checked button whose id matches none of
                // them gets the new background and text colour but keeps whatever left drawable it
                // had.
                if (id == R.id.prohibited_words_advertising_law) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.bg_prohibited_words_advertising_law);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btn.setCompoundDrawables(drawable, null, null, null);
                }

                if (id == R.id.sensitive) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.bg_sensitive);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btn.setCompoundDrawables(drawable, null, null, null);
                }
                if (id == R.id.beauty_prohibited_words) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.bg_beauty_prohibited_words);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btn.setCompoundDrawables(drawable, null, null, null);
                }
                if (id == R.id.live_broadcast_prohibited_words) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.bg_live_broadcast_prohibited_words);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    btn.setCompoundDrawables(drawable, null, null, null);
                }
            }
        }

        /**
         * List sheet: the caller's adapter supplies the rows, the layout supplies the two buttons,
         * and neither button closes the dialog by itself; tapping outside or pressing back closes
         * it without calling the listener.
         */
        public CommonActionSheet6 create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View tamplateView = inflater.inflate(
                    R.layout.actionsheet_text6, null);
            // CENTER gets a fully rounded background, BOTTOM rounded top corners and TOP rounded
            // bottom corners; RIGHT and START match no case and keep the layout's background.
            switch (gravity) {
                case Gravity.CENTER:
                    tamplateView.setBackground(context.getDrawable(R.drawable.corn_bg));
                    break;
                case Gravity.BOTTOM:
                    tamplateView.setBackground(context.getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.TOP:
                    tamplateView.setBackground(context.getDrawable(R.drawable.corn_bottom));
                    break;
            }
            // Declared final so the click handlers below can pass this same dialog to the
            // listener.
            final CommonActionSheet6 dialog = new CommonActionSheet6(context,
                    R.style.Dialog);


            RecyclerView recyclerView = (RecyclerView) tamplateView.findViewById(R.id.recyclerView);
            // A LinearLayoutManager built with just a context lays rows out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            TextView mNew = (TextView) tamplateView.findViewById(R.id.recover);
            TextView tvCancle = (TextView) tamplateView.findViewById(R.id.StartNew);
            ImageView img = (ImageView) tamplateView.findViewById(R.id.img);

            // Only null keeps the layout's text; an empty string still replaces it.
            if (cancelTitle != null) {
                tvCancle.setText(cancelTitle);
            }
            if (comfirmTitle != null) {
                mNew.setText(comfirmTitle);
            }

            tvCancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Nothing is reported when no listener is set, and the dialog stays open
                    // either way.
                    if (listener != null) {
                        listener.itemSelect(dialog, 0);
                    }
                }
            });

            mNew.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 1);
                    }

                }
            });
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            Window window = dialog.getWindow();
            // This call decides the window's final gravity, replacing the BOTTOM set just above.
            window.setGravity(gravity);
            // Zero decor padding lets the MATCH_PARENT width below reach the screen edges instead
            // of stopping at the theme's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width and wrapped height, so the sheet only grows as tall as its content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // Centered sheets are narrowed by 50dp and shifted 25dp right, leaving equal gaps on
            // both sides: if the device width is 1080 and dip2px(50) gives 150, the view is 930
            // wide with a 75 margin, leaving 75 on the right as well.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50.0F)), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25.0F);
                dialog.addContentView(tamplateView, params);
            } else {
                dialog.addContentView(tamplateView, new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }

            // Back and outside touches close the sheet through cancel, which does not go through
            // the listener.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Without this, show would have no view to animate.
            dialog.setmContentView(tamplateView);
            return dialog;

        }

        /**
         * Same wiring as create, but with the actionsheet_dialog layout and no background chosen
         * from gravity, so the sheet keeps the layout's own background whatever the gravity; that
         * layout must provide the same ids.
         */
        public CommonActionSheet6 create2(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View tamplateView = inflater.inflate(
                    R.layout.actionsheet_dialog, null);
            final CommonActionSheet6 dialog = new CommonActionSheet6(context,
                    R.style.Dialog);


            RecyclerView recyclerView = (RecyclerView) tamplateView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            TextView mNew = (TextView) tamplateView.findViewById(R.id.recover);
            TextView tvCancle = (TextView) tamplateView.findViewById(R.id.StartNew);
            ImageView img = (ImageView) tamplateView.findViewById(R.id.img);

            if (cancelTitle != null) {
                tvCancle.setText(cancelTitle);
            }
            if (comfirmTitle != null) {
                mNew.setText(comfirmTitle);
            }

            tvCancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 0);
                    }
                }
            });

            mNew.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 1);
                    }

                }
            });
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50.0F)), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25.0F);
                dialog.addContentView(tamplateView, params);
            } else {
                dialog.addContentView(tamplateView, new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmContentView(tamplateView);
            return dialog;

        }

        /**
         * 复制  笔记提取内容
         */
        public CommonActionSheet6 copyExtractionRecord(int type, String url, String url1, String coverImgUrl, String content) {
            // Preview sheet: shows content as scrollable text above an image, a video or an audio
            // placeholder chosen by type, and reports 1 or 0 before dismissing. url1 is accepted
            // but not read here.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View tamplateView = inflater.inflate(
                    R.layout.actionsheet_copy_extraction_record, null);
            switch (gravity) {
                case Gravity.CENTER:
                    tamplateView.setBackground(context.getDrawable(R.drawable.corn_bg));
                    break;
                case Gravity.BOTTOM:
                    tamplateView.setBackground(context.getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.TOP:
                    tamplateView.setBackground(context.getDrawable(R.drawable.corn_bottom));
                    break;
            }
            final CommonActionSheet6 dialog = new CommonActionSheet6(context,
                    R.style.Dialog);

            VideoView videoView = (VideoView) tamplateView.findViewById(R.id.video_view);
            ImageView imageView = (ImageView) tamplateView.findViewById(R.id.image_view);
            TextView contentTextView = (TextView) tamplateView.findViewById(R.id.writing);
            TextView mNew = (TextView) tamplateView.findViewById(R.id.copy);
            TextView tvCancle = (TextView) tamplateView.findViewById(R.id.close);

            // Lets the text scroll inside the TextView when the layout limits its height.
            contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (!TextUtils.isEmpty(content)) {
                contentTextView.setText(content);
            }

            // Type 1 image, 2 and 4 video, 3 audio placeholder; any other type changes neither
            // view, so both keep the visibility the layout gave them.
            if (type == 1) {
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                // Type 1 loads coverImgUrl with 8dp rounded corners; url is ignored in this
                // branch.
                GlideUtil.getInstance().loadRoundImage(imageView, coverImgUrl, AndroidUtil.dip2px(8.0F));
            } else if (type == 2) {
                // The video source is url when it is non-empty, otherwise coverImgUrl, which then
                // has to be a playable path itself.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // 视频控制器
                        videoView.setMediaController(new MediaController(context));
                        // 指定要播放的视频
                        videoView.setVideoPath(url);

                        videoView.requestFocus();

                        // Playback is requested before the dialog is shown; VideoView starts
                        // playing once the source is prepared.
                        videoView.start();

                        // The visibility switch sits after the calls that can throw, so on an
                        // exception the views keep the layout's visibility and the trace is only
                        // printed.
                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // 视频控制器
                        videoView.setMediaController(new MediaController(context));
                        // 指定要播放的视频
                        videoView.setVideoPath(coverImgUrl);

                        videoView.requestFocus();

                        videoView.start();

                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (type == 3) {
                // Type 3 shows a fixed audio placeholder image and loads nothing from the URLs.
                videoView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.bg_audio_frequency);
            } else if (type == 4) {
                //若不为空，用url播放
                if (!TextUtils.isEmpty(url)) {
                    // Type 4 repeats the type 2 steps exactly, with the same choice of url over
                    // coverImgUrl, so the two types look the same on screen.
                    try {
                        // 视频控制器
                        videoView.setMediaController(new MediaController(context));
                        // 指定要播放的视频
                        videoView.setVideoPath(url);

                        videoView.requestFocus();

                        videoView.start();

                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //若为空，则用coverImgUrl播放
                } else {
                    try {
                        // 视频控制器
                        videoView.setMediaController(new MediaController(context));
                        // 指定要播放的视频
                        videoView.setVideoPath(coverImgUrl);

                        videoView.requestFocus();

                        videoView.start();

                        imageView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The copy button reports 1 and then dismisses the dialog, even when no listener is
            // set.
            mNew.setOnClickListener(new OnClickDoubeListener() {

                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 1);
                    }
                    dialog.dismiss();
                }
            });
            tvCancle.setOnClickListener(new OnClickDoubeListener() {

                @Override
                public void onNoDoubleClick(View v) {
                    // The close button reports 0, then dismisses just as the copy button does.
                    if (listener != null) {
                        listener.itemSelect(dialog, 0);
                    }
                    dialog.dismiss();
                }
            });
            // Unlike create and create2, both calls here apply the stored gravity.
            dialog.getWindow().setGravity(gravity);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // Same centered sizing as in create: device width minus 50dp, shifted by a 25dp left
            // margin.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50.0F)), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25.0F);
                dialog.addContentView(tamplateView, params);
            } else {
                dialog.addContentView(tamplateView, new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }

            // Closing by back or outside touch skips the listener, unlike the two buttons.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmContentView(tamplateView);
            return dialog;
        }


        /**
         * 复制  检测记录
         */
        public CommonActionSheet6 copyDetectionRecord(String content, String resultData) {
            // Detection sheet: shows content plainly in one view and, in another, the result of
            // StringUtils.matcherSearchTitleListTest over the word lists parsed from resultData,
            // while four checkboxes mark which categories have entries.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View tamplateView = inflater.inflate(
                    R.layout.actionsheet_copy_detection_record, null);
            switch (gravity) {
                case Gravity.CENTER:
                    tamplateView.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
                    break;
                case Gravity.BOTTOM:
                    tamplateView.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
                    break;
                case Gravity.TOP:
                    tamplateView.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
                    break;
            }
            final CommonActionSheet6 dialog = new CommonActionSheet6(context,
                    R.style.Dialog);


            TextView mContent = (TextView) tamplateView.findViewById(R.id.writing);
            CheckBox mWordsLaw = (CheckBox) tamplateView.findViewById(R.id.prohibited_words_advertising_law);
            CheckBox mSensitive = (CheckBox) tamplateView.findViewById(R.id.sensitive);
            CheckBox mbBeautyProhibitedWords = (CheckBox) tamplateView.findViewById(R.id.beauty_prohibited_words);
            CheckBox mLiveBroadcastProhibitedWords = (CheckBox) tamplateView.findViewById(R.id.live_broadcast_prohibited_words);

            TextView mCopyWriting = (TextView) tamplateView.findViewById(R.id.CopyWriting);
            TextView mNew = (TextView) tamplateView.findViewById(R.id.copy);
            TextView tvCancle = (TextView) tamplateView.findViewById(R.id.close);

            // Plain text stays scrollable inside a height-limited view.
            mContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (!TextUtils.isEmpty(content)) {
                mContent.setText(content);
            }
            // The listener is attached before the JSON pass so that setChecked below triggers
            // setState. setChecked only calls back when the state changes, so a box that is
            // already in the requested state keeps the layout's styling.
            mWordsLaw.setOnCheckedChangeListener(mCompoundButton);
            mSensitive.setOnCheckedChangeListener(mCompoundButton);
            mbBeautyProhibitedWords.setOnCheckedChangeListener(mCompoundButton);
            mLiveBroadcastProhibitedWords.setOnCheckedChangeListener(mCompoundButton);


            try {
                // Keys "1" to "4" map to the four checkboxes and, in that order, to the four
                // colours passed to matcherSearchTitleListTest. A missing or empty array leaves
                // its box unchecked and its list null. If the JSON fails to parse, the boxes
                // stay as set by the layout and mCopyWriting is never set.
                JSONObject jsonObject = new JSONObject(resultData);
                // optJSONArray gives null for a missing key or a value that is not an array, which
                // the checks below treat like an empty array.
                JSONArray one = jsonObject.optJSONArray("1");
                JSONArray tow = jsonObject.optJSONArray("2"); //敏感词
                JSONArray three = jsonObject.optJSONArray("3");
                JSONArray four = jsonObject.optJSONArray("4");
                // Cleared here because the lists are Builder fields and would otherwise keep the
                // previous call's entries.
                oneList = twoList = threeList = fourList = null;
                // A non-empty array checks the box, which restyles it through setState, and builds
                // the list.
                if (one != null && one.length() > 0) {
                    mWordsLaw.setChecked(true);
                    oneList = new ArrayList<>();
                    for (int i = 0; i < one.length(); i++) {
                        // Every '&' is stripped from the entry, so "a&b" is stored as "ab";
                        // entries without '&' are added unchanged.
                        if (one.optString(i).contains("&")) {
                            oneList.add(one.optString(i).replace("&", ""));
                        } else {
                            oneList.add(one.optString(i));
                        }
                    }
                } else {
                    mWordsLaw.setChecked(false);
                }
                if (tow != null && tow.length() > 0) {
                    mSensitive.setChecked(true);
                    twoList = new ArrayList<>();
                    for (int i = 0; i < tow.length(); i++) {
                        if (tow.optString(i).contains("&")) {
                            twoList.add(tow.optString(i).replace("&", ""));
                        } else {
                            twoList.add(tow.optString(i));
                        }
                    }
                } else {
                    mSensitive.setChecked(false);
                }
                if (three != null && three.length() > 0) {
                    mbBeautyProhibitedWords.setChecked(true);
                    threeList = new ArrayList<>();
                    for (int i = 0; i < three.length(); i++) {
                        if (three.optString(i).contains("&")) {
                            threeList.add(three.optString(i).replace("&", ""));
                        } else {
                            threeList.add(three.optString(i));
                        }
                    }

                } else {
                    mbBeautyProhibitedWords.setChecked(false);
                }

                if (four != null && four.length() > 0) {
                    mLiveBroadcastProhibitedWords.setChecked(true);
                    fourList = new ArrayList<>();
                    for (int i = 0; i < four.length(); i++) {
                        if (four.optString(i).contains("&")) {
                            fourList.add(four.optString(i).replace("&", ""));
                        } else {
                            fourList.add(four.optString(i));
                        }
                    }

                } else {
                    mLiveBroadcastProhibitedWords.setChecked(false);
                }
                // The plain content and the four lists go to matcherSearchTitleListTest, and its
                // result becomes mCopyWriting's text; mContent keeps the unmarked text.
                mCopyWriting.setText(StringUtils.matcherSearchTitleListTest(Color.parseColor("#FB5D5D"), Color.parseColor("#FFC600"), Color.parseColor("#1BCC7F"), Color.parseColor("#37DEDB"), content, oneList, twoList, threeList, fourList));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Same reporting as the extraction sheet: 1 for copy, 0 for close, then dismiss.
            mNew.setOnClickListener(new OnClickDoubeListener() {

                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 1);
                    }
                    dialog.dismiss();
                }
            });
            tvCancle.setOnClickListener(new OnClickDoubeListener() {

                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect(dialog, 0);
                    }
                    dialog.dismiss();
                }
            });
            // Window setup matches copyExtractionRecord: stored gravity, full width, wrapped
            // height.
            dialog.getWindow().setGravity(gravity);
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50.0F)), LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25.0F);
                dialog.addContentView(tamplateView, params);
            } else {
                dialog.addContentView(tamplateView, new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }

            // As in every factory, setmContentView comes last so show can animate the inflated
            // root.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmContentView(tamplateView);
            return dialog;

        }

        /**
         * item is 1 for the button held in mNew and 0 for the one in tvCancle, in all four
         * factories.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int item);
        }

    }
}
