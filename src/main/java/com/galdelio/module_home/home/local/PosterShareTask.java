/*
 * Builds the share poster on the UI thread. It makes a QR code for a link carrying the current
 * user's id and fills an inflated poster layout with that code, a fixed group QR image, a
 * description and the masked phone number. It then captures the layout as a bitmap and posts a
 * ShareSheetTask holding that bitmap to the UI thread.
 */
package com.galdelio.module_home.home.local;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.ViewShotUtils;
import com.galdelio.module_home.R;

class PosterShareTask implements Runnable {
    final LocalActFragment fragment;

    PosterShareTask(LocalActFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The user id is appended as a userid parameter to Constants.MINI_URL4. getUserInfo() must
        // return a non-null user.
        String options = "&userid=" + MMkvHelper.getInstance().getUserInfo().getUserId();
        String url = Constants.MINI_URL4 + options;
        // Width and height are the same converted size, so the QR code is square.
        int sizeQr = AndroidUtil.dip2px(80);
        Bitmap qropBitmap = QrCodeHelper.createQrBitmap(url, sizeQr, sizeQr);

        LoggerUtil.i("分享小程序：" + url);

        LayoutInflater inflater = LayoutInflater.from(AppManager.getAppManager().currentActivity());
        View postView = inflater.inflate(R.layout.group_poster_view, null);
        RelativeLayout rl = postView.findViewById(R.id.main);
        ImageView qr = postView.findViewById(R.id.qr);
        ImageView qrGroup = postView.findViewById(R.id.group_qr);
        TextView desc = postView.findViewById(R.id.desc);
        TextView contact = postView.findViewById(R.id.phone);
        //本地团购二维码
        qrGroup.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.local_qr));

        //推广分享的二维码
        qr.setImageBitmap(qropBitmap);
        desc.setText("加入星禾引流宝！");
        // The phone number passes through TextTools.phoneEncrypt before it is shown.
        String safeMobile = TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile());
        contact.setText(safeMobile);

        // The poster is captured at fixed dp sizes converted to pixels. The inflated view is not
        // added to any window here.
        Bitmap bitmap = ViewShotUtils.captureView(rl, AndroidUtil.dip2px(375), AndroidUtil.dip2px(524));
        ShareSheetTask sheetTask = new ShareSheetTask(this, bitmap);
        AppManager.getAppManager().currentActivity().runOnUiThread(sheetTask);
    }
}
