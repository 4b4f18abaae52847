/*
 * Shows a full-screen tip dialog whose image and close areas report taps to a ToastListener, and
 * returns it. One helper instance keeps the latest dialog in a field. Showing a new one dismisses
 * the held dialog first, and dismiss() both closes the dialog and forgets it, so further dismiss
 * calls do nothing. Whether the shown dialog can be cancelled is decided by the caller's cancel
 * flag.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;

/**
 * Shared instance. Only the dialog from the latest call is kept; a new call dismisses the earlier
 * one first.
 */
public class ToastDialogHelper {
    public static ToastDialogHelper instance = SingletonFactory.getInstance(ToastDialogHelper.class);

    /**
     * Null before the first show and after dismiss(); otherwise holds the dialog from the latest
     * call.
     */
    private Dialog dialog;

    public interface ToastListener{
        void confirm();
        void cancel();
    }
    /**
     * 显示全屏提示弹窗
     */
    public  Dialog showToastDialog(Context context,  String image,String title, final ToastListener listener, boolean cancel){
        LayoutInflater inflater = LayoutInflater.from(context);
        View  v = inflater.inflate(R.layout.toast_dialog2, null);//自定义布局
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.toast_layout_root);//获取布局id
        ImageView confirm  =(ImageView)v.findViewById(R.id.confirm_btn);
        LinearLayout close    =(LinearLayout)v.findViewById(R.id.close);
        // With a null listener neither area gets a click handler, so taps on them do nothing.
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

        // The earlier dialog is dismissed before the stored one is replaced.
        dismiss();
        dialog = new Dialog(context, R.style.dialog);//创建dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(layout);//设置布局
        Window window = dialog.getWindow();//获取window对象
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setDimAmount(0f);
        WindowManager wm =window. getWindowManager();
        WindowManager.LayoutParams wl = window.getAttributes();//获取布局属性
        // Assigning flags replaces the full flag set of the attributes, so only these three bits
        // are applied by setAttributes. FLAG_NOT_FOCUSABLE keeps key input off this window.
        wl.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                |WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                |WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT);//加载窗口大小
        android.view.Display display = wm.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size); //得到界面大小
        // Both dimensions are MATCH_PARENT, so the window fills its container.
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);//设置
        // This call wins over setCancelable(false) above, so the caller's cancel choice applies once shown.
        dialog.setCancelable(cancel);
        dialog.show();



        return dialog;
    }


    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
            // Clearing the field makes a second dismiss() a no-op, and a later show call finds
            // nothing to dismiss.
            dialog = null;
        }
      }

}
