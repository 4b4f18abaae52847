/*
 * Builds the generic reward poster that WebActivity uses when no positive creator or watch income
 * is available, then opens a WeChat share sheet for it. run() turns the same MINI_URL2 link with
 * the user id into an 80 dp QR code and logs that link. It fills the QR code and the masked mobile
 * number into the poster layout and captures the root view at 375 × 524 dp. The sheet is posted to
 * the activity's UI thread and handles its labels like the group poster: close hides it, and the
 * two share labels send the bitmap to a chat or the timeline.
 */
package com.galdelio.library_widget.webview;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.Constants;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ViewShotUtils;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class UniversalRewardTask implements Runnable  {
	final WebActivity activity;

	UniversalRewardTask(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String content = Constants.MINI_URL2 + "?link=https%3A%2F%2Fh5.example%2FcreatorActivity.html&userid=" + MMkvHelper.getInstance().getUserInfo().getUserId();
		Bitmap qrBitmap = QrCodeHelper.createQrBitmap(
				content,
				AndroidUtil.dip2px(80),
				AndroidUtil.dip2px(80));
		LoggerUtil.i("分享小程序：" + content);
		View layout = LayoutInflater.from(activity).inflate(R.layout.helper_universal_rward_dialog, null);
		RelativeLayout toastLayoutRoot = (RelativeLayout) layout.findViewById(R.id.toast_layout_root);
		ImageView qr = (ImageView) layout.findViewById(R.id.qr);
		TextView phone = (TextView) layout.findViewById(R.id.phone);

		qr.setImageBitmap(qrBitmap);
		phone.setText(TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile()));
		// The view was inflated with a null parent and is detached, so the capture size is
		// supplied here rather than taken from a layout pass.
		final Bitmap bitmap = ViewShotUtils.captureView(toastLayoutRoot,
				AndroidUtil.dip2px(375),
				AndroidUtil.dip2px(524));
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SheetUtils.showActionSheetCoursePart2(activity, false,
						new ActionSheetShare.Builder.OnActionSheetselectListener() {
					@Override
					public void itemSelect(Dialog actionSheetDialog, int index) {
					}

					@Override
					public void itemSelect(String index) {
						if (index.equals("close")) {
							SheetUtils.hidden();
						} else if (index.equals("微信")) {
							activity.shareBitmapToWeChat(bitmap, "WXSceneSession");
						} else if (index.equals("朋友圈")) {
							activity.shareBitmapToWeChat(bitmap, "WXSceneTimeline");
						}
					}
				});
			}
		});
	}
}
