/*
 * Shows a full-screen, bottom-anchored vote dialog in which the viewer picks one of two sides and
 * sends that side's gift. onCreateView inflates the layout, and initView binds the views and
 * listeners and then calls loadVoteGifts. loadVoteGifts fetches the gift catalogue, falling back
 * to a cached copy on a "500" error. initData then matches each of the two vote options to its
 * gift and fetches the bean balance. The click listener records the chosen side in selectedSide,
 * and the send action reads it; the caller must pass the options under "data" and call setStudioId
 * before a send.
 */
package com.galdelio.module_live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.rxcache.RxCacheNetWork;
import com.galdelio.library_network.rxcache.entity.CacheResponse;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.adapter2.GoodsPriceAdapter;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.GiftReq;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.BeansTmpResp;
import com.galdelio.module_live.http.resp.bean.VoteGiftTmpResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VoteCardFragment extends DialogFragment {
    private LinearLayout leftLayout, rightLayout;
    private ImageView leftImage, rightImage;
    private TextView leftValueText,
            leftNameText,
            rightValueText,
            rightNameText,
            leftTitleText,
            rightTitleText,
            sendText,
            chargeText,
            moneyText, numsText;
    //tiaowugift,changgegift
    private LinearLayout leftTitleGiftLayout, rightTitleGiftLayout;
    private RelativeLayout buyNumsLayout;
    private Context context;
    /**
     * Two vote options read from the "data" argument; initData uses only index 0 (left) and 1
     * (right), and only the first gift id of each.
     */
    private List<VoteSendReq.VotesDTO> votes;
    /**
     * Gift catalogue from the last successful fetch or cache read; null until then, which leaves
     * both side gifts unset.
     */
    private List<VoteGiftEntry.VoteGiftEntryDto> gifts;
    private RelativeLayout rootLayout;
    /**
     * Gifts matched to the left and right option by initData; when the selected side's gift is
     * null, the send tap does nothing.
     */
    VoteGiftEntry.VoteGiftEntryDto leftGift, rightGift;
    /**
     * Side the send action uses: "A" is left, any other value is right. It starts as "A", so
     * sending works with the left gift before any side is tapped.
     */
    private String selectedSide = "A";
    /**
     * Studio the gift is sent to; set by the host through setStudioId, otherwise the request
     * carries null.
     */
    private String studioId;
    /**
     * One listener shared by the two side panels, the send button and the charge button; each
     * branch is chosen by the tapped view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            // Selecting a side swaps the highlight drawables, so the chosen side's title and gift
            // row use vote_gift_corn_normal and the other side's use live_vote_main.
            if (v.getId() == R.id.leftview) {
                selectedSide = "A";
                LoggerUtil.i("dsadsadsa");
                leftTitleText.setBackgroundResource(R.drawable.vote_gift_corn_normal);
                leftTitleGiftLayout.setBackgroundResource(R.drawable.vote_gift_corn_normal);
                rightTitleText.setBackgroundResource(R.drawable.live_vote_main);
                rightTitleGiftLayout.setBackgroundResource(R.drawable.live_vote_main);
            } else if (v.getId() == R.id.rightview) {
                selectedSide = "B";
                LoggerUtil.i(")(*)()");
                rightTitleText.setBackgroundResource(R.drawable.vote_gift_corn_normal);
                rightTitleGiftLayout.setBackgroundResource(R.drawable.vote_gift_corn_normal);
                leftTitleText.setBackgroundResource(R.drawable.live_vote_main);
                leftTitleGiftLayout.setBackgroundResource(R.drawable.live_vote_main);
            } else if (v.getId() == R.id.input_send2) {
                // Builds the gift request from the selected side's gift, the count currently shown
                // in numsText and studioId.
                GiftReq req = new GiftReq();
                GiftReq.MkGiftDTO mkGiftDTO = new GiftReq.MkGiftDTO();
                if (selectedSide != null) {
                    VoteGiftEntry.VoteGiftEntryDto gift = null;
                    if (selectedSide.equals("A")) {
                        gift = leftGift;
                    } else {
                        gift = rightGift;
                    }
                    if (gift != null) {
                        mkGiftDTO.setId(gift.getId());
                        // Concatenating with "" makes these strings non-null; a null field is sent
                        // as the text "null".
                        mkGiftDTO.setGiftUrl("" + gift.getGiftUrl());
                        mkGiftDTO.setName("" + gift.getName());
                        req.setMkGift(mkGiftDTO);
                        // The count is sent as whatever text numsText currently shows, unparsed.
                        req.setNum(numsText.getText().toString());
                        req.setStudioId(studioId);
                        LiveApi.brushGift(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                            @Override
                            protected void onSuccess(BaseResponse resp) {
                                // Only a successful send closes the dialog. On error it stays open
                                // and the error message is shown.
                                dismiss();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    }

                }
            } else if (v.getId() == R.id.input_charge) {
                // Opens the buyLeDou route through ARouter; the dialog itself stays open.
                ARouter.getInstance().build("/module_pay_order/buyLeDou").navigation();
            }
        }
    };

    /**
     * Binds the two options to their gifts, then requests the balance. Options are bound only when
     * there are exactly two; with any other count the titles stay untouched and both side gifts
     * stay null, but the balance is still fetched. It runs again after each catalogue load, so a
     * later load overwrites earlier bindings.
     */
    private void initData() {
        if (votes.size() == 2) {
            LoggerUtil.i("votesDTOList1: " + votes.get(0).getGiftIds().get(0));
            LoggerUtil.i("votesDTOList2: " + votes.get(1).getGiftIds().get(0));
            leftTitleText.setText(votes.get(0).getVoteName() + "");
            rightTitleText.setText(votes.get(1).getVoteName() + "");
            if (gifts != null) {
                // Each catalogue entry is compared with the first gift id of option 0, then of
                // option 1; because of the else-if, an entry matching both goes to the left only,
                // and among entries sharing an id the last wins. E.g. option ids 12 and 30 against
                // catalogue ids 5, 12, 30 bind 12 left and 30 right.
                for (int i = 0; i < gifts.size(); i++) {
                    VoteGiftEntry.VoteGiftEntryDto voteGiftEntryDto = gifts.get(i);
                    LoggerUtil.i(gifts.size() + "voteGiftEntryDto:" + voteGiftEntryDto.toString());
                    if (votes.get(0).getGiftIds().get(0).equals(voteGiftEntryDto.getId())) {
                        // The gift url is URL-encoded before Glide loads it into the image.
                        GlideUtil.getInstance().loadImage(leftImage, UrlcodeUtil.urlEncode(voteGiftEntryDto.getGiftUrl()));
                        leftValueText.setText("" + voteGiftEntryDto.getBean());
                        leftNameText.setText(voteGiftEntryDto.getName());
                        leftGift = voteGiftEntryDto;
                    } else if (votes.get(1).getGiftIds().get(0).equals(voteGiftEntryDto.getId())) {
                        GlideUtil.getInstance().loadImage(rightImage, UrlcodeUtil.urlEncode(voteGiftEntryDto.getGiftUrl()));
                        rightValueText.setText("" + voteGiftEntryDto.getBean());
                        rightNameText.setText(voteGiftEntryDto.getName());
                        rightGift = voteGiftEntryDto;
                    }
                }
            }
        }
        // The balance request does not depend on the gift binding above; its failure only shows a
        // toast.
        LiveApi.getNowBeansStatistics()
                .subscribe(new ISubscriber<BeansTmpResp>(BeansTmpResp.class) {
                    @Override
                    protected void onSuccess(BeansTmpResp resp) {
                        moneyText.setText("当前乐米:" + resp.getData().getTotal());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Reads the arguments, binds views and wires listeners before starting the catalogue load, so
     * every view is bound by the time the network callbacks reach initData.
     */
    private void initView(View view) {
        if (getArguments() != null) {
            getArguments().getBoolean("isShowSubmit", true);
            // The vote list arrives as a Serializable under "data"; without arguments votes stays
            // null.
            votes = (List<VoteSendReq.VotesDTO>) getArguments().getSerializable("data");
        }
        buyNumsLayout = view.findViewById(R.id.buynums);
        leftLayout = view.findViewById(R.id.leftview);
        rightLayout = view.findViewById(R.id.rightview);
        sendText = view.findViewById(R.id.input_send2);
        chargeText = view.findViewById(R.id.input_charge);
        leftTitleText = view.findViewById(R.id.tiaowu);
        leftValueText = view.findViewById(R.id.value1);
        rightValueText = view.findViewById(R.id.value2);
        leftImage = view.findViewById(R.id.image1);
        rightImage = view.findViewById(R.id.image2);
        leftNameText = view.findViewById(R.id.name1);
        rightNameText = view.findViewById(R.id.name2);
        moneyText = view.findViewById(R.id.money);
        //    tiaowugift,changgegift
        leftTitleGiftLayout = view.findViewById(R.id.tiaowugift);
        rightTitleText = view.findViewById(R.id.changge);
        rightTitleGiftLayout = view.findViewById(R.id.changgegift);
        numsText = view.findViewById(R.id.nums);
        rootLayout = view.findViewById(R.id.toast_layout_root);
        leftLayout.setOnClickListener(clickListener);
        rightLayout.setOnClickListener(clickListener);
        sendText.setOnClickListener(clickListener);
        chargeText.setOnClickListener(clickListener);
        // Tapping the count row builds a price list from the proc_red_num.json asset. It shows the
        // list as a popup offset 60dp left of and 270dp above the anchor, using the context saved
        // in onCreateView.
        buyNumsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ActionSheetItem> itemList = GsonUtils.stringToList(AssetsUtil.getFromAssets(context, "proc_red_num.json"), ActionSheetItem.class);
                MultiTypeAdapter adapter = new MultiTypeAdapter<ActionSheetItem>(context, itemList);
                adapter.addItemDelegate(new GoodsPriceAdapter());
                PopupManager.getInstance().showPriceListPopup(context, adapter, v, -AndroidUtil.dip2px(60), -AndroidUtil.dip2px(270));
                // The selection listener is set again on each tap. The chosen option's count is
                // written into numsText.
                PopupManager.getInstance().setListener(new PopupManager.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        numsText.setText(position + "");
                        PopupManager.getInstance().dismiss();
                    }
                });
            }
        });
        // Taps on the root backdrop close the dialog unless the tapped view's id is R.id.main.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.main) {
                    dismiss();
                }
            }
        });
        loadVoteGifts();

    }

    /**
     * Fetches page 1 of the vote gift catalogue with up to 150 entries, so options whose gifts lie
     * beyond that page are never matched. On success the records replace gifts and initData
     * rebinds both sides.
     */
    public void loadVoteGifts() {
        VoteGiftReq req = new VoteGiftReq();
        req.setCurrent("1");
        req.setSize("150");
        LiveApi.getGiftList(req)
                .subscribe(new ISubscriber<VoteGiftTmpResp>(VoteGiftTmpResp.class) {
                    @Override
                    protected void onSuccess(VoteGiftTmpResp resp) {
                        gifts = resp.getData().getRecords();
                        initData();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        // Only error code "500" triggers the fallback: the response cached under
                        // the VoteGiftTmpResp class name is read and passed to initData as if
                        // fresh. Other errors leave gifts unchanged, and cache read errors reach
                        // an empty handler.
                        if (e.getErrorCode().equals("500")) {
                            RxCacheNetWork.getInstance().get(VoteGiftTmpResp.class.getName(), false, VoteGiftTmpResp.class)
                                    .subscribe(new Observer<CacheResponse<VoteGiftTmpResp>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(CacheResponse<VoteGiftTmpResp> voteGiftTmpRespCacheResponse) {
                                            VoteGiftTmpResp resp = voteGiftTmpRespCacheResponse.getData();
                                            gifts = resp.getData().getRecords();
                                            initData();
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Must be called before the user sends a gift, because the send request reads this field at
     * tap time.
     */
    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate;
        // BottomDialog supplies the theme, with no title bar.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vote_dialog, container, false);
        // Kept for the count popup, which needs a context in a later click handler.
        context = getContext();
        // Configures the status and navigation bars for this dialog, with a transparent navigation
        // bar and system-window fitting on.
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarColor(com.galdelio.library_base.R.color.transparent)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Window settings are applied in onStart, once the dialog's window exists. The window is
     * pinned to the bottom, sized to fill the screen in both directions and given a fully
     * transparent background, so only the layout's own backdrop shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
