/*
 * Shows a full-screen dialog where the anchor picks one of up to two gift-pair records, names each
 * side of the vote, chooses a duration and sends the vote for a studio. onCreateView binds the
 * views and styles the system bars. It then calls initView to wire the clicks and initData to
 * fetch the gift records, which are stored in voteGifts. Clicks on the two record panels set
 * voteSide, the duration sheet sets duration, and the send button combines these with studioId and
 * both title fields into one request. studioId is assigned only through setStudioId, so if that
 * was never called the request carries null.
 */
package com.galdelio.module_live.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.VoteGiftEntry;
import com.galdelio.module_live.http.req.VoteGiftReq;
import com.galdelio.module_live.http.req.VoteSendReq;
import com.galdelio.module_live.http.resp.bean.VoteGiftAnchorTmpResp;

import java.util.ArrayList;
import java.util.List;

public class AnchorVoteCardFragment extends DialogFragment {
    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView; it stays null until
     * the view is first created.
     */
    private Unbinder unbinder;
    /**
     * Bound to the view with id all, and tapping it dismisses the dialog through the
     * onNoDoubleClick listener set in initView.
     */
    @BindView(R2.id.all)
    LinearLayout close;

    /**
     * The a views show the left gift and the b views the right gift of the first record; the views
     * ending in 2 show the same for the second record.
     */
    @BindView(R2.id.gift_a_img)
    ImageView gift_a_img;
    @BindView(R2.id.gift_b_img)
    ImageView gift_b_img;
    @BindView(R2.id.gift_a_img2)
    ImageView gift_a_img2;
    @BindView(R2.id.gift_b_img2)
    ImageView gift_b_img2;
    @BindView(R2.id.gift_a_txt)
    TextView gift_a_txt;
    @BindView(R2.id.gift_b_txt)
    TextView gift_b_txt;
    @BindView(R2.id.gift_a_txt2)
    TextView gift_a_txt2;
    @BindView(R2.id.gift_b_txt2)
    TextView gift_b_txt2;
    @BindView(R2.id.gift_a_val)
    TextView gift_a_val;
    @BindView(R2.id.gift_b_val)
    TextView gift_b_val;
    @BindView(R2.id.gift_a_val2)
    TextView gift_a_val2;
    @BindView(R2.id.gift_b_val2)
    TextView gift_b_val2;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.selectTime)
    TextView selectTime;

    /**
     * leftview chooses the first gift record and rightview the second; initData makes them visible
     * depending on how many records come back.
     */
    @BindView(R2.id.leftview)
    RelativeLayout leftview;
    @BindView(R2.id.rightview)
    RelativeLayout rightview;
    @BindView(R2.id.toast_layout_root)
    RelativeLayout toast_layout_root;
    /**
     * Each side has a line view and a select view that show while that side is chosen, and a tips
     * view that shows while it is not; every side click sets all six views at once.
     */
    @BindView(R2.id.lineview)
    LinearLayout lineview;
    @BindView(R2.id.selectview)
    LinearLayout selectview;
    @BindView(R2.id.tipsview)
    LinearLayout tipsview;
    @BindView(R2.id.lineview2)
    LinearLayout lineview2;
    @BindView(R2.id.selectview2)
    LinearLayout selectview2;
    @BindView(R2.id.tipsview2)
    LinearLayout tipsview2;
    /**
     * Send button, whose click builds the vote request and posts it.
     */
    @BindView(R2.id.input_send2)
    TextView input_send2;
    //选的A 还是 B    默认是A
    private String voteSide = "A";
    //时长  默认是30
    private String duration = "30";

    /**
     * Titles for the two vote options; at send time each must be between 1 and 6 characters long.
     */
    @BindView(R2.id.title_leftEdit)
    EditText title_leftEdit;
    @BindView(R2.id.title_rightEdit)
    EditText title_rightEdit;

    /**
     * Sent as the studio id of the vote.
     */
    private String studioId;

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    /**
     * 投票礼物
     */
    private List<VoteGiftEntry.VoteGiftEntryDto> voteGifts;

    /**
     * setStyle only takes effect before the dialog is created, so the no-title BottomDialog style
     * is applied here rather than in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the DialogFragment places the returned view in its dialog.
        View view = inflater.inflate(R.layout.anchor_vote_dialog, container, false);
        // Binding has to come before title.setText and initView, which read the bound fields.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        //设置共同沉浸式样式
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        // init applies the settings above; the status bar view is found by a library_base id, not
        // through a bound field.
        immersionBar.init();
        title.setText("礼物投票");
        initView(view);
        // initData only starts an asynchronous request, so the gift panels are filled after this
        // view has been returned.
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unbinding sets every bound field to null, and initData's callback relies on that to tell
     * that the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The dialog and its window exist by onStart, so the window is stretched to full width and
     * height here with a transparent background, leaving only the inflated layout visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);//点击外围是否消失 true消失
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;//设置位置 在最下面
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * toast_layout_root and close both dismiss the dialog, but close uses its own double-click
     * listener while the other targets share clickListener.
     */
    private void initView(View view) {
        leftview.setOnClickListener(clickListener);
        rightview.setOnClickListener(clickListener);
        selectTime.setOnClickListener(clickListener);
        input_send2.setOnClickListener(clickListener);
        toast_layout_root.setOnClickListener(clickListener);
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shared handler that dispatches on view id; the send branch reads voteSide, duration,
     * studioId, voteGifts and both title fields as they are at click time.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.toast_layout_root) {
                dismiss();

            } else if (v.getId() == R.id.leftview) {
                //点击A
                voteSide = "A";
                // Side A: show A's line and select views and hide its tips, then do the reverse
                // for B.
                lineview.setVisibility(View.VISIBLE);
                selectview.setVisibility(View.VISIBLE);
                tipsview.setVisibility(View.GONE);

                lineview2.setVisibility(View.GONE);
                selectview2.setVisibility(View.GONE);
                tipsview2.setVisibility(View.VISIBLE);

            } else if (v.getId() == R.id.rightview) {
                //点击B
                voteSide = "B";
                LoggerUtil.i(")(*)()");
                // Mirror of the A branch, with the two groups of views swapped.
                lineview2.setVisibility(View.VISIBLE);
                selectview2.setVisibility(View.VISIBLE);
                tipsview2.setVisibility(View.GONE);

                lineview.setVisibility(View.GONE);
                selectview.setVisibility(View.GONE);
                tipsview.setVisibility(View.VISIBLE);

            } else if (v.getId() == R.id.selectTime) {
                // Builds six options from 30 to 180 seconds in steps of 30; for example, i = 2
                // gives a label of 90 with the seconds suffix and a price of "90".
                final List<ActionSheetItem> items = new ArrayList<>();


                for (int i = 0; i < 6; i++) {
                    ActionSheetItem sheet = new ActionSheetItem();
                    sheet.setGoodsTypeName((i + 1) * 30 + "秒");
                    // The price field carries the duration in seconds as a plain string, which the
                    // item click later copies into duration.
                    sheet.setPrice((i + 1) * 30 + "");
                    items.add(sheet);
                }
                MultiTypeAdapter actionSheetAdapter = new MultiTypeAdapter(getActivity(), items);
                // This sheet listener only hides the sheet on a content selection; the choice
                // itself is handled by the adapter's item click set below.
                SheetUtils.showListInfo(getActivity(), "选择投票时长", actionSheetAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String content) {
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int position) {

                    }
                });
                // A tap shows the label with a trailing arrow, stores the seconds in duration and
                // hides the sheet. If the sheet closes without a tap, duration keeps "30" or the
                // last choice.
                actionSheetAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                        selectTime.setText(items.get(position).getGoodsTypeName() + ">");
                        duration = items.get(position).getPrice();
                        SheetUtils.hidden();

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

            } else if (v.getId() == R.id.input_send2) {
                //发起投票
                try {
                    // While the gift list is null or empty, for example before initData's request
                    // returns, nothing is sent and no message is shown.
                    if (null != voteGifts && voteGifts.size() != 0) {
                        VoteSendReq voteSendReq = new VoteSendReq();
                        voteSendReq.setDuration(duration);
                        voteSendReq.setStudioId(studioId);
                        // votes always gets two entries, each with a single gift id. Side A takes
                        // both gifts from record 0 and side B from record 1, pairing the left gift
                        // with title_leftEdit and the right gift with title_rightEdit.
                        List<VoteSendReq.VotesDTO> votes = new ArrayList<>();

                        //点击了A
                        if (voteSide.equals("A")) {
                            List<String> giftIds = new ArrayList<>();

                            giftIds.add(voteGifts.get(0).getLeft().getId());

                            VoteSendReq.VotesDTO votesDTO = new VoteSendReq.VotesDTO();
                            votesDTO.setGiftIds(giftIds);
                            // A title must be 1 to 6 characters long; seven characters shows the
                            // toast and returns before anything is sent. The text is not trimmed,
                            // so spaces count toward the length.
                            if (TextUtils.isEmpty(title_leftEdit.getText().toString()) || (title_leftEdit.getText().toString().length() > 6)) {
                                ToastUtils.showToastCenter("最多输入6个字");
                                return;
                            }
                            votesDTO.setVoteName((title_leftEdit.getText().toString()));

                            votes.add(votesDTO);


                            // The second entry pairs the same record's right gift with the right
                            // title.
                            List<String> giftIds2 = new ArrayList<>();

                            giftIds2.add(voteGifts.get(0).getRight().getId());

                            VoteSendReq.VotesDTO votesDTO2 = new VoteSendReq.VotesDTO();
                            votesDTO2.setGiftIds(giftIds2);
                            if (TextUtils.isEmpty(title_rightEdit.getText().toString()) || (title_rightEdit.getText().toString().length() > 6)) {
                                ToastUtils.showToastCenter("最多输入6个字");
                                return;
                            }
                            votesDTO2.setVoteName((title_rightEdit.getText().toString()));

                            votes.add(votesDTO2);
                        }
                        //点击了B
                        else {

                            List<String> giftIds = new ArrayList<>();

                            // Side B reads the second record, so that record is only present when
                            // initData received two.
                            giftIds.add(voteGifts.get(1).getLeft().getId());

                            VoteSendReq.VotesDTO votesDTO = new VoteSendReq.VotesDTO();
                            votesDTO.setGiftIds(giftIds);
                            if (TextUtils.isEmpty(title_leftEdit.getText().toString()) || (title_leftEdit.getText().toString().length() > 6)) {
                                ToastUtils.showToastCenter("最多输入6个字");
                                return;
                            }
                            votesDTO.setVoteName((title_leftEdit.getText().toString()));

                            votes.add(votesDTO);


                            List<String> giftIds2 = new ArrayList<>();

                            giftIds2.add(voteGifts.get(1).getRight().getId());

                            VoteSendReq.VotesDTO votesDTO2 = new VoteSendReq.VotesDTO();
                            votesDTO2.setGiftIds(giftIds2);
                            if (TextUtils.isEmpty(title_rightEdit.getText().toString()) || (title_rightEdit.getText().toString().length() > 6)) {
                                ToastUtils.showToastCenter("最多输入6个字");
                                return;
                            }
                            votesDTO2.setVoteName((title_rightEdit.getText().toString()));

                            votes.add(votesDTO2);
                        }

                        // The finished request holds duration, studioId and the two option
                        // entries.
                        voteSendReq.setVotes(votes);
                        // The dialog closes only on a successful response. onError leaves it open
                        // and shows the error message.
                        LiveApi.pollVote(voteSendReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                            @Override
                            protected void onSuccess(BaseResponse data) {
                                //这里是要申请投票
                                ToastUtils.showToastCenter("发送成功");
                                dismiss();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any exception while building or sending the request, such as an index past
                    // the fetched records, is caught here and only printed.
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * Asks for page 1 with a page size of 2, with both values sent as strings; only the first two
     * records are ever displayed or used.
     */
    private void initData() {

        VoteGiftReq voteGiftReq = new VoteGiftReq();
        voteGiftReq.setCurrent("1");
        voteGiftReq.setSize("2");
        LiveApi.getGiftList(voteGiftReq).subscribe(new ISubscriber<VoteGiftAnchorTmpResp>(VoteGiftAnchorTmpResp.class) {
            @Override
            protected void onSuccess(VoteGiftAnchorTmpResp data) {
                // The list is stored before the view check, and the send branch later reads this
                // same list.
                voteGifts = data.getData().getRecords();
                // The views are null once onDestroyView has unbound them.
                if (leftview == null) {
                    return;
                }
                // One record fills only the A panel with both gifts of record 0, while two records
                // also fill the B panel from record 1. Any other count, zero included, leaves the
                // panels as they are.
                if (voteGifts.size() == 1) {
                    leftview.setVisibility(View.VISIBLE);
                    // Gift image URLs are URL-encoded before loading, and bean values become text
                    // by string concatenation.
                    GlideUtil.getInstance().loadImage(gift_a_img, UrlcodeUtil.urlEncode(voteGifts.get(0).getLeft().getGiftUrl()));
                    gift_a_txt.setText(voteGifts.get(0).getLeft().getName());
                    gift_a_val.setText(voteGifts.get(0).getLeft().getBean() + "");

                    GlideUtil.getInstance().loadImage(gift_b_img, UrlcodeUtil.urlEncode(voteGifts.get(0).getRight().getGiftUrl()));
                    gift_b_txt.setText(voteGifts.get(0).getRight().getName());
                    gift_b_val.setText(voteGifts.get(0).getRight().getBean() + "");
                }


                else if (voteGifts.size() == 2) {
                    leftview.setVisibility(View.VISIBLE);
                    rightview.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(gift_a_img, UrlcodeUtil.urlEncode(voteGifts.get(0).getLeft().getGiftUrl()));
                    gift_a_txt.setText(voteGifts.get(0).getLeft().getName());
                    gift_a_val.setText(voteGifts.get(0).getLeft().getBean() + "");

                    GlideUtil.getInstance().loadImage(gift_b_img, UrlcodeUtil.urlEncode(voteGifts.get(0).getRight().getGiftUrl()));
                    gift_b_txt.setText(voteGifts.get(0).getRight().getName());
                    gift_b_val.setText(voteGifts.get(0).getRight().getBean() + "");

                    GlideUtil.getInstance().loadImage(gift_a_img2, UrlcodeUtil.urlEncode(voteGifts.get(1).getLeft().getGiftUrl()));
                    gift_a_txt2.setText(voteGifts.get(1).getLeft().getName());
                    gift_a_val2.setText(voteGifts.get(1).getLeft().getBean() + "");

                    GlideUtil.getInstance().loadImage(gift_b_img2, UrlcodeUtil.urlEncode(voteGifts.get(1).getRight().getGiftUrl()));
                    gift_b_txt2.setText(voteGifts.get(1).getRight().getName());
                    gift_b_val2.setText(voteGifts.get(1).getRight().getBean() + "");
                }
            }

            @Override
            protected void onError(ApiException e) {
                // The error is only logged, so voteGifts stays null and pressing send does
                // nothing.
                Log.e("groupList", e.getDisplayMessage());
            }
        });

    }


}
