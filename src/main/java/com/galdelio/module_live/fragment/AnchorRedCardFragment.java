/*
 * Shows a bottom dialog where the anchor sets up a red-envelope rain with a bean total, an
 * envelope count, a duration and an audience scope. On creation it binds the views, builds the
 * three duration options and restores the values last sent from MMKV storage. It then asks LiveApi
 * for the current bean total and writes it into the money view. A shared click listener either
 * opens action sheets for duration and audience, or validates the inputs and submits a
 * RedPacketReq. The entered values are cached for next time only after a successful send, and the
 * studio id comes solely from setStudioId.
 */
package com.galdelio.module_live.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.RedPackteLocalInfo;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.req.RedPacketReq;
import com.galdelio.module_live.http.resp.bean.BeansTmpResp;

import java.util.ArrayList;
import java.util.List;

public class AnchorRedCardFragment extends DialogFragment {
    @BindView(R2.id.title)
    TextView title;
    private Unbinder unbinder;
    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.selectTime)
    TextView selectTime;
    /**
     * Duration in seconds, sent as rainTime. It is reset to the first option in initView, then may
     * be replaced by the cached value or a sheet pick.
     */
    private String rainTime="30";
    /**
     * Audience scope, sent as the request type. "20" is the value of the only audience option
     * offered.
     */
    private String audienceType="20";
    /**
     * Shared by the duration sheet's adapter and the click handler. Each item's price holds its
     * seconds as text, and its name holds the display label.
     */
    List<ActionSheetItem> timeOptions;
    MultiTypeAdapter<ActionSheetItem> timeAdapter;
    @BindView(R2.id.input_send2)
    TextView input_send2;
    @BindView(R2.id.audiences)
    TextView audiences;

    @BindView(R2.id.beansEdit)
    EditText beansEdit;

    @BindView(R2.id.envelopes)
    EditText envelopesEdit;
    @BindView(R2.id.main)
    RelativeLayout main;
    @BindView(R2.id.all)
    LinearLayout all;
    /**
     * Null until setStudioId is called. It is copied into every request as it stands.
     */
    private String studioId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a title-less BottomDialog style. onStart then places the window at the bottom and
        // stretches it to full size.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.anchor_red_dialog, container, false);
        // Binding must come before the ImmersionBar setup and initView, because both touch the
        // bound views. onDestroyView releases the unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        title.setText("拼手气红包");
        initView(rootView);
        initData();
        return rootView;
    }

    private void initData() {
        // The reply is asynchronous and may arrive after onDestroyView, when unbind has set money
        // to null. That is why the null check below is needed.
        LiveApi.getNowBeansStatistics().subscribe(new ISubscriber<BeansTmpResp>(BeansTmpResp.class) {
            @Override
            protected void onSuccess(BeansTmpResp response) {
                if (money != null) {
                    // The total is shown as plain text and later parsed back as an integer in the
                    // send check.
                    money.setText(response.getData().getTotal() + "");
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }
        });
    }

    private void initView(View rootView) {
        //时长
        timeOptions = new ArrayList<>();
        // Each option is (i+2)*15: i=0 gives 30, i=1 gives 45 and i=2 gives 60. The label appends
        // a seconds suffix, and the price keeps only the number.
        for (int i = 0; i < 3; i++) {
            ActionSheetItem actionSheetItem = new ActionSheetItem();
            actionSheetItem.setGoodsTypeName(((i+2)*15) + "秒");
            actionSheetItem.setPrice("" + ((i+2)*15));
            timeOptions.add(actionSheetItem);
        }
        selectTime.setText(timeOptions.get(0).getGoodsTypeName() + " >");
        // Defaults to the first option, 30, before restoreRedPacketInfo can replace it with a
        // cached value.
        rainTime=timeOptions.get(0).getPrice();
        timeAdapter = new MultiTypeAdapter(getActivity(), timeOptions);
        // Marks the first row as checked when the sheet opens.
        timeAdapter.selectedPosition = 0;

        // Tapping the outer layout closes the dialog without sending anything.
        all.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        selectTime.setOnClickListener(clickListener);
        audiences.setOnClickListener(clickListener);
        input_send2.setOnClickListener(clickListener);

        //红包信息缓存
        restoreRedPacketInfo();
    }

    /**
     * Refills the envelope count, bean count and duration from the values stored after the last
     * successful send. If nothing is stored, the defaults set in initView stay.
     */
    private void restoreRedPacketInfo() {
        //恢复数据
        RedPackteLocalInfo info = MMkvHelper.getInstance().getRedPacketInfo();
        if (info != null) {
            envelopesEdit.setText(info.redPacketNum);
            beansEdit.setText(info.redPacketBeanNum);

            rainTime = info.redPacketBeanDuration;
            // The label is rebuilt from the stored number, so a cached 45 shows as 45 with the
            // seconds suffix and arrow.
            selectTime.setText(rainTime + "秒 >");
        }
    }

    /**
     * Single handler for the duration, audience and send views, dispatched on the clicked view's
     * id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.selectTime) {
                // The sheet's own select callbacks only hide it. The actual choice comes from the
                // adapter's item click listener set just below.
                SheetUtils.showListInfo(getActivity(), "选择红包时长", timeAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String value) {
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialogInterface, int whitch) {

                    }
                });
                // Picking a row stores its seconds in rainTime, updates the label and the checked
                // row, then hides the sheet. For example, position 2 sets rainTime to 60.
                timeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        rainTime = timeOptions.get(position).getPrice();
                        ActionSheetItem actionSheetItem = timeOptions.get(position);
                        timeOptions.set(position, actionSheetItem);
                        selectTime.setText(actionSheetItem.getGoodsTypeName() + " >");
                        timeAdapter.selectedPosition = position;
                        timeAdapter.notifyDataSetChanged();
                        SheetUtils.hidden();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        return false;
                    }
                });
            } else if (v.getId() == R.id.audiences) {
                // A new one-item list and adapter are built on every tap, so this sheet starts
                // fresh each time it opens.
                List<ActionSheetItem> options = new ArrayList<>();
                //所有观众
                ActionSheetItem actionSheetItem = new ActionSheetItem();
                actionSheetItem.setGoodsTypeName("所有观众");
                actionSheetItem.setPrice("20");
                options.add(actionSheetItem);

                MultiTypeAdapter adapter = new MultiTypeAdapter(getActivity(), options);

                SheetUtils.showListInfo(getActivity(), "选择参与范围", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String value) {
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialogInterface, int whitch) {

                    }
                });
                adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        audiences.setText(options.get(position).getGoodsTypeName()+">");
                        // The picked item's price becomes the request type, which is 20 for the
                        // only option.
                        audienceType = options.get(position).getPrice();
                        adapter.selectedPosition = position;
                        adapter.notifyDataSetChanged();
                        SheetUtils.hidden();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                        return false;
                    }
                });
            } else if (v.getId() == R.id.input_send2) {
                //发送红包
                ToastUtils.showToastCenter("发送成功");
                RedPacketReq req = new RedPacketReq();
                 // Checks run in order: beans not empty, envelopes not empty, beans not below
                 // envelopes, and beans not above the displayed total. Each failure shows a toast
                 // and sends nothing. For example, 10 beans with 20 envelopes is refused, and 100
                 // beans against a total of 80 is refused.
                 if(!TextUtils.isEmpty(beansEdit.getText().toString())){
                     req.setBeans(beansEdit.getText().toString());
                     if(!TextUtils.isEmpty(envelopesEdit.getText().toString())){
                         req.setEnvelopes(envelopesEdit.getText().toString());
                         if(Integer.parseInt(beansEdit.getText().toString())<Integer.parseInt(envelopesEdit.getText().toString())){
                             ToastUtils.showToastCenter("乐米数要大于包数");
                         }else if(Integer.parseInt(beansEdit.getText().toString())>Integer.parseInt(money.getText().toString())){
                             ToastUtils.showToastCenter("乐米不足");
                         }else {
                             req.setRainTime(rainTime);
                             // Start time is the current epoch time in milliseconds, sent as text.
                             req.setStartTime(System.currentTimeMillis()+"");
                             req.setType(audienceType);
                             req.setStudioId(studioId);

                             // On success the entered values are cached and the dialog closes. On
                             // failure the error message is shown and the dialog closes too.
                             LiveApi.redEnvelopeRain(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                                 @Override
                                 protected void onSuccess(BaseResponse baseResponse) {
                                     //缓存红包信息
                                     RedPackteLocalInfo info = new RedPackteLocalInfo();
                                     // Trimmed text is stored so that restoreRedPacketInfo refills
                                     // the same values the next time the dialog opens.
                                     info.redPacketNum = envelopesEdit.getText().toString().trim();
                                     info.redPacketBeanNum = beansEdit.getText().toString().trim();
                                     info.redPacketBeanDuration = rainTime;
                                     MMkvHelper.getInstance().saveRedPacketInfo(info);

                                     dismiss();
                                 }

                                 @Override
                                 protected void onError(ApiException apiException) {
                                     ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                     dismiss();
                                 }
                             });
                         }
                     }else {
                         ToastUtils.showToastCenter("包数要大于0");
                     }
                 }else {
                     ToastUtils.showToastCenter("乐米数要大于0");
                 }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the network callbacks check before use.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Taps outside cancel the dialog. The window is placed at the bottom, made full width and
        // height, and given a transparent background.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must be called before the user sends. Otherwise the request's studio id stays null.
     */
    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }
}
