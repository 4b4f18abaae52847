/*
 * Shows a full-screen, undimmed dialog from prize_dialog with up to three rows. Each row is filled
 * from one LabelInfo: a 1-based badge number, the alias as name, and an image loaded from
 * getTitle. The row views are stored in instance fields and indexed through parallel arrays, so
 * list position i fills row i+1. Only the close area reports to a PrizeDialogListener.
 * dismissDialog dismisses the stored dialog and leaves the field set.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.SingletonFactory;
import com.galdelio.library_widget.R;

import java.util.List;

public class PrizeDialog {
    public static PrizeDialog instance = SingletonFactory.getInstance(PrizeDialog.class);
    private Dialog dialog;
    /**
     * Views of the most recently inflated layout; each show reassigns them, and they are read only
     * while the rows are filled.
     */
    private TextView nameText1;
    private TextView nameText2;
    private TextView nameText3;
    private TextView badgeText1;
    private TextView badgeText2;
    private TextView badgeText3;
    private ImageView headImage1;
    private ImageView headImage2;
    private ImageView headImage3;
    private LinearLayout rowOne;
    private LinearLayout rowTwo;
    private LinearLayout rowThree;

    public Dialog showPrizeDialog(Context context, List<LabelInfo> labelInfos, PrizeDialogListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.prize_dialog, null);
        RelativeLayout mainLayout = layout.findViewById(R.id.toast_layout_root);
        LinearLayout close = layout.findViewById(R.id.close);
        nameText1 = layout.findViewById(R.id.txt1);
        nameText2 = layout.findViewById(R.id.txt2);
        nameText3 = layout.findViewById(R.id.txt3);
        badgeText1 = layout.findViewById(R.id.bdg1);
        badgeText2 = layout.findViewById(R.id.bdg2);
        badgeText3 = layout.findViewById(R.id.bdg3);
        headImage1 = layout.findViewById(R.id.head1);
        headImage2 = layout.findViewById(R.id.head2);
        headImage3 = layout.findViewById(R.id.head3);
        rowOne = layout.findViewById(R.id.view1);
        rowTwo = layout.findViewById(R.id.view2);
        rowThree = layout.findViewById(R.id.view3);

        // Index i in each of the three arrays belongs to the same row, so one loop index fills a
        // badge, a name and an image together.
        TextView[] nameTextViews = {nameText1, nameText2, nameText3};
        TextView[] badgeTextViews = {badgeText1, badgeText2, badgeText3};
        ImageView[] imageViews = {headImage1, headImage2, headImage3};

        // Rows are hidden with INVISIBLE, so they keep their space. With 2 entries row three is
        // hidden, and with 1 entry rows two and three are hidden. An empty list leaves all three
        // rows with their layout defaults.
        if(labelInfos.size() == 2) {
            rowThree.setVisibility(View.INVISIBLE);
        }
        if(labelInfos.size() == 1) {
            rowTwo.setVisibility(View.INVISIBLE);
            rowThree.setVisibility(View.INVISIBLE);
        }
        // The loop follows the list size, not the array length: a fourth entry throws
        // ArrayIndexOutOfBoundsException at i = 3.
        for (int i = 0; i < labelInfos.size(); i++) {
            LabelInfo prizeInfo = labelInfos.get(i);
            // Badge text is 1-based; for example the entry at i = 0 shows "1".
            badgeTextViews[i].setText("" + (i + 1));
            // Concatenating with "" turns a null alias into the text "null".
            nameTextViews[i].setText("" + prizeInfo.getAlias());
            // getTitle() supplies the image source, with 70 dp converted to pixels as the last
            // argument.
            GlideUtil.getInstance().loadRoundImage(imageViews[i], prizeInfo.getTitle(), AndroidUtil.dip2px(70));
        }

        // close is the only view given a handler, and it gets one only when a listener is
        // supplied.
        if (listener != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                }
            });
        }
        //全屏弹窗
        dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        // setCancelable(true) just before show replaces this value.
        dialog.setCancelable(false); //点击外部和返回不可取消
        dialog.setContentView(mainLayout);
        //可以使用dialog.getWindow()后拿到layoutparams进行参数的设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setDimAmount(0f);
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Replaces every earlier flag, including FULLSCREEN from setFlags. FLAG_NOT_FOCUSABLE
        // stops the window from taking key focus.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Makes the window a panel placed over the owning application window.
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
        // The field is not cleared, so a later call dismisses the same dialog again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface PrizeDialogListener {
        void cancel();
    }
}
