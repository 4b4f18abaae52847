/*
 * Builds the share poster on the UI thread. It creates an 80 dp QR bitmap for the same team URL
 * the activity shows, captures the activity's layout_bg_for_save into a bitmap with
 * StringUtils.loadBitmapFromView, and posts a ShareSheetTask carrying that bitmap.
 */
package com.galdelio.module_mine.ui.wallet;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.module_mine.R;

class PosterTask implements Runnable {

    /**
     * ShareSheetTask and ShareSheetListener reach the activity through this field, as
     * poster.activity.
     */
    final MyGroupBillActivity activity;

    PosterTask(MyGroupBillActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // This must match the URL built in MyGroupBillActivity.initViews.
        String mUrl = Constants.MINI_URL + "?type=team&phone="+ MMkvHelper.getInstance().getUserInfo().getMobile()+"&userid="+MMkvHelper.getInstance().getUserInfo().getUserId();
        Bitmap customBitmap = QrCodeHelper.createQrBitmap( mUrl, AndroidUtil.dip2px(80), AndroidUtil.dip2px(80));

        View rootView = LayoutInflater.from(activity).inflate(R.layout.group_poster_view, null);

        RelativeLayout layout_bg_for_save = rootView.findViewById(R.id.layout_bg_for_save);

        ImageView qrcode_for_save = rootView.findViewById(R.id.qrcode_for_save);
        TextView name_for_save = rootView.findViewById(R.id.name_for_save);
        TextView tel_for_save = rootView.findViewById(R.id.tel_for_save);


        qrcode_for_save.setImageBitmap(customBitmap);

        name_for_save.setText(MMkvHelper.getInstance().getUserInfo().getUsername());
        tel_for_save.setText(TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile()));

        // The shared image is taken from the activity's own save view, which initViews has already
        // filled.
        Bitmap bitmap = StringUtils.loadBitmapFromView(activity.layout_bg_for_save);

        // The sheet opens in a separate UI-thread task, with this task and the bitmap handed on.
        activity.runOnUiThread(new ShareSheetTask(this, bitmap));
    }
}
