/*
 * Builds a centred or bottom-anchored dialog showing a shareable activity poster: commission,
 * price, name, rounded cover image, a filtered list of benefit items and a QR code for a share
 * link built from the activity id and the stored user id. Builder setters only store values;
 * create reads them all at once, inflates and fills the layout, wires the three action buttons,
 * sizes the window and hands the layout root to the dialog. Each button first snapshots the scroll
 * view into a bitmap, then either passes it to the listener with a channel index or saves it
 * directly. show then slides the content up after the window is shown.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.rv.FuliShareListDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.LocalActivityBean;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.shadow.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FuliShareSheet extends Dialog {

    /**
     * Layout root handed over by Builder.create; show animates this view, so create must set it
     * before show is called.
     */
    private View mContentView;

    public FuliShareSheet(@NonNull Context context) {
        super(context);
    }

    public FuliShareSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FuliShareSheet(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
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
        // The window is shown first so the view being animated is already attached when the
        // slide-up starts.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    /**
     * Stores configuration only; nothing is inflated until create, so setters called after create
     * do not change a dialog that already exists.
     */
    public static class Builder {
        private Context context;
        /**
         * Stays BOTTOM unless setGravity is given one of the accepted constants.
         */
        private int gravity = Gravity.BOTTOM;
        /**
         * create reads this with no null check on every path, so setMData must be called before
         * create.
         */
        private LocalActivityBean mData;

        private boolean cancel = true;

        public interface OnActionSheetselectListener {
            /**
             * index is 0 from the wx button and 1 from the pyq button; the bitmap is taken from
             * the scroll view at the moment of the click.
             */
            void share(int index, Bitmap mBitmap);
        }

        private OnActionSheetselectListener listener;
        private RecyclerView recyclerView;
        private MultiTypeAdapter adapter;
        private List<String> list = new ArrayList<>();
        private FuliShareListDelegate fuliShareListDelegate;
        public Builder(Context mcontext) {
            this.context = mcontext;
        }

        public FuliShareSheet create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheet_share_group_fuli_poster, null);
            final FuliShareSheet actionSheet = new FuliShareSheet(context, R.style.Dialog);
            recyclerView = layout.findViewById(R.id.recyclerView);
            NestedScrollView scrollView = layout.findViewById(R.id.scrollView);
            LinearLayout qrcodelayout = layout.findViewById(R.id.qrcodelayout);
            ImageView code = layout.findViewById(R.id.qrcode);
            TextView money = layout.findViewById(R.id.money);

            RoundImageView iamge = layout.findViewById(R.id.image);
            TextView name = layout.findViewById(R.id.name);
            TextView share_money = layout.findViewById(R.id.share_money);
            TextView price = layout.findViewById(R.id.price);
            LinearLayout llMoney = layout.findViewById(R.id.money_layout);
            LinearLayout wx = layout.findViewById(R.id.wx);
            LinearLayout pyq = layout.findViewById(R.id.pyq);
            LinearLayout save = layout.findViewById(R.id.save);

            // Commission text and its surrounding layout are shown or hidden together; for example
            // a commission of "5" gives "分享佣金：5" on one line and "5元" in the money view, while an
            // empty or null value hides both.
            if (!TextUtils.isEmpty(mData.getShareCommission())) {
                llMoney.setVisibility(View.VISIBLE);
                share_money.setVisibility(View.VISIBLE);
                share_money.setText("分享佣金：" + mData.getShareCommission());
                money.setText(mData.getShareCommission() + "元");
            } else {
                share_money.setVisibility(View.GONE);
                llMoney.setVisibility(View.GONE);
            }

            // The price is shown after a U+00A5 currency sign, concatenated as returned, so a null
            // amount prints as "null".
            price.setText("\u00a5" + mData.getChargeAmount());
            name.setText(mData.getName());
            // Corner radius is 6dp converted to pixels for the device.
            GlideUtil.getInstance().loadRoundImage(iamge, mData.getCoverUrl(), AndroidUtil.dip2px(6));
            // The benefit list appears only when the source list is non-null and non-empty;
            // initAdapter then drops items before binding.
            if (mData.getActivityOfflineWealList() != null && mData.getActivityOfflineWealList().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                initAdapter(mData.getActivityOfflineWealList());
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            // For activity id 12 and user id 34 this yields SHARE_LOCAL_URL followed by
            // "id=12&userid=34"; it needs stored user info, since getUserInfo() is dereferenced
            // directly.
            String shareUrl = Constants.SHARE_LOCAL_URL + "id=" + mData.getId() + "&userid=" + MMkvHelper.getInstance().getUserInfo().getUserId();
            // Both arrays go to QrCodeHelper.renderQrBitmap as they are; colors holds opaque black
            // (ARGB 0xff000000) first, then white.
            int[] padding = new int[2];
            padding[0] = 600;
            padding[1] = 600;

            int[] colors = new int[2];
            colors[0] = 0xff000000;
            colors[1] = Color.WHITE;
            // If rendering throws, the stack trace is printed and the QR image view keeps whatever
            // the layout gave it, so the rest of the dialog still builds.
            try {
                code.setImageBitmap(QrCodeHelper.renderQrBitmap(shareUrl, 1.0F, padding, colors, 0, 0, 0, 1.0F, 1.0F));
            } catch (Exception e) {
                e.printStackTrace();
            }

            wx.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The snapshot is taken per click, so it reflects the poster as currently
                    // drawn, including a cover image loaded after create.
                    Bitmap bitmap = StringUtils.getScrollViewBitmap(scrollView);
                    listener.share(0, bitmap);
                }
            });

            pyq.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Bitmap bitmap = StringUtils.getScrollViewBitmap(scrollView);
                    listener.share(1, bitmap);
                }
            });

            save.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Bitmap bitmap = StringUtils.getScrollViewBitmap(scrollView);
                    // Saving goes straight to StringUtils and does not call the listener, so the
                    // listener only ever sees indices 0 and 1.
                    StringUtils.viewSaveBitmap(bitmap);
                }
            });


            // This CENTER setting is overwritten when the builder's gravity is applied to the same
            // window just below.
            actionSheet.getWindow().setGravity(Gravity.CENTER);
            Window window = actionSheet.getWindow();

            // set the layout of the dialog
            window.setGravity(gravity);
            // Clearing the decor view's padding lets the MATCH_PARENT width below reach the screen
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            if (gravity == Gravity.CENTER) {
                // Centred mode makes the content 50dp narrower than the screen and shifts it 25dp
                // right, leaving 25dp on each side; on a 360dp-wide screen the poster is 310dp
                // wide.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), AndroidUtil.getDeviceHeight());
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The dialog can be dismissed by the back key or by touching outside it.
            actionSheet.setCancelable(true);
            actionSheet.setCanceledOnTouchOutside(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Builds a new list holding every item whose type is not "4", in order, and binds it to
         * the recycler view with a single FuliShareListDelegate; for types "1","4","2" the adapter
         * gets the "1" and "2" items.
         */
        public void initAdapter(List<LocalActivityBean.DataListBean> result) {

            List<LocalActivityBean.DataListBean> dbList = new ArrayList<>();

            for (int i = 0; i < result.size(); i++) {
                if (!"4".equals(result.get(i).getType())) {
                    dbList.add(result.get(i));
                }
            }

            adapter = new MultiTypeAdapter(context, dbList);
            fuliShareListDelegate = new FuliShareListDelegate();
            adapter.addItemDelegate(fuliShareListDelegate);
            // A LinearLayoutManager with the context only lays items out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

        }

        /**
         * Any value other than TOP, RIGHT, BOTTOM, START or CENTER becomes BOTTOM; Gravity.LEFT is
         * not in that set, so setGravity(Gravity.LEFT) stores BOTTOM.
         */
        public Builder setGravity(int gray) {
            if (gray != Gravity.TOP && gray != Gravity.RIGHT && gray != Gravity.BOTTOM && gray != Gravity.START && gray != Gravity.CENTER) {
                gray = Gravity.BOTTOM;
            }
            this.gravity = gray;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setMData(LocalActivityBean mData) {
            this.mData = mData;
            return this;
        }

    }

}
