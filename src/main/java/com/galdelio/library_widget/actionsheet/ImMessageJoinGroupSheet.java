/*
 * Shows a join-group sheet as a Dialog. Three lookups, all started inside create before the sheet
 * is shown, fill in the group's entry requirement, the owner's avatar, and the group name and
 * member count. The threshold request stores the first rule's code and value in the builder and
 * writes a readable requirement line. The homepage request loads the avatar with Glide, and the IM
 * SDK query fills in the name and count. Replies may arrive before or after show, since the views
 * already exist when the calls are made. Confirm hands the stored code and value to the listener
 * without closing the sheet, while cancel dismisses it.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.GroupJoinTypeChoosedResp;
import com.galdelio.library_widget.view.CircleImageView;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的对话框
 *通过Builder设置相应的类容。
 *setGravity 设置菜单布局在底部还是中间显示
 *setListner 点击监听
 */
public class ImMessageJoinGroupSheet extends Dialog {

    /**
     * Root view for show's slide-up animation; create sets it before returning.
     */
    private View mContentView;

    public ImMessageJoinGroupSheet(Context context) {
        super(context);
    }

    public ImMessageJoinGroupSheet(Context context, int theme) {
        super(context, theme);
    }

    protected ImMessageJoinGroupSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void dismiss(){
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public void show() {
        super.show();
        // Runs after super.show so the view is attached when the animation begins.
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {
        private Context context;
        /**
         * sortCode and sortValue start as empty strings and are replaced by the first threshold
         * rule from the server; confirm reports whatever they hold at the moment of the tap.
         */
        private String sortCode = "", sortValue = "", mUserId, mGroupId;
        private OnActionSheetselectListener listener;
        /**
         * Static: shared by every Builder of this class, so a position set for one sheet carries
         * over to later ones.
         */
        private static int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置点击监听
         */

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return  this;
        }

        /**
         * Both ids must be set before create, which reads them immediately to start its lookups;
         * later changes do not reach the requests of a sheet already built.
         */
        public Builder setUserId(String mUserId) {
            this.mUserId = mUserId;
            return this;
        }

        public Builder setGroupId(String mGroupId) {
            this.mGroupId = mGroupId;
            return this;
        }

        /**
         * 设置弹出方向
         */
        public Builder setGravity(int gravity) {
            // Keeps TOP, RIGHT, BOTTOM, START or CENTER; any other value, including LEFT or
            // combined flags, becomes BOTTOM.
            if(gravity == Gravity.TOP
                    || gravity == Gravity.RIGHT
                    || gravity == Gravity.BOTTOM
                    || gravity == Gravity.START
                    || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            } else {
                this.gravity = Gravity.BOTTOM;
            }

            return this;
        }

        /**
         * 创建一个Action
         */
        public ImMessageJoinGroupSheet create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.actionsheet_im_message_join_group, null);
            // A rounded background applies only for CENTER, BOTTOM and TOP; other positions keep
            // the layout's own background.
            if(gravity == Gravity.CENTER){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            }else if(gravity == Gravity.TOP){
                view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final ImMessageJoinGroupSheet actionSheet = new ImMessageJoinGroupSheet(context, R.style.Dialog);
            // In this layout the close control is an image rather than a text row.
            ImageView cancelView =  (ImageView)view.findViewById(R.id.cancel);
            TextView sure_action =  (TextView)view.findViewById(R.id.sure_action);
            TextView fans_group_name =  (TextView)view.findViewById(R.id.fans_group_name);
            TextView fans_group_num =  (TextView)view.findViewById(R.id.fans_group_num);
            TextView fans_group_join_type =  (TextView)view.findViewById(R.id.fans_group_join_type);

            CircleImageView circleImage = (CircleImageView) view.findViewById(R.id.circleImage);

            // The request starts right away in create, so the requirement text may be filled in
            // before or after the sheet is shown.
            FindProductReq groupManageReq = new FindProductReq();
            groupManageReq.setGroupId(mGroupId);

            WidgetApi.groupThresholdSorts(groupManageReq).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>
            (GroupJoinTypeChoosedResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    LoadingDialog.dismiss();
                }

                @Override
                protected void onSuccess(GroupJoinTypeChoosedResp res) {
                    // Only the first rule is used; a null or empty list leaves the requirement
                    // text and the stored code and value unchanged.
                    if (res.getData() != null && res.getData().size() > 0) {
                        sortCode = res.getData().get(0).getSortCode();
                        sortValue = res.getData().get(0).getSortValue();

                        // For example, code "focusSort" with value "7" shows a requirement to
                        // follow the owner for more than 7 days, and "beanSort" with "100" shows a
                        // payment of 100. Any other code leaves the text as laid out but still
                        // stores the code and value for confirm.
                        switch (sortCode) {
                            case "focusSort" :     // 关注
                                fans_group_join_type.setText("进群门槛：关注群主超过" + sortValue + "天");
                                break;

                            case "noSort" :   // 无门槛
                                fans_group_join_type.setText("进群门槛：无门槛");
                                break;

                            case "beanSort" :   // 乐米
                                fans_group_join_type.setText("进群门槛：" + sortValue + "乐米");
                                break;
                        }
                    }
                }
            });

