/*
 * Builds a sheet listing users in a RecyclerView, where each row shows whether the user is
 * followed and a tap toggles that. setList stores the entries and starts one follow-status query
 * per entry. create() inflates the layout, builds the adapter over the stored list and wires row
 * taps to follow or unfollow requests. Every network success writes the new flag into the list at
 * the row's index and refreshes the whole adapter, so create() must have run before responses
 * arrive. The dialog waits for the first pre-draw before sliding up, so the content has a measured
 * height.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.rv.BeginCreateListDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.BeginCreateListEntry;
import com.galdelio.library_widget.http.req.AddFollowReq;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.resp.FollowTmpResp;

import java.util.ArrayList;
import java.util.List;

public class BeginCreateListSheet extends Dialog {
    /**
     * Set by create(); show() animates it once the first pre-draw pass has measured it.
     */
    private View mContentView;

    public BeginCreateListSheet(Context context) {
        super(context);
    }

    public BeginCreateListSheet(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BeginCreateListSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        super.show();
        // At pre-draw, layout has run, so translateUp sees the real measured height rather than 0.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed before animating so the slide runs only for the first frame, not on
                // every redraw.
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                AnimationHelper.translateUp(getContext(), mContentView);
                return true;
            }
        });
    }

    public static class Builder {
        private Context context;
        private OnActionSheetselectListener listener;
        private String comfirmTitle;
        private boolean isShowDis;
        private RecyclerView recycler_view;
        private BeginCreateListDelegate beginCreateListDelegate;
        private MultiTypeAdapter adapter;
        private boolean isShowClose=true;
        /**
         * Entries whose follow flag the network callbacks update by index; it starts empty, so
         * create() without setList shows an empty list.
         */
        private List<BeginCreateListEntry> beginCreateListEntryList = new ArrayList<>();
        private boolean cancel = true;
        /**
         * Static: one gravity shared by every Builder of this class, starting as BOTTOM.
         */
        private static int gravity = Gravity.BOTTOM;


        /**
         * Exact TOP, RIGHT, BOTTOM, START or CENTER are kept; any other value becomes BOTTOM.
         */
        public Builder setGravity(int requestedGravity) {
            if (requestedGravity == Gravity.TOP || requestedGravity == Gravity.RIGHT || requestedGravity == Gravity.BOTTOM || requestedGravity == Gravity.START || requestedGravity == Gravity.CENTER) {
                gravity = requestedGravity;
            } else {
                gravity = Gravity.BOTTOM;
            }
            return this;
        }
        /**
         * Queries start here, one per entry with its index, and their success handlers call
         * adapter; call create() right after so the adapter exists when answers come back. An
         * empty list sends no queries.
         */
        public Builder setList(List<BeginCreateListEntry> beginCreateListEntryList) {
            this.beginCreateListEntryList=beginCreateListEntryList;
            for(int i=0;i<beginCreateListEntryList.size();i++){
                queryIfFollow(beginCreateListEntryList.get(i).getUserId(),i);
            }
            return this;
        }
        public Builder setIsShowClose(boolean isShowClose) {
            this.isShowClose = isShowClose;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        // 点击item回掉接口
        public interface OnActionSheetselectListener {
            void itemSelect();
        }

        public Builder setOkString(String string) {
            this.comfirmTitle = string;
            return this;
        }

        public Builder setisShow(boolean sisShow) {
            this.isShowDis = sisShow;
            return this;
        }


        /**
         * Inflates the list layout, picks the background by gravity, builds the adapter and sizes
         * the window; the dialog is cancelable.
         */
        public BeginCreateListSheet create() {
            View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheet_begin_create_list, null);

            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            BeginCreateListSheet dialog = new BeginCreateListSheet(context, R.style.Dialog);
            recycler_view = layout.findViewById(R.id.recycler_view);

            // Needs recycler_view from the line above; it builds the adapter over
            // beginCreateListEntryList as it stands now.
            initAdapter();

            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Reads the tapped entry from the adapter's data; a followed entry sends
                    // unFollow, otherwise follow, so each tap flips the state once the server
                    // confirms.
                    BeginCreateListEntry beginCreateListEntry = (BeginCreateListEntry) adapter.getData().get(position);
                    if (beginCreateListEntry.isIfIsFollow()) {
                        unFollow(beginCreateListEntry.getUserId(), adapter, position);
                    }else {
                        follow(beginCreateListEntry.getUserId(), adapter, position);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            // The next lines replace this gravity with the static field's value.
            dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            Window window = dialog.getWindow();
            window.setGravity(Builder.gravity);  //此处设置dialog显示的位置
            window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
            // 设置窗口大小
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Centered: screen width minus 50 dp, 25 dp left margin, e.g. 1080 px minus 150 gives
            // 930 px with 75 px gaps on both sides.
            if (Builder.gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = AndroidUtil.dip2px(25);
                dialog.addContentView(layout, layoutParams);
            } else {
                dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setCancelable(true);
            dialog.setmContentView(layout);
            return dialog;
        }

        /**
         * Attaches one row delegate and a vertical LinearLayoutManager; adapter is non-null only
         * after this runs.
         */
        public void initAdapter() {
            adapter = new MultiTypeAdapter(context, beginCreateListEntryList);
            beginCreateListDelegate = new BeginCreateListDelegate();
            adapter.addItemDelegate(beginCreateListDelegate);
            recycler_view.setLayoutManager(new LinearLayoutManager(context));
            recycler_view.setAdapter(adapter);

        }

        /**
         * 是否关注
         *
         * @param userId
         * @param index
         */
        public void queryIfFollow(String userId, int index) {
            // Asks the server whether userId is followed; on failure the error is logged and
            // toasted, and the row keeps its current flag.
            FindProductReq req = new FindProductReq();
            req.setUserId(userId);
            WidgetApi.queryIfFollow(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e(e.getDisplayMessage());
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(BooleanTmpResp response) {
                    // Stores the answer at the entry's original index and redraws every row, not
                    // just that one.
                    boolean follow = response.getData();
                    beginCreateListEntryList.get(index).setIfIsFollow(follow);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * 关注
         */
        public void follow(String userId, MultiTypeAdapter adapter, int position) {
            // Sends a user-type follow request with the special-attention flag "1" and userId as
            // the liked id.
            AddFollowReq req = new AddFollowReq();
            req.setIfSpecialAttention("1");
            req.setType("user");
            req.setLikedId(userId);
            WidgetApi.addFollow(req).subscribe(new ISubscriber<FollowTmpResp>(FollowTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e(e.getDisplayMessage());
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(FollowTmpResp response) {
                    // The flag turns true only after the server accepts; on error the row stays
                    // unfollowed, so a retry tap sends follow again.
                    beginCreateListEntryList.get(position).setIfIsFollow(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * 取消关注
         *
         * @param userId
         * @param adapter
         */
        public void unFollow(String userId, MultiTypeAdapter adapter, int position) {
            // Same request body as follow, sent to the unfollow endpoint.
            AddFollowReq req = new AddFollowReq();
            req.setIfSpecialAttention("1");
            req.setType("user");
            req.setLikedId(userId);
            WidgetApi.unFollow(req).subscribe(new ISubscriber<FollowTmpResp>(FollowTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    LoggerUtil.e(e.getDisplayMessage());
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(FollowTmpResp response) {
                    // The flag turns false only on success; an error leaves the row shown as
                    // followed.
                    beginCreateListEntryList.get(position).setIfIsFollow(false);
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }
}
