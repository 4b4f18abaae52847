/*
 * Builds the broadcaster's live-settings sheet, with rows for camera switch, mirroring, room
 * password, public or private mode, and a close button. Builder.create inflates the layout and
 * stores the mirroring and mode views on the new sheet, so setText and setmOpenLiveText can later
 * update them. It fills the mode row from the static openLiveStatus and forwards row taps to the
 * listener as the tapped view's tag. create also starts an asynchronous hasLock request. Only when
 * that request succeeds does the mode row get a click handler, which then refuses the change while
 * the room has a password. show(int) animates the content view in after the dialog appears.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.MakeReserveReq;

/**
 *开播设置
 */
public class OpenLiveSetSheet extends Dialog {

    private View mContentView;
    private boolean isHavePwd;
   /**
    * Static and shared by every sheet. create reads it: "1" shows the public mode and "0" the
    * private mode. Any other value, including the initial empty string, leaves the mode row as the
    * layout defines it.
    */
   public static String openLiveStatus = "";


    /**
     * These views are set by create on the sheet it builds, so setText and setmOpenLiveText
     * act on the views of the instance they are called on.
     */
    private ImageView mirroring_img;
    private LinearLayout live_preview_open;
    private TextView mText;
    private TextView mOpenLiveText;
    private ImageView live_preview_open_img;

    public OpenLiveSetSheet(Context context) {
        super(context);
    }

    public OpenLiveSetSheet(Context context, int theme) {
        super(context, theme);
    }

