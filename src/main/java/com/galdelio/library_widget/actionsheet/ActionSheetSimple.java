/*
 * Builds full-width dialog sheets from several layouts: a list driven by a caller's adapter, a
 * redeem-code form, a bank-card picker, a date/time picker, photo and audio source choices and a
 * "more" menu. Builder gathers settings through chained setters. Each build method then inflates
 * its layout, routes clicks to the caller's listeners, sizes and positions the window and returns
 * the dialog without showing it; show(int) then plays an entry animation on the stored content
 * view. The bank-card picker shares one static adapter that loadData() refills from the network,
 * and onStart() and dismiss() attach and detach that adapter so a refresh reaches only the picker
 * in use.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.actionsheet.rv.SimpleOperateDelegateAddBankCard;
import com.galdelio.library_widget.actionsheet.rv.SimpleOperateDelegateBankCard;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.anim.AnimationPanel;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.coupon.CouponRepository;
import com.galdelio.library_widget.dialogfragment.ListCallback;
import com.galdelio.library_widget.http.entries.BankCardEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.BankCardListResp;
import com.galdelio.library_widget.pickerview.TimePickerViewByView;
import com.galdelio.library_widget.pickerview.config.TimeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A Dialog whose content is set up by Builder, not by the constructors; the constructors only pass
 * the theme and cancel settings on to Dialog.
 */
public class ActionSheetSimple extends Dialog {

  /**
   * Root of the inflated layout, kept so show(int) has a view to animate; every Builder method
   * stores it through setmContentView().
   */
  private View mContentView;
  /** The bank-card adapter built for this sheet, or null for other sheet kinds. */
  private MultiTypeAdapter mBankCardAdapter;
  /**
   * Static, so every instance shares it and loadData() feeds whichever bank-card adapter was built
   * last. It is null until showBankCardListSelect() runs and again once that sheet is dismissed,
   * and while null loadData() changes no list.
   */
  private static MultiTypeAdapter bankCardAdapter;

  public ActionSheetSimple(Context context) {
    super(context);
  }

  public ActionSheetSimple(Context context, int themeResId) {
    super(context, themeResId);
  }