            LinkeReq linkeReq = new LinkeReq();
            // The avatar is looked up by passing the user id as the author id.
            linkeReq.setAuthorId(mUserId);
            HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(LineResp resp) {
                    // Skips the image load when the context is an Activity that is finishing or
                    // destroyed, since Glide refuses to load for a destroyed Activity; other
                    // contexts always load.
                    if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                        return;
                    }
                    Glide.with(context).load(resp.getData().getAvatar()).into(circleImage);
                }
            });

            // 创建存放群 ID 的列表
            List<String> groupIDList = new ArrayList<>();
            // The IM SDK takes a list of group ids; this query asks for one group, and only the
            // first result is read.
            groupIDList.add(mGroupId);  // mGroupId 为想要获取信息的群组 ID
            // 获取群组的详细资料
            V2TIMManager.getGroupManager().getGroupsInfo(groupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> groupResultList) {
                    // 获取成功
                    if (groupResultList != null && groupResultList.size() > 0) {
                        // The member count appears in parentheses, so 35 members shows as "(35人)".
                        fans_group_num.setText("(" + groupResultList.get(0).getGroupInfo().getMemberCount() + "人)");
                        fans_group_name.setText(groupResultList.get(0).getGroupInfo().getGroupName());
                    }
                }
                // On an SDK failure its description is shown as a toast, and the name and count
                // stay as laid out.
                @Override
                public void onError(int code, String desc) {
                    // 获取失败
                    ToastUtils.showToastCenter(desc);
                }
            });

            // This is the same view as sure_action above; this reference is the one that carries
            // the confirm handler.
            TextView sureButton =  (TextView)view.findViewById(R.id.sure_action);
            ClearEditText editText =  (ClearEditText)view.findViewById(R.id.etSearch);

            cancelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Dismisses whether or not a listener is set.
                    actionSheet.dismiss();


                }

            });

            sureButton.setOnClickListener(new OnClickDoubeListener() {

                @Override
                public void onNoDoubleClick(View view) {
                    // Reports the code and value held right now: both are empty strings if the
                    // threshold reply has not arrived or returned no rules. The sheet stays open.
                    if (listener != null) {
                        listener.itemSelect(sortCode, sortValue);
                    }
                }

            });
            // Overridden a few lines below by window.setGravity(gravity).
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);

            //设置布局位置与宽高
            Window window = actionSheet.getWindow();
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp=window.getAttributes();
            // Full-width window whose height wraps the content, with the decor padding removed
            // above.
            lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if(gravity == Gravity.CENTER){
                // The centered content is 50dp narrower than the screen, with a 25dp left margin
                // on each side. For example, a 1080px screen at density 3 gives 930px wide and a
                // 75px margin.
                LinearLayout.LayoutParams lp_=new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50f),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp_.leftMargin = AndroidUtil.dip2px(25f);

                actionSheet.addContentView(view, lp_);
            }else {
                actionSheet.addContentView(view,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
            }

            // The back key cancels the dialog, and the root view is stored for show's animation.
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(view);
            return actionSheet;
        }

        /**
         * 点击事件监听
         */
        public interface OnActionSheetselectListener{
            /**
             *  @param sortCode 进群门槛类型
             *  @param sortValue 进群门槛数值
             */
            public void itemSelect(String sortCode, String sortValue);
        }
    }
}
