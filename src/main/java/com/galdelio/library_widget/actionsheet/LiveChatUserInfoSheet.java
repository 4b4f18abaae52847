/*
 * Builds a bottom sheet showing another user's profile during a live chat, with avatar, name, fan
 * count and the live theme. It also offers actions to open the user's homepage, report them,
 * share, and follow or unfollow. create() inflates the layout, caches its views in Builder fields
 * and starts an asynchronous profile request; the success callback fills those views and only then
 * wires the follow button. The Builder's followed field is set from the profile response and
 * flipped by the follow and unfollow success callbacks, and it decides which request the next tap
 * sends. create() also hands the view to the dialog so show() can animate it upward.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.AddFollowReq;
import com.galdelio.library_widget.http.resp.FollowTmpResp;
import com.galdelio.library_widget.shadow.RoundImageView;

public class LiveChatUserInfoSheet extends Dialog {
    private View mContentView;

    protected LiveChatUserInfoSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LiveChatUserInfoSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveChatUserInfoSheet(Context context) {
        super(context);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View view) {
        mContentView = view;
    }

    @Override
    public void show() {
        super.show();
        // Animates after super.show() so the view set by create() is already attached to the shown
        // window.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        private boolean cancel = true;
        private Builder.OnActionSheetselectListener listener;
        /**
         * Static and starting at BOTTOM, so a gravity chosen on any Builder of this class carries
         * over to later ones.
         */
        private static int gravity = Gravity.BOTTOM;
        private String userId;
        /**
         * Views are kept as Builder fields because the network callbacks, which finish after
         * create() returns, write into them. Calling create() again on the same Builder repoints
         * these fields at the newer layout.
         */
        private TextView name, fans_num, title, focus;
        private LinearLayout share_btn, jubao;
        private String isLive;
        private String liveTheme;
        private ImageView avatar;
        /**
         * Mirrors whether the viewed user is followed. It starts false and only reflects the
         * server once the profile request succeeds; until then the follow button has no click
         * listener at all.
         */
        private boolean followed;

        public Builder(Context activity) {
            this.context = activity;
        }

        /**
         * @name setGravity
         * @function 弹出框位置:只接受TOP、RIGHT、BOTTOM、START、CENTER,其他值一律使用BOTTOM
         */
        public Builder setGravity(int gravity) {
            // For example, setGravity(Gravity.LEFT | Gravity.BOTTOM) equals none of the five
            // accepted values, so it stores BOTTOM.
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }


        public Builder setListner(Builder.OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }


        public Builder setUserId(String info) {
            this.userId = info;
            return this;
        }

        public Builder setLiveTheme(String liveTheme) {
            this.liveTheme = liveTheme;
            return this;
        }

        public Builder setIsLive(String isLive) {
            this.isLive = isLive;
            return this;
        }

        public LiveChatUserInfoSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog 将布局加载进来
            View view = inflater.inflate(R.layout.actionsheet_for_chat_info, null);

            final LiveChatUserInfoSheet actionSheet = new com.galdelio.library_widget.actionsheet.LiveChatUserInfoSheet(context, R.style.Dialog);
            avatar = (ImageView) view.findViewById(R.id.img);
            name = (TextView) view.findViewById(R.id.name);
            fans_num = (TextView) view.findViewById(R.id.fans_num);
            title = (TextView) view.findViewById(R.id.title);
            share_btn = (LinearLayout) view.findViewById(R.id.share_btn);
            jubao = (LinearLayout) view.findViewById(R.id.jubao);
            focus = (TextView) view.findViewById(R.id.focus);

            // liveTheme is inserted as-is between the brackets; if it was never set, the line
            // shows the text null.
            title.setText("本场直播主题是【" + liveTheme + "】");

            // This only starts the request. create() returns before it completes, so the name, fan
            // count, avatar and follow views keep their inflated content until onSuccess runs.
            getUserInfo(userId);
            avatar.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Only an isLive value equal to "1" blocks the jump with a toast. Any other
                    // value, including null, routes to the homepage with userId passed as
                    // authorId.
                    if ("1".equals(isLive)) {
                        ToastUtils.showToastCenter("正在直播，无法跳转");
                    } else {
                        ARouter.getInstance()
                                .build("/module_mine/homepage2")
                                .withString("authorId", userId)
                                .navigation();

                    }
                }
            });

            jubao.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // userId + "" turns a null id into the text null instead of passing null to
                    // the route.
                    ARouter.getInstance()
                            .build("/module_home/Report")
                            .withString("userId", userId + "")
                            .navigation();
                }
            });

            share_btn.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Sharing is delegated entirely to the listener; the sheet stays open after
                    // the tap.
                    listener.share();

                }
            });

            // 设置Content前设定
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);// 在底部
            Window dialogWindow = actionSheet.getWindow();
            // The builder's gravity replaces the BOTTOM set above, the decor padding is cleared,
            // and the window spans the full width with a height that wraps the content.
            dialogWindow.setGravity(gravity);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);       //消除边距

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度

            dialogWindow.setAttributes(lp);

            if (gravity == Gravity.CENTER) {
                // CENTER uses the device width minus dip2px(50) with a dip2px(25) left margin, so
                // the card sits with equal side gaps. Every other gravity uses the full width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(view, layoutParams);
            } else {
                actionSheet.addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Lets the back key cancel the sheet.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);

            return actionSheet;
        }


        public interface OnActionSheetselectListener {
            /**
             * Implemented by the caller to carry out sharing when the share button is tapped.
             */
            void share();
        }

        /**
         * Sends a special-attention follow request of type user for userId. On success it sets
         * followed to true and restyles the button with the followed text, grey text colour and
         * followed background. On error it only shows a toast and leaves followed unchanged, so
         * the next tap tries to follow again.
         */
        private void focus(String userId) {
            LinkeReq linkeReq = new LinkeReq();
            linkeReq.setIfSpecialAttention("1");
            linkeReq.setLikedId(userId);
            linkeReq.setType("user");
            HomeApiSimple.addFollow(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(LineResp o) {
                    Builder.this.followed = true;
                    focus.setText("已关注");
                    focus.setTextColor(Color.parseColor("#666666"));
                    focus.setBackgroundResource(R.drawable.live_zhuye_already_focus_bg);
                }
            });
        }

        /**
         * Counterpart of focus(): sends an unfollow request with the same attention flag and type.
         * On success it sets followed to false and restores the unfollowed look. On error it logs
         * and toasts the message, leaving followed and the button as they were.
         */
        private void unsubscribe(String likeId) {
            AddFollowReq addFollowReq = new AddFollowReq();
            addFollowReq.setIfSpecialAttention("1");
            addFollowReq.setType("user");
            addFollowReq.setLikedId(likeId);
            WidgetApi.unFollow(addFollowReq).subscribe(new ISubscriber<FollowTmpResp>(FollowTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e(e.getDisplayMessage());
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(FollowTmpResp o) {
                    Builder.this.followed = false;
                    focus.setText("未关注");
                    focus.setTextColor(Color.parseColor("#ffffff"));
                    focus.setBackgroundResource(R.drawable.live_zhuye_no_focus_bg);

                }
            });
        }

        /**
         * Loads the viewed user's profile and fills the cached views. The follow button's click
         * handler is attached only inside this success callback, so the button does nothing if the
         * request fails.
         */
        private void getUserInfo(String userId) {
            LinkeReq linkeReq = new LinkeReq();
            linkeReq.setAuthorId(userId);
            HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(LineResp lineResp) {
                    name.setText(lineResp.getData().getUserName());
                    fans_num.setText("粉丝 " + lineResp.getData().getNumberOfFans());
                    GlideUtil.getInstance().loadRoundImage((RoundImageView) avatar, lineResp.getData().getAvatar(),
                            AndroidUtil.dip2px(54), R.mipmap.ic_launcher_round);
                    // followed is taken from the response before the button is styled, so the
                    // first tap already knows whether to send unfollow or follow.
                    Builder.this.followed = lineResp.getData().isIfFollow();
                    if (lineResp.getData().isIfFollow()) {
                        focus.setText("已关注");
                        focus.setTextColor(Color.parseColor("#666666"));
                        focus.setBackgroundResource(R.drawable.live_zhuye_already_focus_bg);

                    } else {
                        focus.setText("未关注");
                        focus.setTextColor(Color.parseColor("#ffffff"));
                        focus.setBackgroundResource(R.drawable.live_zhuye_no_focus_bg);

                    }

                    focus.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {

                            // The signed-in user's id is read from local storage and converted to
                            // a string so it can be compared with userId. Tapping follow on one's
                            // own card only shows a toast.
                            String id = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                            if (userId.equals(id + "")) {

                                ToastUtils.showToastCenter("不能关注自己");

                            } else {

                                // The followed field, not the button text, picks the request: true
                                // sends unfollow, false sends follow.
                                if (Builder.this.followed) {

                                    Builder.this.unsubscribe(userId);

                                } else {

                                    Builder.this.focus(userId);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

}
