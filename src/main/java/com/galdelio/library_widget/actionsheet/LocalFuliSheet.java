/*
 * Builds a full-width share sheet whose three buttons report the index 0, 1 or 2 to a listener.
 * Builder.create inflates the layout, wires the buttons, sizes the dialog window and attaches the
 * content view. It then hands that view to the sheet so that show can animate it after the dialog
 * appears. Gravity is kept in a static Builder field, so it is shared by every Builder.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class LocalFuliSheet extends Dialog {

	private View mContentView;

	public LocalFuliSheet(Context context) {
		super(context);
	}

	public LocalFuliSheet(Context context, int theme) {
		super(context, theme);
	}

	protected LocalFuliSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
	public void setmContentView(View mContentView)
	{
		this.mContentView = mContentView;
	}


	@Override
	public void show() {
		super.show();
		// The view to animate comes from setmContentView, which create calls; a sheet made with a
		// bare constructor has no view set here.
		AnimationHelper.translateUp(getContext(), mContentView);
	}

	public static class Builder {
		private Context context;
		/**
		 * Static, so a gravity set through one Builder also applies to every later Builder until
		 * it is set again.
		 */
		private static int gravity = Gravity.BOTTOM;
		private Builder.OnActionSheetselectListener listener;
		private boolean cancel = true;
		public Builder(Context context) {
			this.context = context;
		}

		public LocalFuliSheet create() {
			View mContentview;
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mContentview = inflater.inflate(R.layout.actionsheet_share_group_fuli_item, null);
			final LocalFuliSheet actionSheet = new LocalFuliSheet(context, R.style.Dialog);

			LinearLayout wx = (LinearLayout) mContentview.findViewById(R.id.wx);
			LinearLayout pyq = (LinearLayout) mContentview.findViewById(R.id.pyq);
			LinearLayout start = (LinearLayout) mContentview.findViewById(R.id.start);


			// Each button reports a fixed index: wx 0, pyq 1, start 2. These handlers call the
			// listener without a null check, so setListner has to be called before any button is
			// tapped.
			wx.setOnClickListener(new OnClickDoubeListener() {
				@Override
				public void onNoDoubleClick(View v) {
					listener.share(0);
				}
			});
			pyq.setOnClickListener(new OnClickDoubeListener() {
				@Override
				public void onNoDoubleClick(View v) {
					listener.share(1);
				}
			});
			start.setOnClickListener(new OnClickDoubeListener() {
				@Override
				public void onNoDoubleClick(View v) {
					listener.share(2);
				}
			});


			actionSheet.getWindow().setGravity(Gravity.BOTTOM);
			final Window window = actionSheet.getWindow();
			// This replaces the BOTTOM set just above with the builder's gravity.
			window.setGravity(gravity);
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);

			// Centered sheets are inset by 25dp on each side. For example, on a 1080px-wide screen
			// where 1dp is 3px, the width is 1080 - 150 = 930px and the left margin is 75px.
			if(gravity == Gravity.CENTER){
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth()-AndroidUtil.dip2px(50), ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.leftMargin=AndroidUtil.dip2px(25);
				actionSheet.addContentView(mContentview, layoutParams);
			}else{
				actionSheet.addContentView(mContentview, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}

			actionSheet.setCancelable(true);
			actionSheet.setmContentView(mContentview);


			return actionSheet;
		}
		public Builder setGravity(int gravity){
			// Only these five single values are kept. Any other value, including combinations such
			// as TOP|START, falls back to BOTTOM.
			if(gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER){
				this.gravity = gravity;
			}else{
				this.gravity = Gravity.BOTTOM;
			}
			return this;
		}
		public Builder setListner(OnActionSheetselectListener listener) {
			this.listener = listener;
			return this;
		}
		public interface OnActionSheetselectListener {

			void share(int pix);
		}

	}
}
