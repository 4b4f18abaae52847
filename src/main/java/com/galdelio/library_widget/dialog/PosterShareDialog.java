/*
 * Shows a full-screen, undimmed poster-share dialog. poster_share_dialog2 is filled with a title,
 * a name, an image loaded through GlideUtil and a QR code rendered asynchronously from qr. A
 * RecyclerView below it holds one row handled by PosterDelagate. The PosterSelectListener is given
 * only to that delegate, so selections reach the caller through the delegate's views. The dialog
 * and QR view are instance fields. dismissDialog dismisses the stored dialog but leaves the field
 * set until the next show overwrites it.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.rv.PosterDelagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PosterShareDialog {
    public static PosterShareDialog instance = SingletonFactory.getInstance(PosterShareDialog.class);
    private Dialog dialog;
    /**
     * The QR view of the most recently inflated layout; each show replaces it.
     */
    private ImageView qrImage;

    public Dialog showPosterShareDialog(Context context, String title, String name, String imgUrl, String qr, PosterSelectListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.poster_share_dialog2, null);
        RelativeLayout mainLayout = layout.findViewById(R.id.toast_layout_root);
        TextView nameText = layout.findViewById(R.id.name);
        TextView titleText = layout.findViewById(R.id.title);
        ImageView img = layout.findViewById(R.id.img);
        qrImage = layout.findViewById(R.id.qr);

        titleText.setText(title);
        nameText.setText(name);
        // The last argument is 21 dp converted to pixels for the current screen.
        GlideUtil.getInstance().loadRoundImage(img, imgUrl, AndroidUtil.dip2px(21));
        // Runs asynchronously, so the QR image can appear after the dialog is already showing. 110
        // dp converted to pixels is passed as the size.
        QrCodeHelper.setQrCodeAsync(qrImage, qr, AndroidUtil.dip2px(110));

        //全屏弹窗
        dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // The setCancelable(true) just before show replaces this value.
        dialog.setCancelable(false); //点击外部和返回不可取消
        dialog.setContentView(mainLayout);
        // The list holds exactly one item, with type 1, so the RecyclerView shows a single row.
        ActionSheetItem posterItem = new ActionSheetItem();
        posterItem.setType(1);
        List<ActionSheetItem> data = new ArrayList<>();
        data.add(posterItem);
        MultiTypeAdapter rvAdapter = new MultiTypeAdapter(context, data);
        // The only place the listener is passed on; this class never calls onSelect itself.
        rvAdapter.addItemDelegate(new PosterDelagate(listener));
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        // The RecyclerView needs a layout manager before it can lay out rows; LinearLayoutManager
        // built from a context stacks them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rvAdapter);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Overwrites all earlier flags, including FULLSCREEN from setFlags and any theme flags.
        // FLAG_NOT_FOCUSABLE keeps key focus off this window.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT);
        Display display = windowManager.getDefaultDisplay();
        // MATCH_PARENT in both directions, so the window fills the screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度设置为屏幕的确定
        params.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕的确定
        dialogWindow.setAttributes(params);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * 取消对话框显示
     */
    public void dismissDialog() {
        // The field keeps pointing at the dismissed dialog, so a repeated call calls dismiss on
        // that same dialog again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface PosterSelectListener {
        void onSelect(String value);
    }
}
