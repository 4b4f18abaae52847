/*
 * Builds a dialog sheet with a message text, a cancel label and a quit label, and reports a quit
 * click to a listener. The Builder collects the two strings, the gravity and the listener;
 * create() inflates the layout, picks a background by gravity, fills the texts, wires both labels,
 * sizes the window and stores the layout on the dialog. show() animates that stored layout with
 * AnimationHelper.translateUp. Gravity is static, so all Builders of this class share it.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class ImMessageQuiteGroupSheet2 extends Dialog {
	/**
	 * Inflated layout set by create(), and animated when show() runs.
	 */
	private View mContentView;
	public ImMessageQuiteGroupSheet2(Context context) {
        super(context);
    }
    protected ImMessageQuiteGroupSheet2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public ImMessageQuiteGroupSheet2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

	public void setmContentView(View mContentView) {
		this.mContentView = mContentView;
	}

	@Override
	public void show() {
		super.show();
		AnimationHelper.translateUp(getContext(),mContentView);
	}
	public static class Builder{
        private Context context;
        private String titleStr;
        private String confirmStr;
		private String comfirmTitle;
        private OnActionSheetselectListener listener;
        /**
         * Static: shared by every Builder of this class and kept between create() calls.
         */
        private static int gravity = Gravity.BOTTOM;

        private boolean isShowClose=true;
		private boolean cancel=true;
		private boolean isShowDis;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @Description 设置选项
         */
        public Builder setConfirmStr(String confirmStr){
            this.confirmStr = confirmStr;
            return this;
        }
		/**
		 * Text shown in the message view of the sheet.
		 */
		public Builder setQuiteContent(String content){
			this.comfirmTitle = content;
			return this;
		}

        /**
         * @Description 设置对话框附加样式，居中，顶部，底部
         */
        public Builder setGravity(int gravity){
            // Only exact matches of these five values are kept; anything else, including combined
            // gravity flags, becomes BOTTOM.
            if(gravity != Gravity.TOP && gravity != Gravity.RIGHT && gravity != Gravity.BOTTOM && gravity != Gravity.START && gravity != Gravity.CENTER){
                gravity = Gravity.BOTTOM;
            }
            Builder.gravity = gravity;
            return this;
        }

        /**
         * @Description 设置监听事件
         */
        public Builder setListner(OnActionSheetselectListener listner){
            this.listener = listner;
            return this;
        }


        /**
         * @Description 创建对话框,默认白色背景，切顶部有圆角
         */
        public ImMessageQuiteGroupSheet2 create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取LayoutInflater实例

            View layout = inflater.inflate(R.layout.actionsheet_im_message_quite_group, null);
            // RIGHT and START match none of these branches and keep the layout's own background.
            if(gravity == Gravity.CENTER){
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            }else if(gravity == Gravity.TOP){
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

			final ImMessageQuiteGroupSheet2 actionSheet = new ImMessageQuiteGroupSheet2(context, R.style.Dialog);
			TextView cancle=(TextView) layout.findViewById(R.id.cancle);
			TextView quite=(TextView) layout.findViewById(R.id.quite);
			TextView content=(TextView) layout.findViewById(R.id.text);
			// Strings that were never set are passed through as null.
			quite.setText(confirmStr);
			content.setText(comfirmTitle);
			cancle .setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The cancel label only closes the sheet and does not call the listener.
					actionSheet.dismiss();
				}
			});

			// The quit click goes through OnClickDoubeListener.onNoDoubleClick and does not
			// dismiss the dialog, so closing it is left to the listener.
			quite.setOnClickListener(new OnClickDoubeListener() {
				@Override
				public void onNoDoubleClick(View v) {
					if(listener != null){
						// The label's current text is read and trimmed, so setConfirmStr(" Quit ")
						// reaches the listener as "Quit"; the style argument is always 0.
						listener.itemSelect(quite.getText().toString().trim(), 0);
					}
				}
			});
			actionSheet.getWindow().setGravity(Gravity.BOTTOM);
			Window window = actionSheet.getWindow();
			// Replaces the BOTTOM set above with the shared builder gravity.
			window.setGravity(gravity);
			// Without this padding the full-width window would not reach the screen edges.
			window.getDecorView().setPadding(0,0,0,0);//消除边距
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
			// When centered, the width is the device width minus dip2px(50), with a left margin of
			// dip2px(25), so the gap is the same on both sides.
			if(gravity == Gravity.CENTER){
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), LinearLayout.LayoutParams.WRAP_CONTENT);
				param.leftMargin = AndroidUtil.dip2px(25);
				actionSheet.addContentView(layout, param);
			}else{
				actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			actionSheet.setCancelable(true);
			// The layout is stored so show() can animate it.
			actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * @Description 回调事件
         */
        public interface OnActionSheetselectListener{
            void itemSelect(String content, int style);
        }
    }
}
