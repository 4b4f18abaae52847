/*
 * Shows a full-screen poster dialog with a title, a name, a rounded image loaded from url and a QR
 * image built from qrUrl, and returns it. The shared helper keeps the last shown dialog and its QR
 * image view in fields. dismiss() closes whichever dialog the latest call stored. The close tap is
 * reported to a PosterListener, and the handler does not dismiss the dialog itself.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.R;

public class PosterDialogHelper {
    public static PosterDialogHelper instance = SingletonFactory.getInstance(PosterDialogHelper.class);

    private Dialog dialog;
    /**
     * Overwritten by each showPosterDialog call with the QR view from the newly inflated layout.
     */
    private ImageView qrImage;


    public interface PosterListener{
        void cancel();
    }
    /**
     * 显示海报弹窗
     */
    public  Dialog showPosterDialog(Context context, String title, String name, String url,String qrUrl, final PosterListener listener){
        LayoutInflater inflater = LayoutInflater.from(context);
        View  v = inflater.inflate(R.layout.poster_dialog, null);//自定义布局
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.toast_layout_root);//获取布局id
        TextView nameView     = (TextView)v.findViewById(R.id.name);
        TextView titleView     = (TextView)v.findViewById(R.id.title);
        ImageView img =(ImageView)v.findViewById(R.id.img);
        qrImage =(ImageView)v.findViewById(R.id.qr);

        LinearLayout close    =(LinearLayout)v.findViewById(R.id.close);
         titleView.setText(title);
        nameView.setText(name);

        // The corner radius and the QR size are given in dp and converted to pixels with
        // AndroidUtil.dip2px: 21 for the image corners and 110 for the QR code.
        GlideUtil.getInstance().loadRoundImage(img,url, AndroidUtil.dip2px(21f));
        QrCodeHelper.setQrCodeAsync(qrImage, qrUrl, AndroidUtil.dip2px(110f));
        // Without a listener the close area gets no click handler.
        if(listener!=null){

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                }
            });
        }

        dialog = new Dialog(context, R.style.dialog);//创建dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable is set false before configuration and true just before show; the later call
        // is the one in force while the dialog is shown.
        dialog.setCancelable(false);
        dialog.setContentView(layout);//设置布局
        Window window = dialog.getWindow();//获取window对象
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setDimAmount(0f);
        WindowManager wm =window. getWindowManager();
        WindowManager.LayoutParams wl = window.getAttributes();//获取布局属性
        // Assigning flags replaces the full flag set, so these three bits are what setAttributes
        // applies. FLAG_NOT_FOCUSABLE keeps key input away from this window.
        wl.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                |WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                |WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT);//加载窗口大小
        wm.getDefaultDisplay();

        // Both dimensions are MATCH_PARENT, so the window fills its container in each direction.
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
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