    protected OpenLiveSetSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The icon follows the exact text. Only "开启镜像" gives the turn-on icon; any other text,
     * including null, gives the turn-off icon. This works only on a sheet from create, because
     * that is where mText and mirroring_img are set.
     */
    public void setText(String text) {
        mText.setText(text);
        if("开启镜像".equals(text)){
            mirroring_img.setImageResource(R.mipmap.icon_turn_on_mirroring);
        }else{
            mirroring_img.setImageResource(R.mipmap.icon_turn_off_mirroring);
        }
    }
    //查询直播间是否设置了密码，有密码时不能切换为公开直播
    private void isHavePwd(String studioId,Builder.OnActionSheetselectListener listener){
        // The request runs asynchronously after create returns. Until it succeeds, the mode row
        // has no click handler from this class. If it fails, the error is shown as a toast and the
        // row stays without a handler.
        MakeReserveReq req = new MakeReserveReq();
        req.setStudioId(studioId);
        WidgetApi.hasLock(req)
                .subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
                    @Override
                    protected void onError(ApiException ex) {

                        ToastUtils.showToastCenter(ex.getDisplayMessage());
                    }
                    @Override
                    protected void onSuccess(BoolResp booleanTmpResp) {

                        // The lock result is captured once, when the reply arrives. Later taps use
                        // that same value, even if the room's password changes while the sheet
                        // stays open.
                        live_preview_open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When no password is reported, the tap goes to the listener with
                                // the row's tag, which holds the current mode text. Otherwise only
                                // a toast is shown and the listener is not called.
                                if(!booleanTmpResp.getData()){
                                    if(listener!=null){
                                        listener.itemSelect((String) v.getTag());
                                    }
                                }else{
                                    ToastUtils.showToastCenter("当前直播间存在密码，无法设置为公开直播");
                                }
                            }
                        });

                    }
                });


    }

    public void setmContentView(View mContentView)
    {
        this.mContentView = mContentView;
    }
    /**
     * The mode text is also stored as the row's tag, because the click handler passes that tag to
     * the listener. Only the exact text "公开直播" selects the public icon; anything else selects the
     * private icon.
     */
    public void setmOpenLiveText(String roomMode) {
        mOpenLiveText.setText(roomMode);
        live_preview_open.setTag (roomMode);
        if("公开直播".equals(roomMode)){
            live_preview_open_img.setImageResource(R.mipmap.icon_gongkaizhibo_preview);
        }else{
            live_preview_open_img.setImageResource(R.mipmap.icon_simi_live);
        }
    }

    /**
     * This parameter is compared with 0 rather than with Gravity constants. 0 slides the view up,
     * and any other value, Gravity.BOTTOM included, slides it in from the left.
     */
    public void show(int gravity) {
        super.show();
        if (gravity == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }

    }
    public static class Builder {
        private Context context;
        private int gravity = Gravity.BOTTOM;

        private OnActionSheetselectListener listener;
        private String cancelTitle;
        private String[] titleItems;
        private String mStudioId;
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * roomType decides whether the password and mode rows appear. The sheet's fields are
         * filled here, so the sheet's update methods only work on a sheet made by this method.
         */
        public OpenLiveSetSheet create(int roomType) {
            View mContentview;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContentview = inflater.inflate(R.layout.actionsheet_anchor_more_setting, null);
            // CENTER and TOP get their own background drawables; any other gravity keeps the
            // layout's background.
            if (gravity == Gravity.CENTER) {
                mContentview.setBackground(context.getDrawable(R.drawable.corn_bg));
            } else if(gravity == Gravity.TOP) {
                mContentview.setBackground(context.getDrawable(R.drawable.corn_bottom));
            }
            final OpenLiveSetSheet actionSheet = new OpenLiveSetSheet(context, R.style.Dialog);
            LinearLayout iv_switch_camera = (LinearLayout) mContentview.findViewById(R.id.iv_switch_camera);
            LinearLayout turn_on_mirroring = (LinearLayout) mContentview.findViewById(R.id.turn_on_mirroring);
            LinearLayout room_password = (LinearLayout) mContentview.findViewById(R.id.room_password);
            // Chained assignment: the view goes into a local variable for use here and into the
            // sheet's field for later calls to setmOpenLiveText and the lock check.
            LinearLayout live_preview_open = actionSheet.live_preview_open = (LinearLayout) mContentview.findViewById(R.id.live_preview_open);
            ImageView live_preview_open_img = actionSheet.live_preview_open_img = (ImageView) mContentview.findViewById(R.id.live_preview_open_img);
            ImageView cloe_img = (ImageView) mContentview.findViewById(R.id.cloe_img);
            actionSheet.mText = (TextView) mContentview.findViewById(R.id.pwd_text);
            TextView mOpenLiveText = actionSheet.mOpenLiveText = (TextView) mContentview.findViewById(R.id.open_live_text);
            actionSheet.mirroring_img = (ImageView)mContentview.findViewById(R.id.mirroring_img);
            // When roomType is 40, the password and mode rows are hidden. Any other value shows
            // both.
            if (roomType == 40) {
                room_password.setVisibility(View.GONE);
                live_preview_open.setVisibility(View.GONE);
            }else{
                room_password.setVisibility(View.VISIBLE);
                live_preview_open.setVisibility(View.VISIBLE);
            }

            if("1".equals(openLiveStatus)){
                mOpenLiveText.setText("公开直播");
                live_preview_open.setTag("公开直播");
                live_preview_open_img.setImageResource(R.mipmap.icon_gongkaizhibo_preview);
            }else if("0".equals(openLiveStatus)){
                mOpenLiveText.setText("私域直播");
                live_preview_open.setTag("私域直播");
                live_preview_open_img.setImageResource(R.mipmap.icon_simi_live);
            }

            // These four rows all send the tapped view's tag to the listener, so the listener
            // tells the rows apart by their tags. Only the close button ignores rapid repeat taps,
            // because it uses OnClickDoubeListener.
            cloe_img.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.itemSelect((String) v.getTag());
                    }
                }
            });
            iv_switch_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect((String) v.getTag());
                    }
                }
            });
            turn_on_mirroring.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect((String) v.getTag());
                    }
                }
            });
            room_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemSelect((String) v.getTag());
                    }
                }
            });

            actionSheet.getWindow().setGravity(gravity);
            final Window window = actionSheet.getWindow();
            // The sheet spans the full width whatever the gravity, and the decor padding is
            // cleared so the content reaches the screen edges.
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            actionSheet.addContentView(mContentview, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            actionSheet.setCancelable(true);
            // The lock check uses mStudioId and listener as they are at this moment, so
            // setStudioId and setListner must be called before create.
            actionSheet.setmContentView(mContentview);
            //得到是否开启密码
            actionSheet.isHavePwd(mStudioId,listener);

            return actionSheet;
        }

        public Builder setStudioId(String studioId){
            this.mStudioId=studioId;
            return this;
        }

        public Builder setGravity(int gravity) {
            // Only these five single gravity values are kept; anything else becomes BOTTOM.
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }
        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }
        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setcancelString(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        public interface OnActionSheetselectListener {
            void itemSelect(String s);

            void itemSelect(Dialog id, int pos);
        }
    }
}