  protected ActionSheetSimple(Context context, boolean cancelable,
      DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  /**
   * Fetches the card list and, on success, appends a row of view type -1 after the cards before
   * handing the list to the shared adapter, so that row always comes last: two cards returned give
   * the adapter three rows. It runs when the picker is built, on every onStart() and after a card
   * is deleted. A null response or null data leaves the list as it was, and an error only shows
   * its message in a toast.
   */
  public static void loadData() {
    WidgetApi.getBankCardList().subscribe(new ISubscriber<BankCardListResp>(BankCardListResp.class) {
      @Override protected void onError(ApiException t) {
        ToastUtils.showToastCenter("" + t.getDisplayMessage());
      }

      @Override protected void onSuccess(BankCardListResp entity) {
        if (entity == null || entity.getData() == null) {
          return;
        }
        List entries = entity.getData();

        // The shared adapter is read when the reply arrives, not when the request starts, so a
        // reply for a picker that has since been dismissed finds null and is dropped.
        if (bankCardAdapter != null) {
          // trailing "add bank card" entry
          BankCardEntry modelSwitchEntry = new BankCardEntry();
          modelSwitchEntry.setViewType(-1);
          entries.add(modelSwitchEntry);
          bankCardAdapter.setData(entries);
          bankCardAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  /**
   * Holds the settings for one sheet; each setter returns this for chaining, and each build method
   * reads the fields when it is called, so set everything first. The click handlers of built
   * sheets read listener, mOnClickListener and mBankCardListSelect at click time, so changing them
   * on the Builder later also changes sheets already built.
   */
  public static class Builder {
    private String title, content, cancelTitle, bankCard;
    private OnActionSheetselectListener listener;
    private String titleItems[];
    /**
     * Default placement is the bottom of the screen; setGravity() turns unsupported values back
     * into this.
     */
    private int gravity = Gravity.BOTTOM;
    /**
     * Default picker mode; create() also uses it to choose the output format.
     */
    private TimeType type = TimeType.YEAR_MONTH_DAY;
    /**
     * Assigned by createCoupon() and written when a redeem code yields no coupon.
     */
    private TextView hintView;

    private Context context;
    private OnClickListener mOnClickListener;
    /**
     * Milliseconds at which the time picker opens; 0, the default, means the current time.
     */
    private long currentTime;
    private AnimationPanel animationPanel;
    private OnBankCardListSelect mBankCardListSelect;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Wraps a caller's adapter in the list sheet. The background drawable follows gravity for
     * CENTER, BOTTOM and TOP only; RIGHT and START keep the layout's own background. The close row
     * reports "0" to itemSelect(String) and does not dismiss the sheet, and since the sheet is not
     * cancelable, closing it is left to that listener.
     */
    public ActionSheetSimple create(MultiTypeAdapter simpleSheetAdapter) {
      View view =
          ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheetsimple, null);
      if (gravity == Gravity.CENTER) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
      } else if (gravity == Gravity.BOTTOM) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
      } else if (gravity == Gravity.TOP) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
      }
      final ActionSheetSimple actionSheet = new ActionSheetSimple(context, R.style.Dialog);
      RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
      TextView title_tv = (TextView) view.findViewById(R.id.title);
      LinearLayout close = (LinearLayout) view.findViewById(R.id.close);

      if (!TextUtils.isEmpty(title)) {
        title_tv.setText(title);
      }
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      recyclerView.setAdapter(simpleSheetAdapter);
      close.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (listener != null) {
            listener.itemSelect("0");
          }
        }
      });
      // The window takes the gravity, so a BOTTOM sheet docks at the screen bottom and a TOP one
      // at the top.
      actionSheet.getWindow().setGravity(gravity);
      Window window = actionSheet.getWindow();
      window.setGravity(gravity);
      View decorView = window.getDecorView();
      // Zeroing the decor view's padding, together with the MATCH_PARENT width below, lets the
      // sheet span the full screen width.
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // The edited attributes take effect once passed back through setAttributes().
      window.setAttributes(lp);
      actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // With cancel disabled, neither the back key nor a touch outside closes the sheet; only its
      // own buttons can.
      actionSheet.setCancelable(false);
      actionSheet.setmContentView(view);

      return actionSheet;
    }

    /**
     * Redeem-code form. Confirm rejects an empty code with a toast; otherwise it sends the code in
     * a CartReq through the repository. When the repository reports no coupon, its message appears
     * both in a toast and in the hint view; on success SheetUtils.sheetShareSimpleHidden() is
     * called and the listener receives the code. Close only dismisses.
     */
    public ActionSheetSimple createCoupon(CouponRepository couponRepository) {
      View view =
          ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_exchange_coupon, null);

