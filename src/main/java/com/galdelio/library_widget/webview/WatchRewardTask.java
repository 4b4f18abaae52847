/*
 * Builds the watch-income poster and opens a WeChat share sheet for it;
 * WebActivity.shareWatchReward chooses this poster when its income string parses above zero. run()
 * first asks the page to run getCurrentType(). It then turns a Constants.MINI_URL link with the
 * user id into a QR code and fills the poster with the activity's income, a unit label and
 * headline chosen by isMusicCoin, and the masked mobile number. The root view is captured at 375 ×
 * 524 dp. The sheet is posted to whichever activity AppManager reports as current, but it is shown
 * on this task's own activity.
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
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.ViewShotUtils;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;

class WatchRewardTask implements Runnable {
	final WebActivity activity;

	WatchRewardTask(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// loadUrl returns without waiting for the page, so the fields read below hold whatever
		// income and isMusicCoin contain when these lines run.
		activity.webView.loadUrl("javascript:getCurrentType()");
		String content = Constants.MINI_URL + "?userid=" + MMkvHelper.getInstance().getUserInfo().getUserId();
		Bitmap qrBitmap = QrCodeHelper.createQrBitmap(
				content,
				AndroidUtil.dip2px(80),
				AndroidUtil.dip2px(80));
		LoggerUtil.i("分享小程序：" + content);
		View layout = LayoutInflater.from(activity).inflate(R.layout.helper_watchre_rward_dialog, null);
		RelativeLayout toastLayoutRoot = (RelativeLayout) layout.findViewById(R.id.toast_layout_root);

		TextView awardValue = (TextView) layout.findViewById(R.id.awardValue);
		TextView awardStrTxt = (TextView) layout.findViewById(R.id.awardStr);
		ImageView qr = (ImageView) layout.findViewById(R.id.qr);
		TextView phone = (TextView) layout.findViewById(R.id.phone);
		TextView titleView = (TextView) layout.findViewById(R.id.title);

		awardValue.setText(activity.income + "");
		// isMusicCoin stays true unless the page has called setType with a number other than 1;
		// the headline below makes the same choice.
		awardStrTxt.setText(activity.isMusicCoin ? "乐米" : "余额");
		titleView.setText("我每天只要打开【示例应用】APP，随便翻一翻，" + (activity.isMusicCoin ? "乐米" : "余额") + "蹭蹭蹭的往上涨！");
		phone.setText(TextTools.phoneEncrypt(MMkvHelper.getInstance().getUserInfo().getMobile()));
		qr.setImageBitmap(qrBitmap);
		final Bitmap bitmap = ViewShotUtils.captureView(toastLayoutRoot,
				AndroidUtil.dip2px(375),
				AndroidUtil.dip2px(524));
		AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SheetUtils.showActionSheetCoursePart2(activity, false,
						new ActionSheetShare.Builder.OnActionSheetselectListener() {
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

					@Override
					public void itemSelect(Dialog actionSheetDialog, int index) {

					}
				});
			}
		});
	}
}
