/*
 * Builds a bottom-sheet style dialog that holds a close icon and a switch, and reports each switch
 * change to a listener. The Builder collects options; create() inflates the layout, picks a
 * background by gravity, wires the close icon and the switch, sizes the dialog window, attaches
 * the layout and stores it on the dialog. show() then runs AnimationHelper.translateUp on that
 * stored layout, so a dialog must come from create() before show() is called. The gravity option
 * is static, so every Builder of this class shares it.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.R;

public class ImMessageNoSheet2 extends Dialog {
	/**
	 * Set by Builder.create() to the inflated layout, and passed to the entrance animation in
	 * show().
	 */
	private View mContentView;
	public ImMessageNoSheet2(Context context) {
        super(context);
    }
    protected ImMessageNoSheet2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public ImMessageNoSheet2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

	public void setmContentView(View mContentView) {
		this.mContentView = mContentView;
	}

	/**
	 * The dialog is shown first so its window and content exist, then the stored content view is
	 * animated.
	 */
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
         * Static, so one setGravity call changes the gravity for every later create() on any
         * Builder of this class until it is set again.
         */
        private static int gravity = Gravity.BOTTOM;

        private boolean isShowClose=true;
		private boolean cancel=true;
		/**
		 * Initial checked state of the switch; it is false unless setisShow is called.
		 */
		private boolean isShowDis;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @Description 设置内容
         */
        public Builder setTitleStr(String titleStr){
            this.titleStr = titleStr;
            return this;
        }

        /**
         * @Description 设置选项
         */
        public Builder setConfirmStr(String confirmStr){
            this.confirmStr = confirmStr;
            return this;
        }
		/**
		 * Sets whether the switch starts checked.
		 */
		public Builder setisShow(boolean isShow){
			this.isShowDis = isShow;
			return this;
		}
		public Builder setOkString(String confirmStr){
			this.comfirmTitle = confirmStr;
			return this;
		}

        /**
         * @Description 设置对话框附加样式，居中，顶部，底部
         */
        public Builder setGravity(int gravity){
            // Gravity is compared by exact equality, so values outside these five are stored as
            // BOTTOM, including combined flags such as BOTTOM | CENTER_HORIZONTAL.
            if(gravity != Gravity.TOP && gravity != Gravity.RIGHT && gravity != Gravity.BOTTOM && gravity != Gravity.START && gravity != Gravity.CENTER){
                gravity = Gravity.BOTTOM;
            }
            Builder.gravity = gravity;
            return this;
        }

        /**
         * @Description 是否显示关闭
         */
        public Builder setIsShowClose(boolean isShowClose){
            this.isShowClose = isShowClose;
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
        public ImMessageNoSheet2 create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取LayoutInflater实例

            View layout = inflater.inflate(R.layout.actionsheet_im_message, null);
            // Three gravities get a matching drawable; RIGHT and START keep whatever background
            // the layout file defines.
            if(gravity == Gravity.CENTER){
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            }else if(gravity == Gravity.BOTTOM){
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            }else if(gravity == Gravity.TOP){
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }

			// Declared final so the click listener below can dismiss this instance.
			final ImMessageNoSheet2 actionSheet = new ImMessageNoSheet2(context, R.style.Dialog);
			ImageView close=(ImageView) layout.findViewById(R.id.close);
			Switch switchs=(Switch) layout.findViewById(R.id.message_update_switch);

			// setIsShowClose(false) removes the close icon from the layout instead of leaving an
			// empty gap.
			close.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					actionSheet.dismiss();
				}
			});
			// The checked state is set before the change listener is attached, so this initial
			// value does not reach the callback.
			switchs.setChecked(isShowDis);
			switchs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// The listener field is read when the switch is toggled, not when create()
					// runs, so a later setListner on the same Builder changes the callback for
					// dialogs it already built.
					if(listener!=null){
						listener.itemSelect(buttonView,isChecked);
                    }
				}
			});
			actionSheet.getWindow().setGravity(Gravity.BOTTOM);
			Window window = actionSheet.getWindow();
			// This call overrides the BOTTOM set just above, so the window takes the shared
			// builder gravity.
			window.setGravity(gravity);
			// Clearing the decor padding lets the MATCH_PARENT width below reach the screen edges.
			window.getDecorView().setPadding(0,0,0,0);//消除边距
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
			// A centered sheet is narrowed to leave a gap on each side; if the device width is
			// 1080 and dip2px(50) is 150, the view is 930 wide, and a left margin of dip2px(25),
			// here 75, leaves 75 on each side.
			if(gravity == Gravity.CENTER){
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(50), LinearLayout.LayoutParams.WRAP_CONTENT);
				param.leftMargin = AndroidUtil.dip2px(25);
				actionSheet.addContentView(layout, param);
			}else{
				// The other gravities span the full width and wrap the height of the content.
				actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			// Cancel by the back key is always enabled here.
			actionSheet.setCancelable(true);
			// Stored so show() has a view to animate.
			actionSheet.setmContentView(layout);
            return actionSheet;
        }

        /**
         * @Description 回调事件
         */
        public interface OnActionSheetselectListener{
            void itemSelect(CompoundButton buttonView, boolean isChecked);
        }
    }
}
