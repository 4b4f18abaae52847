/*
 * Builds and shows bottom, top or centred dialogs for payment choice and confirmation prompts.
 * Each Builder method inflates its own layout, picks a rounded background by the shared gravity,
 * sizes the window, attaches the layout with addContentView and stores it through setmContentView
 * so that show() can pass it to AnimationHelper.translateUp. pay() loads payment types from
 * WidgetApi, appends a local balance entry, and on confirm either hands the chosen entry straight
 * to the callback or first posts it with updatePaymentTypeByCode. The other builders report button
 * taps as 0 (cancel or close) or 1 (confirm) through OnActionSheetselectListener.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.rv.PayItem;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.entries.PayWayEntry;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;
import com.galdelio.library_widget.http.resp.PayWayResp;

import java.util.ArrayList;
import java.util.List;

public class CommonActionSheet2 extends Dialog {

    /**
     * Layout set by each Builder method before returning the dialog; show() passes it to
     * AnimationHelper.translateUp after the window is up.
     */
    private View mContentView;

    public CommonActionSheet2(Context context) {
        super(context);
    }

    public CommonActionSheet2(Context context, int theme) {
        super(context, theme);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected CommonActionSheet2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * super.show() runs first so the window and content view exist before the animation helper is
     * given the layout.
     */
    @Override
    public void show() {
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    public static class Builder {

        /**
         * Static, so one setGravity call changes every Builder and every sheet built afterwards,
         * not just this instance; it stays in effect until the next setGravity call.
         */
        private static int gravity = Gravity.BOTTOM;
        private Context context;
        private OnActionSheetselectListener listener;
        private String titleStr, confirmStr, cancelTitle, comfirmTitle;
        private boolean isShowClose = true;
        /**
         * Index chosen in pay(); it starts at 0 once the list loads and changes on each item tap,
         * mirrored into the adapter's selectedPosition, which confirm reads.
         */
        private int selectPos;
        /**
         * Passed to setCancelable by pay() and confirmationPopup(); with the default false those
         * sheets cannot be cancelled with the back key.
         */
        private boolean isClickClose;
        private String code;
        /**
         * Chooses the confirm path in pay(): true calls the callback at once, false posts the
         * choice first through updatePaymentTypeByCode.
         */
        private boolean mIsFromCityCoupon = false;
        private callback callback;
        private boolean cancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns the dialog before the payment list arrives, so the list can be empty when first
         * shown. The confirm button does not dismiss the sheet; only the close button does.
         */
        public CommonActionSheet2 pay() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_pay, null);
            // Only CENTER, BOTTOM and TOP get a drawable here; START or RIGHT, which setGravity
            // also accepts, keep the layout's own background.
            if (Builder.gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (Builder.gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (Builder.gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            final CommonActionSheet2 actionSheet = new CommonActionSheet2(context,
                    R.style.Dialog);
            TextView titleView = layout.findViewById(R.id.title);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            MultiTypeAdapter<PayWayEntry> adapter = new MultiTypeAdapter<>(context, new ArrayList<>());

            TextView confirmView = layout.findViewById(R.id.confirm);
            ImageView closeView = layout.findViewById(R.id.close);


            // The title is shown with the currency sign ￥ prefixed; a null title leaves the
            // layout's default text.
            if (titleStr != null) titleView.setText("￥"+titleStr);

            // Asynchronous: the adapter, layout manager and data are attached only on success, and
            // on failure only a toast is shown and setData is never called.
            WidgetApi.getPaymentType().subscribe(new ISubscriber<PayWayResp>(PayWayResp.class) {
                @Override
                protected void onSuccess(PayWayResp resp) {
                    // A null response or null data list leaves the RecyclerView without an
                    // adapter.
                    if (resp != null && resp.getData() != null) {
                        List<PayWayEntry> list = resp.getData();
                        PayWayEntry payWayEntry = new PayWayEntry();
                        payWayEntry.setPaymentCode("balance");
                        payWayEntry.setPaymentTypeDesc("余额支付");
                        payWayEntry.setPaymentType("balance");
                        // The balance option is added after the server entries, so it is always
                        // the last row. Because selectPos is then set to 0, the first server
                        // entry, or balance if the server list is empty, starts selected.
                        list.add(payWayEntry);
                        // The PayItem delegate is registered before setData so the adapter can
                        // render the rows; one request per pay() call means it is added once.
                        adapter.addItemDelegate(new PayItem(adapter));
                        selectPos = 0;
                        adapter.setSelectedPosition(selectPos);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(adapter);
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                                // The tapped row becomes the selection and the whole list is
                                // redrawn, so the previous selection is cleared visually.
                                PayWayEntry entry = adapter.getDataArrayList().get(position);
                                selectPos = position;
                                list.set(position, entry);
                                adapter.setSelectedPosition(selectPos);
                                adapter.notifyDataSetChanged();

                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });

                    }
                }

                @Override
                protected void onError(ApiException e) {
                    // Appending an empty string makes a null display message show as the text null
                    // rather than passing null to the toast.
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }
            });


            confirmView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The bounds check keeps confirm from doing anything while the list is empty
                    // or unloaded. For example, with two server entries plus balance the size is
                    // 3, so positions 0 to 2 pass and anything else is ignored.
                    if (adapter != null && adapter.selectedPosition >= 0 && adapter.getDataArrayList().size() > adapter.selectedPosition) {
                        PayWayEntry entry = adapter.getDataArrayList().get(adapter.selectedPosition);
                        if (mIsFromCityCoupon) {
                            if (callback!=null) {
                                callback.call(entry);
                            }
                        } else  {
                            updatePaymentTypeByCode(entry);
                        }
                    }
                }
            });

            closeView.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
            Window window = actionSheet.getWindow();
            // Both window variables are the same Window, so this CENTER gravity is replaced by the
            // Builder gravity two lines below.
            window.setGravity(Gravity.CENTER);
            Window wlp = actionSheet.getWindow();
            wlp.setGravity(gravity);
            wlp.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay(); // 获取屏幕宽、高
            int defaultWidth = display.getWidth();
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值


            // Width is the device width minus 58 dp on each side as converted by dip2px. For
            // example, on a 1080 px wide screen where dip2px(116) gives 348, the window is 732 px
            // wide.
            lp.width = AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(58 * 2);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);
            if (Builder.gravity == Gravity.CENTER) {
                // In CENTER mode the content gets the same narrowed width as the window; the other
                // modes fill the window width.
                actionSheet.addContentView(layout, new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(58 * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                actionSheet.addContentView(layout, new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

            }
            actionSheet.setCancelable(isClickClose);
            actionSheet.setmContentView(layout);

            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Close reports position 0 before dismissing, so listeners see cancel even
                    // though the sheet closes anyway.
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                    actionSheet.dismiss();
                }
            });
            return actionSheet;

        }



        /**
         * Simple prompt: titleStr becomes the heading and confirmStr the body. Confirm reports 1
         * and close reports 0, and both dismiss the sheet after notifying the listener.
         */
        public CommonActionSheet2 confirmationPopup() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_text2, null);

            if (Builder.gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (Builder.gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (Builder.gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final CommonActionSheet2 actionSheet = new CommonActionSheet2(context,
                    R.style.Dialog);

            TextView title = layout.findViewById(R.id.title);
            TextView contentView = layout.findViewById(R.id.content);
            TextView confirm = layout.findViewById(R.id.confirm);
            ImageView closeView = layout.findViewById(R.id.close);
            // Null strings keep whatever text the layout defines; an empty string is still set.
            if (titleStr != null) title.setText(titleStr);
            if (confirmStr != null) contentView.setText(confirmStr);
            closeView.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
            Window window = actionSheet.getWindow();
            window.setGravity(Gravity.CENTER);
            Window wlp = actionSheet.getWindow();
            wlp.setGravity(gravity);
            wlp.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay(); // 获取屏幕宽、高
            int defaultWidth = display.getWidth();
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值


            lp.width = AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(58 * 2);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);
            if (Builder.gravity == Gravity.CENTER) {
                actionSheet.addContentView(layout, new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(58 * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                actionSheet.addContentView(layout, new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

            }
            actionSheet.setCancelable(isClickClose);
            actionSheet.setmContentView(layout);
            // The listener runs before dismiss, so it receives a dialog that is still showing.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                    actionSheet.dismiss();
                }
            });
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                    actionSheet.dismiss();
                }
            });

            return actionSheet;
        }

        /**
         * Wraps a caller-supplied adapter in a two-button sheet. Neither button dismisses the
         * dialog, so the listener must call dismiss on the Dialog it receives. The sheet cannot be
         * cancelled, so a button tap is the only way out.
         */
        public CommonActionSheet2 SecondConfirmation(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_second_confirmation, null);


            if (Builder.gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (Builder.gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (Builder.gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final CommonActionSheet2 actionSheet = new CommonActionSheet2(context,
                    R.style.Dialog);

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is used as given; its data and item types are the caller's
            // responsibility.
            recyclerView.setAdapter(adapter);

            LinearLayout actioncancel = layout.findViewById(R.id.actioncancel);
            LinearLayout actionok = layout.findViewById(R.id.actionok);
            TextView cancelView = layout.findViewById(R.id.cancelView);
            TextView confirmView = layout.findViewById(R.id.confirmView);
            if (cancelTitle != null) cancelView.setText(cancelTitle);
            if (comfirmTitle != null) confirmView.setText(comfirmTitle);

            // Reports 0 for cancel and 1 for ok; the sheet stays open until the listener dismisses
            // it.
            actioncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            actionok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            // Replaced immediately by the Builder gravity on the same window.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window wlp = actionSheet.getWindow();
            wlp.setGravity(gravity);
            wlp.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = wlp.getAttributes();


            // Unlike pay() and confirmationPopup(), the window spans the full width; narrowing
            // happens only on the content in CENTER mode.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wlp.setAttributes(lp);
            if (Builder.gravity == Gravity.CENTER) {
                // Content width is the device width minus 25 dp per side, shifted right by a 25 dp
                // left margin so it sits centred. For example, with a density of 2 on a 720 px
                // screen, that gives 620 px wide with a 50 px margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(25*2), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

            }
            // Always non-cancelable regardless of setClickClose, so back does nothing and the
            // listener must dismiss.
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Builds the same sheet as SecondConfirmation from the same layout, with the same width
         * rules and button codes.
         */
        public CommonActionSheet2 create(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_second_confirmation, null);


            if (Builder.gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (Builder.gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (Builder.gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final CommonActionSheet2 actionSheet = new CommonActionSheet2(context,
                    R.style.Dialog);

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            LinearLayout actioncancel = layout.findViewById(R.id.actioncancel);
            LinearLayout actionok = layout.findViewById(R.id.actionok);
            TextView cancelView = layout.findViewById(R.id.cancelView);
            TextView confirmView = layout.findViewById(R.id.confirmView);
            if (cancelTitle != null) cancelView.setText(cancelTitle);
            if (comfirmTitle != null) confirmView.setText(comfirmTitle);

            actioncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            actionok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window wlp = actionSheet.getWindow();
            wlp.setGravity(gravity);
            wlp.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = wlp.getAttributes();


            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wlp.setAttributes(lp);
            if (Builder.gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(25*2), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

            }
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * Variant with its own layout that adds a title and a close control. Close reports 0, the
         * same code as cancel, so listeners cannot tell the two apart. As in the other list
         * sheets, no button dismisses the dialog.
         */
        public CommonActionSheet2 create2(MultiTypeAdapter adapter) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_second_confirmation2, null);


            if (Builder.gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (Builder.gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (Builder.gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

            final CommonActionSheet2 actionSheet = new CommonActionSheet2(context,
                    R.style.Dialog);

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            LinearLayout actioncancel = layout.findViewById(R.id.actioncancel);
            LinearLayout actionok = layout.findViewById(R.id.actionok);
            TextView cancelView = layout.findViewById(R.id.cancelView);
            TextView confirmView = layout.findViewById(R.id.confirmView);
            TextView title = layout.findViewById(R.id.title);
            RelativeLayout close = layout.findViewById(R.id.close);
            // setIsShowClose controls whether the close control appears; it is shown by default.
            close.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
            if (cancelTitle != null) cancelView.setText(cancelTitle);
            if (comfirmTitle != null) confirmView.setText(comfirmTitle);
            // Unlike the other builders, an empty title string is skipped here, not only null.
            if (!TextUtils.isEmpty(titleStr))   title.setText(titleStr);

            actioncancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 0);
                    }
                }
            });
            actionok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, 1);
                    }
                }
            });

            // Close uses OnClickDoubeListener, so rapid repeat taps are filtered, whereas the
            // cancel and ok rows react to every tap.
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) listener.itemSelect(actionSheet, 0);
                }
            });
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window wlp = actionSheet.getWindow();
            wlp.setGravity(gravity);
            wlp.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = wlp.getAttributes();


            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wlp.setAttributes(lp);
            if (Builder.gravity == Gravity.CENTER) {
                // The CENTER inset here is 50 dp per side, wider than the 25 dp used by
                // SecondConfirmation and create.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50*2), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AndroidUtil.dip2px(50);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

            }
            actionSheet.setCancelable(false);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }



        /**
         * Posts the chosen payment type for the order code from setCode, blocking with a loading
         * dialog on the current activity. The callback fires only after the server accepts it;
         * failures show a toast and leave the sheet open for another try.
         */
        private void updatePaymentTypeByCode(PayWayEntry entry1) {
            LoadingDialog.showMessage(AppManager.getAppManager().currentActivity(), "正在加载...");
            DeleteBankCardReq req = new DeleteBankCardReq();
            // Code comes from setCode; if it was never set, the request carries null.
            req.setCode(code);
            // For the locally appended balance entry this sends the payment type balance set in
            // pay().
            req.setPaymentType(entry1.getPaymentType());
            WidgetApi.updatePaymentTypeByCode(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp resp) {
                    // The loading dialog is dismissed in both branches, so it cannot stay up after
                    // the request ends.
                    LoadingDialog.dismiss();
                    if (callback!=null) {
                        callback.call(entry1);
                    }

                }

                @Override
                protected void onError(ApiException e) {
                    LoadingDialog.dismiss();
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }
            });
        }

        /**
         * Overload for the pay() result: receives the confirmed PayWayEntry. This is separate from
         * the button listener below, so both can be set.
         */
        public Builder setListner(callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Receives button taps from every builder method as 0 for cancel or close and 1 for
         * confirm, together with the dialog so it can be dismissed.
         */
        public Builder setListner(
                OnActionSheetselectListener onActionSheetselectListener) {
            this.listener = onActionSheetselectListener;
            return this;
        }

        /**
         * Text for the cancel button in SecondConfirmation, create and create2; null keeps the
         * layout text.
         */
        public Builder setcancelString(String cancelStr) {
            this.cancelTitle = cancelStr;
            return this;
        }

        /**
         * Text for the ok button in the same three list sheets.
         */
        public Builder setOkString(String okStr) {
            this.comfirmTitle = okStr;
            return this;
        }

        /**
         * Used as the title in pay() (with ￥ prefixed), confirmationPopup() and create2().
         */
        public Builder setTitleStr(String text) {
            titleStr = text;
            return this;
        }

        public Builder setIsFromCityCoupon(boolean from) {
            this.mIsFromCityCoupon = from;
            return this;
        }

        public Builder setIsShowClose(boolean isShowClose) {
            this.isShowClose = isShowClose;
            return this;
        }

        /**
         * Body text for confirmationPopup() only.
         */
        public Builder setConfirmStr(String confirmStr) {
            this.confirmStr = confirmStr;
            return this;
        }

        /**
         * Only pay() and confirmationPopup() read this flag; the list sheets are always
         * non-cancelable.
         */
        public Builder setClickClose(boolean clickClose) {
            isClickClose = clickClose;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        /**
         * Writes the static gravity, so it affects all Builders. Values outside the five listed
         * fall back to BOTTOM; a combined value such as TOP or CENTER_HORIZONTAL is not one of
         * them and also becomes BOTTOM.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.CENTER) {
                Builder.gravity = gravity;
            } else {
                Builder.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        /**
         * pos is 0 for cancel or close and 1 for confirm; the Dialog passed in is the sheet that
         * raised it.
         */
        public interface OnActionSheetselectListener {
            void itemSelect(Dialog actionSheet, int pos);
        }

        /**
         * Called with the payment entry confirmed in pay(), either directly or after the server
         * update succeeds.
         */
        public interface callback {
            void call(PayWayEntry payWayEntry);
        }
    }

}
