/*
 * Hosts the mine screen at the ARouter path on the class and routes taps on its text entries to
 * other activities, dialogs, action sheets and a province-city-district picker. initViews attaches
 * one shared click listener to nine bound views and builds the picker from cityConfig and
 * showType. The poster-share tap is bound separately. It opens a share dialog and an action sheet,
 * and at the same time renders a poster view off-screen. A background thread captures that view to
 * a file and stores the path in posterPath, which both WeChat share branches need before
 * buildShareImage can turn it into a share image.
 */
package com.galdelio.module_mine.arouter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.dialog.AssistDialog;
import com.galdelio.library_widget.dialog.HelperDialog;
import com.galdelio.library_widget.dialog.PosterDialogHelper;
import com.galdelio.library_widget.dialog.PosterShareDialog;
import com.galdelio.library_widget.QrCodeHelper;
import com.galdelio.library_widget.ViewShotUtils;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.bean.StreetBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Random;

@Route(path = "/module_mine/mineac")
public class MineActivity extends BaseActivity {

    @BindView(R2.id.myFocus)
    TextView myFocus;
    @BindView(R2.id.setUp)
    TextView setUp;
    @BindView(R2.id.homepage)
    TextView homepage;
    @BindView(R2.id.wallet)
    TextView wallet;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.zuanqianba)
    TextView zuanqianba;
    @BindView(R2.id.poster)
    TextView poster;
    @BindView(R2.id.tv_time2)
    TextView tv_time2;
    @BindView(R2.id.afterSaleOrder)
    TextView afterSaleOrder;

    /**
     * File path returned by ViewShotUtils.saveBitmap after the poster capture. It stays null until
     * the background thread in postershare finishes, and both WeChat share branches return early
     * while it is null.
     */
    private String posterPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initViews() {
        // The listener calls below dereference the ButterKnife-bound fields, so binding must
        // already have happened when this runs.
        super.initViews();
        //设置点击事件
        myFocus.setOnClickListener(clickListener);
        setUp.setOnClickListener(clickListener);
        homepage.setOnClickListener(clickListener);
        wallet.setOnClickListener(clickListener);
        tv_time.setOnClickListener(clickListener);
        zuanqianba.setOnClickListener(clickListener);

        poster.setOnClickListener(clickListener);
        tv_time2.setOnClickListener(clickListener);
        afterSaleOrder.setOnClickListener(clickListener);

        // The show type is kept in a field as well as in the config because the selection callback
        // compares against it to decide whether to log the street.
        showType = JDCityConfig.ShowType.PRO_CITY_DIS;

        cityConfig.setShowType(showType);

        // The picker is created here rather than at declaration because init needs this activity.
        // tv_time2 taps call showCityPicker on it, so it must exist before any tap is handled.
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district,  StreetBean street) {
                String tip = "城市选择结果：\n";
                // Each part stays null when the picker passes no bean for that level, so string
                // concatenation then writes the word null into the log for it.
                String provinceStr = null, cityStr = null, distrctStr = null, streetStr = null;
                if (null != province) {
                    provinceStr = "name:  " + province.getName() + "   id:  " + province.getCode();
                }
                if (null != city) {
                    cityStr = "name:  " + city.getName() + "   id:  " + city.getCode();
                }
                if (null != district) {
                    distrctStr = "name:  " + district.getName() + "   id:  " + district.getCode();
                }
                // Only this mode logs district and street. The other branch logs province and city
                // only and drops the district string built above.
                if (showType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                    if (null != street) {
                        streetStr = street.toString();
                    }
                    LoggerUtil.i(tip + provinceStr + "\n" + cityStr + "\n" + distrctStr + "\n" + streetStr);
                } else {
                    LoggerUtil.i(tip + provinceStr + "\n" + cityStr + "\n" );
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @OnClick(R2.id.postershare)
    public void postershare(View view){

        // The listener hides the sheet and dismisses this dialog on the type "close", and shares
        // the saved poster on the WeChat label. Any other type is ignored.
        PosterShareDialog.instance.showPosterShareDialog(MineActivity.this, "领取200元限时福利", "王wang小雨哦", "https://images.example/avatar/100x100.jpeg", "https://images.example/avatar/100x100.jpeg", new PosterShareDialog.PosterSelectListener() {
            @Override
            public void onSelect(String type) {
                if (type.equals("close")) {
                    SheetUtils.hidden();
                    PosterShareDialog.instance.dismissDialog();

                }else if(type.equals("微信")){
                    // The poster file is written by the thread started below, about 1.5 seconds
                    // after this dialog opens, so a share chosen before then does nothing.
                    if(posterPath == null){
                        return;
                    }

                    // The share sends fixed text plus the decoded poster to WeChat. Only onResult
                    // gives feedback, and the other callbacks are empty.
                    ShareAction shareAction = new ShareAction(MineActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText("海报分享")
                            .withMedia(buildShareImage())
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    ToastUtils.showToastCenter("成功了");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            });
                    shareAction.share();
                }

            }
        });
        // The same close and WeChat handling is attached to this action sheet, which also toasts
        // each selected key first. Both the sheet and the dialog above are shown by one tap.
        SheetUtils.showActionSheetPoster(MineActivity.this,  new ActionSheetShare.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String key) {
                ToastUtils.showToastCenter(key);
                if (key.equals("close")) {
                    SheetUtils.hidden();
                    PosterShareDialog.instance.dismissDialog();

                }else if(key.equals("微信")){
                    if(posterPath == null){
                        return;
                    }

                    ShareAction shareAction = new ShareAction(MineActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText("海报分享")
                            .withMedia(buildShareImage())
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    ToastUtils.showToastCenter("成功了");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            });
                    shareAction.share();
                }
            }

            @Override
            public void itemSelect(Dialog dialog, int position) {

            }
        }, false);


        //测试生成图片
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so this poster is never attached to the window. It is only
        // drawn into a bitmap later.
        View v = inflater.inflate(com.galdelio.library_widget.R.layout.poster_view, null);
        RelativeLayout main = v.findViewById(com.galdelio.library_widget.R.id.main);
        TextView name = v.findViewById(com.galdelio.library_widget.R.id.name);
        ImageView page = v.findViewById(com.galdelio.library_widget.R.id.img);
        ImageView qr = v.findViewById(com.galdelio.library_widget.R.id.qr);

        name.setText("王wang小雨!~");
        // The rounded avatar (21 dp corner radius) and the 110 dp QR code both load
        // asynchronously, which is why the capture below waits before drawing the view.
        GlideUtil.getInstance().loadRoundImage(page, "https://images.example/avatar/100x100.jpeg", AndroidUtil.dip2px(21));
        QrCodeHelper.setQrCodeAsync(qr, "https://images.example/avatar/100x100.jpeg",AndroidUtil.dip2px(110));

        //子线程保存图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fixed 1500 ms wait gives those loads time to finish, but nothing checks
                    // that they did. An interrupt only prints the trace, and the capture goes
                    // ahead.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //view生成bitmap
                Bitmap bitmap = ViewShotUtils.captureView(main, AndroidUtil.dip2px(338), AndroidUtil.dip2px(580));

                //存储图片
                posterPath = ViewShotUtils.saveBitmap(bitmap,MineActivity.this);
                // The toast is posted to the UI thread because this runnable runs on the worker
                // thread, the same thread that just assigned posterPath.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastCenter("保存海报成功");
                    }
                });

            }
        }).start();

    }

    /**
     * Decodes the whole poster file into a bitmap on every call and wraps it for the share SDK
     * with the SCALE compress style. posterPath must be non-null, and both callers check this
     * first.
     */
    private UMImage buildShareImage() {
        final Bitmap bmp = BitmapFactory.decodeFile(posterPath);
        UMImage umImage = new UMImage(this, bmp);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        return umImage;
    }

    /**
     * 省市区选择器
     */
    private JDCityPicker cityPicker;
    /**
     * Built with default builder settings during construction, so initViews only has to set its
     * show type.
     */
    private JDCityConfig cityConfig = new JDCityConfig.Builder().build();
    private JDCityConfig.ShowType showType;

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    //点击事件
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.myFocus) {
                //我的关注
                startActivity(new Intent(MineActivity.this,MyFocusActivity.class));
            } else if (id == R.id.setUp) {
                //设置
                startActivity(new Intent(MineActivity.this,SetUpActivity.class));
            } else if (id == R.id.homepage) {
                startActivity(new Intent(MineActivity.this,HomepageActivity.class));
            } else if (id == R.id.wallet) {
                //钱包
                startActivity(new Intent(MineActivity.this,WalletActivity.class));
            } else if (id == R.id.tv_time2) {
                //省市区选择
                cityPicker.showCityPicker();
            } else if (id == R.id.tv_time) {
                //底部弹窗时间选择
                SheetUtils.showBirthdayOptions(MineActivity.this, "选择出生年月", new ActionSheetSimple.Builder.OnActionSheetselectListener() {

                    @Override
                    public void itemSelect(String key) {
                        ToastUtils.showToastCenter(key);
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }

                });
            } else if (id == R.id.zuanqianba) {
                //随机弹窗
                int dialogChoice = new Random().nextInt(2);
                // nextInt(2) returns 0 or 1, so each tap picks one dialog with roughly even odds:
                // 0 opens AssistDialog and 1 opens HelperDialog.
                if (dialogChoice == 0) {
                    // Confirming opens an action sheet that only toasts the chosen key. Cancel
                    // dismisses through the dialog's shared instance.
                    AssistDialog.instance.showAssistDialog(MineActivity.this, "小雨哟~~~", "https://images.example/avatar/100x100.jpeg", new AssistDialog.AssistListener() {
                        @Override
                        public void cancel() {
                            AssistDialog.instance.dismissDialog();
                        }

                        @Override
                        public void confirm() {
                            SheetUtils.showActionSheetOnly(MineActivity.this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String key) {
                                    ToastUtils.showToastCenter(key);
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int position) {

                                }
                            });
                        }
                    });
                } else {
                    // Same flow as the other dialog, with an extra amount string passed through to
                    // it.
                    HelperDialog.instance.showHelperDialog(MineActivity.this, "小雨哟~~~", "https://images.example/avatar/100x100.jpeg", "3.56", new HelperDialog.HelperListener() {
                        @Override
                        public void cancel() {
                            HelperDialog.instance.dismissDialog();
                        }

                        @Override
                        public void confirm() {
                            SheetUtils.showActionSheetOnly(MineActivity.this, false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(String key) {
                                    ToastUtils.showToastCenter(key);
                                }

                                @Override
                                public void itemSelect(Dialog dialog, int position) {

                                }
                            });

                        }
                    });
                }
            } else if (id == R.id.poster) {
                //海报弹窗
                PosterDialogHelper.instance.showPosterDialog(MineActivity.this, "领取200元限时福利", "王wang小雨哦",
                        "https://images.example/avatar/100x100.jpeg",
                        "https://images.example/avatar/100x100.jpeg", new PosterDialogHelper.PosterListener() {
                            // Only cancel is handled, and it dismisses the poster dialog through
                            // its shared instance.
                            @Override
                            public void cancel() {
                                PosterDialogHelper.instance.dismiss();
                            }
                        });
            } else if (id == R.id.afterSaleOrder) {
                //售后订单列表
                startActivity(new Intent(MineActivity.this,AfterSaleOrderActivity.class));
            }
        }

    };
}
