/*
 * Builds and shows a full-screen invite dialog with a headline amount, a price line, a running
 * countdown clock and one of two content panels, then returns the Dialog. One shared helper holds
 * the most recent dialog in a field. Each show call dismisses the held dialog before storing its
 * own. That dialog's dismiss listener stops its clock and clears the field. Confirm and close taps
 * are passed to the caller's HelperListener, and neither handler dismisses the dialog itself.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.energyview.ClockViewMQB;

public class HelperDialogHelper {
    /**
     * Public and non-final, so callers reach the helper through this field, and the dialog field
     * below is shared by everyone who does.
     */
    public static HelperDialogHelper instance = SingletonFactory.getInstance(HelperDialogHelper.class);

    /**
     * Dialog from the latest showHelperDialog call, or null once that dialog's dismiss listener
     * has run; dismiss() acts on this reference.
     */
    private Dialog dialog;

    public interface HelperListener{
        void confirm();
        void cancel();
    }
    /**
     * 显示带倒计时的邀请弹窗
     */
    public  Dialog showHelperDialog(Context context, String money,String price,String endTime,String numbers, final HelperListener listener, boolean isAcitvties3){
        LayoutInflater inflater = LayoutInflater.from(context);
        View  v = inflater.inflate(R.layout.helper_dialog, null);//自定义布局
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.toast_layout_root);//获取布局id
        Button confirm  =(Button)v.findViewById(R.id.confirm_btn);
        LinearLayout close    =(LinearLayout)v.findViewById(R.id.close);


          StrokeTextView dd     = (StrokeTextView)v.findViewById(R.id.money);
        LinearLayout  acitivties2    =(LinearLayout)v.findViewById(R.id.acitivties2);
        LinearLayout  acitivties3    =(LinearLayout)v.findViewById(R.id.acitivties3);
         TextView  text2    =(TextView)v.findViewById(R.id.text2);
          TextView  numbersTv    =(TextView)v.findViewById(R.id.numbers);
         TextView  text     =(TextView)v.findViewById(R.id.text);
dd .setText("限时邀请好友·赚"+money +"元");
        dd.invalidate();
         // True shows the acitivties3 panel with a fixed message and the numbers string. False
         // shows acitivties2 and leaves text and numbersTv as the layout defines them.
         if(isAcitvties3){
             acitivties2.setVisibility(View.GONE);
             acitivties3.setVisibility(View.VISIBLE);
             text.setText("恭喜您已获得累计资金");
             numbersTv.setText(numbers);


         }else{
             acitivties2.setVisibility(View.VISIBLE);
             acitivties3.setVisibility(View.GONE);

         }

         // price goes through Double.parseDouble, then MoneyTrans.mul, and is then prefixed with
         // an empty string so that changeF2Y receives a String.
         text2.setText(MoneyTrans.changeF2Y("" + MoneyTrans.mul(Double.parseDouble(price))));

        ClockViewMQB clockView =   v.findViewById(R.id.time);
        // endTime is read as a long and passed through TimeUitls.getByTime before the clock is set
        // ticking.
        clockView.setEndTime(TimeUitls.getByTime(Long.valueOf(endTime)));
        clockView.setTicking(true);
        // The clock hides itself when it reports finish; the warning callback does nothing.
        clockView.setClockListener(new ClockViewMQB.ClockMqbListener() {
            @Override
            public void onFinish() {
                clockView.setVisibility(View.GONE);
            }

            @Override
            public void onWarning() {

            }
        });
        // With a null listener no click handlers are attached, so confirm and close do nothing.
        if(listener!=null){
            confirm .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.confirm() ;
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                }
            });
        }

        // The stored dialog is replaced on each call after the previous one is dismissed.
        dismiss();
        dialog = new Dialog(context, R.style.dialog);//创建dialog
        // This call's clock is stopped whichever dialog the field holds. If an older dialog's
        // callback runs after a newer call has stored its own dialog, comparing the field with d
        // leaves the newer reference in place instead of nulling it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                clockView.setTicking(false);
                if(dialog==d){
                    dialog = null;
                }
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable is set false here and true again just before show, so only the later value is
        // in force while the dialog is shown.
        dialog.setCancelable(false);
        dialog.setContentView(layout);//设置布局
        Window window = dialog.getWindow();//获取window对象
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setDimAmount(0f);
        WindowManager wm =window. getWindowManager();
        WindowManager.LayoutParams wl = window.getAttributes();//获取布局属性
        // Assigning flags replaces the whole flag set of the attributes object, so these three
        // bits are what setAttributes applies. FLAG_NOT_FOCUSABLE keeps key input from going to
        // this window.
        wl.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                |WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                |WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT);//加载窗口大小
        android.view.Display display = wm.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size); //得到界面大小
        // The height becomes the display height in pixels rather than MATCH_PARENT. For example, a
        // display reporting 1080 by 2160 gives a 2160-pixel-tall window, while the width stays
        // MATCH_PARENT.
        wl.height = size.y;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);//设置
        dialog.setCancelable(true);
        dialog.show();



        return dialog;
    }


    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
      }

}