      if (gravity == Gravity.CENTER) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
      } else if (gravity == Gravity.BOTTOM) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
      } else if (gravity == Gravity.TOP) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
      }
      final ActionSheetSimple actionSheet = new ActionSheetSimple(context, R.style.Dialog);
      TextView title_tv = (TextView) view.findViewById(R.id.title);
      ClearEditText search = (ClearEditText) view.findViewById(R.id.search);
      LinearLayout close = (LinearLayout) view.findViewById(R.id.close);
      TextView sendEditText = (TextView) view.findViewById(R.id.confirmUse);
      hintView = (TextView) view.findViewById(R.id.hint);

      if (!TextUtils.isEmpty(title)) {
        title_tv.setText(title);
      }
      actionSheet.getWindow().setGravity(gravity);
      Window window = actionSheet.getWindow();
      window.setGravity(gravity);
      View decorView = window.getDecorView();
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = AndroidUtil.dip2px(200.0F);
      actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      actionSheet.setCancelable(false);
      actionSheet.setmContentView(view);

      close.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          actionSheet.dismiss();
        }
      });

      sendEditText.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          // The code is read at click time and is not trimmed, so a code made only of spaces
          // passes the empty check.
          String cdkey = search.getText().toString();
          if (TextUtils.isEmpty(cdkey)) {
            ToastUtils.showToastCenter("请输入兑换码！");
            return;
          }
          CartReq cartReq = new CartReq();
          cartReq.setCdkey(cdkey);
          couponRepository.obtainCoupon(cartReq, new ListCallback() {
            @Override public void onEmpty(String emptyDesc, boolean isRefreshed) {
              ToastUtils.showToastCenter("" + emptyDesc);
              // Prefixing "" turns a null description into the text "null" instead of passing null
              // to setText.
              hintView.setText("" + emptyDesc);
            }

            @Override public void onSuccess(List coupons, boolean isRefreshed) {
              ToastUtils.showToastCenter("领取成功！");
              SheetUtils.sheetShareSimpleHidden();
              // The listener gets the redeemed code, not the coupon list that the callback
              // received.
              if (listener != null) {
                listener.itemSelect(cdkey);
              }
            }
          });
        }
      });

      return actionSheet;
    }

    /**
     * Bank-card picker. It opens with only the -1 row so the list is not blank while the fetch
     * runs, then loadData() fills it. The window is 60% of the screen high and not cancelable, so
     * the back icon or a card choice closes it.
     */
    public ActionSheetSimple showBankCardListSelect() {
      View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheetsimple_bank_card_list_select, null);
      if (gravity == Gravity.CENTER) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
      } else if (gravity == Gravity.BOTTOM) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
      } else if (gravity == Gravity.TOP) {
        view.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
      }

      final ActionSheetSimple actionSheet = new ActionSheetSimple(context, R.style.Dialog);
      ImageView back = (ImageView) view.findViewById(R.id.back);
      RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
      recyclerView.setLayoutManager(linearLayoutManager);

      // Card rows and the -1 row are all BankCardEntry objects, told apart only by view type.
      List entries = new ArrayList<>();
      BankCardEntry modelSwitchEntry = new BankCardEntry();
      modelSwitchEntry.setViewType(-1);
      entries.add(modelSwitchEntry);

      // The static field is set before loadData() below so the fetched list lands in this picker's
      // adapter; the instance copy lets onStart() and dismiss() recognise it later.
      bankCardAdapter = new MultiTypeAdapter(context, entries);
      actionSheet.mBankCardAdapter = bankCardAdapter;
      // Given the last chosen card number so that card starts out marked as selected.
      SimpleOperateDelegateBankCard simpleSelectDelegate = new SimpleOperateDelegateBankCard(bankCard);
      simpleSelectDelegate.setOnEventListener(new SimpleOperateDelegateBankCard.OnEventListener() {
        // A deletion triggers a full refetch, not the removal of one row.
        @Override public void DeleteSuccess(int position) {
          loadData();
        }
      });
      bankCardAdapter.addItemDelegate(simpleSelectDelegate);
      bankCardAdapter.addItemDelegate(new SimpleOperateDelegateAddBankCard());

      recyclerView.setAdapter(bankCardAdapter);

      bankCardAdapter.setOnItemClickListener(new OnNoDoubleClickListener() {
        // Only short clicks count. A row of view type 1 becomes the selection: its number is
        // stored in bankCard, so a later build from this Builder preselects it, the delegate is
        // updated, the caller is told and the sheet closes. The -1 row only calls add() and leaves
        // the sheet open; other view types do nothing.
        @Override public void onNoDoubleLongClick(View view, RecyclerView.ViewHolder holder, int position, boolean isLongClick) {
          if (!isLongClick) {
            BankCardEntry tempModel = (BankCardEntry) bankCardAdapter.getDataArrayList().get(position);
            if (tempModel.getViewType() == 1) {
              bankCard = tempModel.getCodeNum();
              simpleSelectDelegate.setSelectBankCard(bankCard);

              if (mBankCardListSelect != null) {
                mBankCardListSelect.select(tempModel);
              }
              actionSheet.dismiss();
            } else if (tempModel.getViewType() == -1) {
              if (mBankCardListSelect != null) {
                mBankCardListSelect.add();
              }
            }
          }
        }
      });

      // First fetch; onStart() fetches again each time the sheet is shown.
      loadData();

      back.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          actionSheet.dismiss();
        }
      });

      actionSheet.getWindow().setGravity(gravity);
      Window window = actionSheet.getWindow();
      window.setGravity(gravity);
      View decorView = window.getDecorView();
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      // Height is 60% of the screen height in pixels, truncated by the cast: 2340 px gives 1404.
      lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
      window.setAttributes(lp);
      // MATCH_PARENT height so the layout fills the whole 60% window.
      actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      actionSheet.setCancelable(false);
      actionSheet.setmContentView(view);

      return actionSheet;
    }

    /**
     * Date/time picker. It opens at the setCurrentTime() value, or now when that is 0. The picked
     * date is formatted by type and passed to itemSelect(String); close sends "close" instead.
     * Unlike the other sheets this one is cancelable, so back or an outside touch dismisses it
     * without calling the listener.
     */
    public ActionSheetSimple create() {
      View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheetsimple2, null);
      final ActionSheetSimple actionSheet = new ActionSheetSimple(context, R.style.Dialog);
      TextView title_tv = (TextView) view.findViewById(R.id.title);
      LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
      TextView sendEditText = (TextView) view.findViewById(R.id.input_send2);
      LinearLayout close = (LinearLayout) view.findViewById(R.id.close);

      if (!TextUtils.isEmpty(title)) {
        title_tv.setText(title);
      }
      TimePickerViewByView pvTime = new TimePickerViewByView(context, type);

      // Now is the default; the next line replaces it when a time was set.
      pvTime.setTime(new Date());
      if (currentTime != 0) {
        pvTime.setTime(new Date(currentTime));
      }
      pvTime.setCyclic(false);
      //时间选择后回腕
      pvTime.setOnTimeSelectListener(new TimePickerViewByView.OnTimeSelectListener() {

        // The String parameter type shadows the Builder field, so the switch names
        // Builder.this.type.
        @Override public void onTimeSelect(Date date, String type) {

          if (listener != null) {
            String time;
            // Each mode keeps only the fields it shows: YEAR_MONTH gives "yyyy-MM", both hour
            // modes give "HH:mm" on a 24-hour clock, and any mode not listed falls back to the
            // YEAR_MONTH_DAY pattern.
            switch (Builder.this.type) {
              case ALL:
                time = TimeUitls.dateFormat(date, "yyyy-MM-dd HH:mm");
                break;
              case YEAR_MONTH_DAY:
                time = TimeUitls.dateFormat(date, "yyyy-MM-dd");
                break;
              case YEAR_MONTH:
                time = TimeUitls.dateFormat(date, "yyyy-MM");
                break;
              case HOURS_MINS:
              case HOURS_MINS2:
                time = TimeUitls.dateFormat(date, "HH:mm");
                break;
              case MONTH_DAY_HOUR_MIN:
                // Gives month, day, hour and minute, e.g. 15 March 14:30 becomes "03-15 14:30".
                time = TimeUitls.dateFormat(date, "MM-dd HH:mm");

                break;
              default:
                time = TimeUitls.dateFormat(date, "yyyy-MM-dd");
                break;
            }
            listener.itemSelect(time);
          }
        }
      });

      // Index 0 puts the picker above any views the content layout already holds.
      content.addView(pvTime, 0);

      sendEditText.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          // With no listener set, confirm does nothing; otherwise the picker is asked to confirm,
          // with "1" as the argument.
          if (listener != null) {
            pvTime.confirmTime("1");
          }
        }
      });
      close.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (listener != null) {
            listener.itemSelect("close");
          }
        }
      });
      actionSheet.getWindow().setGravity(gravity);
      Window window = actionSheet.getWindow();
      window.setGravity(gravity);
      View decorView = window.getDecorView();
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      actionSheet.setCancelable(true);
      actionSheet.setmContentView(view);

      return actionSheet;
    }

    /**
     * Photo source choice. Each button calls the matching OnClickListener method if one is set,
     * then dismisses the sheet either way, so the callback always runs before dismissal.
     */
    public ActionSheetSimple photoAcquisition() {
      View view =
          ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheetsimple_photo_acquisition, null);
      final ActionSheetSimple actionSheet = new ActionSheetSimple(context, R.style.Dialog);
      TextView capture = (TextView) view.findViewById(R.id.capture);
      TextView selectFromAlbum = (TextView) view.findViewById(R.id.selectFromAlbum);
      TextView cancel = (TextView) view.findViewById(R.id.cancel);

      capture.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (mOnClickListener != null) {
            mOnClickListener.capture();
          }
          actionSheet.dismiss();
        }
      });
      selectFromAlbum.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (mOnClickListener != null) {
            mOnClickListener.selectFromAlbum();
          }

          actionSheet.dismiss();
        }
      });
      cancel.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (mOnClickListener != null) {
            mOnClickListener.cancel();
          }

          actionSheet.dismiss();
        }
      });

      actionSheet.getWindow().setGravity(gravity);
      Window window = actionSheet.getWindow();
      window.setGravity(gravity);
      View decorView = window.getDecorView();
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      actionSheet.setCancelable(false);
      actionSheet.setmContentView(view);

      return actionSheet;
    }

    /**
     * Same wiring as photoAcquisition() over the audio layout, so a caller can pass the same
     * OnClickListener to both.
     */
    public ActionSheetSimple audioAcquisition() {
      View view =
          ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionsheetsimple_audio_acquisition, null);
      final ActionSheetSimple actionSheet = new ActionSheetSimple(context, R.style.Dialog);
      TextView capture = (TextView) view.findViewById(R.id.capture);
      TextView selectFromAlbum = (TextView) view.findViewById(R.id.selectFromAlbum);
      TextView cancel = (TextView) view.findViewById(R.id.cancel);

      capture.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (mOnClickListener != null) {
            mOnClickListener.capture();
          }
          actionSheet.dismiss();
        }
      });
      selectFromAlbum.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (mOnClickListener != null) {
            mOnClickListener.selectFromAlbum();
          }

          actionSheet.dismiss();
        }
      });
      cancel.setOnClickListener(new OnClickDoubeListener() {
        @Override public void onNoDoubleClick(View v) {
          if (mOnClickListener != null) {
            mOnClickListener.cancel();
          }

          actionSheet.dismiss();
        }
      });

      actionSheet.getWindow().setGravity(gravity);
      Window window = actionSheet.getWindow();
      window.setGravity(gravity);
      View decorView = window.getDecorView();
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      actionSheet.setCancelable(false);
      actionSheet.setmContentView(view);

      return actionSheet;
    }

    /**
     * "More" menu. It uses one fixed background drawable whatever the gravity, picks the block
     * label from isPullBlack, and sends all five rows to the shared handler below.
     */
    public ActionSheetSimple homepageMore() {
      View view =
          ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.homepage_more, null);
      view.setBackground(context.getResources().getDrawable(R.drawable.corn_top_f3f3f3));
      final ActionSheetSimple actionSheet = new ActionSheetSimple(context, R.style.Dialog);

      LinearLayout close = (LinearLayout) view.findViewById(R.id.close);
      LinearLayout share = (LinearLayout) view.findViewById(R.id.share);
      LinearLayout message = (LinearLayout) view.findViewById(R.id.message);
      LinearLayout report = (LinearLayout) view.findViewById(R.id.report);
      LinearLayout pullBlack = (LinearLayout) view.findViewById(R.id.pullBlack);
      TextView pullBlackStr = (TextView) view.findViewById(R.id.pullBlackStr);

      if (isPullBlack) {
        pullBlackStr.setText("已拉黑");
      } else {
        pullBlackStr.setText("拉黑");
      }

      close.setOnClickListener(mOnClickDoubeListener);
      share.setOnClickListener(mOnClickDoubeListener);
      message.setOnClickListener(mOnClickDoubeListener);
      report.setOnClickListener(mOnClickDoubeListener);
      pullBlack.setOnClickListener(mOnClickDoubeListener);

      actionSheet.getWindow().setGravity(gravity);
      Window window = actionSheet.getWindow();
      window.setGravity(gravity);
      View decorView = window.getDecorView();
      decorView.setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      actionSheet.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      actionSheet.setCancelable(false);
      actionSheet.setmContentView(view);

      return actionSheet;
    }

    /**
     * Passes the clicked view's tag to itemSelect(String), so each row identifies itself by its
     * tag; a tag that is not a String makes the cast throw ClassCastException, and a view without
     * a tag passes null.
     */
    OnClickDoubeListener mOnClickDoubeListener = new OnClickDoubeListener() {
      @Override public void onNoDoubleClick(View v) {
        if (listener != null) {
          listener.itemSelect((String) v.getTag());
        }
      }
    };

    public Builder setItems(String[] items) {
      this.titleItems = items;
      return this;
    }

    public Builder setCurrentTime(long currentTime) {
      this.currentTime = currentTime;
      return this;
    }

    /**
     * Overloads are chosen by argument type: this one for itemSelect results, the next for the
     * photo and audio sheets, the third for the bank-card picker.
     */
    public Builder setListner(OnActionSheetselectListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setType(TimeType type) {
      this.type = type;
      return this;
    }

    /**
     * Only TOP, RIGHT, BOTTOM, START and CENTER are kept; anything else becomes BOTTOM.
     * Gravity.LEFT is a different constant from START, so setGravity(Gravity.LEFT) yields BOTTOM,
     * as does a combination such as BOTTOM | CENTER_HORIZONTAL.
     */
    public Builder setGravity(int gravity) {
      if (gravity != Gravity.TOP && gravity != Gravity.RIGHT && gravity != Gravity.BOTTOM && gravity != Gravity.START && gravity != Gravity.CENTER) {
        this.gravity = Gravity.BOTTOM;
      } else {
        this.gravity = gravity;
      }
      return this;
    }

    public Builder setListner(OnClickListener listener) {
      this.mOnClickListener = listener;
      return this;
    }

    public Builder setListner(OnBankCardListSelect listener) {
      this.mBankCardListSelect = listener;
      return this;
    }

    public Builder setTitleString(String title) {
      this.title = title;
      return this;
    }

    /**
     * Card number to mark as selected; the picker also overwrites it when the user chooses a card.
     */
    public Builder setBankCard(String bankCard) {
      this.bankCard = bankCard;
      return this;
    }

    public Builder setPullBlack(boolean pullBlack) {
      this.isPullBlack = pullBlack;
      return this;
    }

    public Builder setcancelString(String cancelTitle) {
      this.cancelTitle = cancelTitle;
      return this;
    }

    public long getCurrentTime() {
      return currentTime;
    }

    /**
     * Read only by homepageMore(), which picks the label text from it.
     */
    private boolean isPullBlack;

    /**
     * Used by photoAcquisition() and audioAcquisition(); each method fires just before the sheet
     * dismisses itself.
     */
    public interface OnClickListener {
      void capture();

      void selectFromAlbum();

      void cancel();
    }

    /**
     * The sheets here call only itemSelect(String), and the value depends on the sheet: "0" from
     * the list close, the redeemed code, a formatted time or "close", or a row tag.
     */
    public interface OnActionSheetselectListener {
      void itemSelect(Dialog dialog, int position);

      void itemSelect(String value);
    }

    /**
     * select() is followed by dismissal of the picker; add() leaves it open.
     */
    public interface OnBankCardListSelect {
      void select(BankCardEntry tempModel);

      void add();
    }
  }

  /**
   * Detaches the shared adapter only if it is still this sheet's, so closing an older sheet cannot
   * cut off a newer picker; for other sheet kinds mInstance is null and the field is only cleared
   * if it was already null.
   */
  @Override public void dismiss() {
    super.dismiss();
    if (bankCardAdapter == mBankCardAdapter) {
      bankCardAdapter = null;
    }
  }

  /**
   * Reattaches this sheet's adapter each time it is shown again, then refetches; sheets without an
   * adapter still call loadData(), which updates whichever picker is attached, if any.
   */
  @Override protected void onStart() {
    super.onStart();
    if (mBankCardAdapter != null) {
      bankCardAdapter = mBankCardAdapter;
    }
    loadData();
  }

  public void setmContentView(View mContentView) {
    this.mContentView = mContentView;
  }

  /**
   * Type 0 selects translateUp and any other value translateLeft; both act on the view stored by
   * setmContentView(), after super.show() has put the window on screen.
   */
  public void show(int type) {
    super.show();
    if (type == 0) {
      AnimationHelper.translateUp(getContext(), mContentView);
    } else {
      AnimationHelper.translateLeft(getContext(), mContentView);
    }
  }
}
