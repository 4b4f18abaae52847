/*
 * Renders a chat message about a joint-creation invitation and opens the related video when
 * tapped. layoutVariableViews reads a state code, an image URL and an item id from the message
 * bean, picks one of three captions that start with an icon, and loads the image into the round
 * image view. A tap on the layout requests the item's details from HomeApi, copies the response
 * into a single TiktokBean, serializes that one-item list with Gson and routes to the player page
 * through ARouter. A long press on the content frame is passed to the shared item long-click
 * listener with this row's position and message.
 */
package com.tencent.tuichat.ui.view.message.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.CenteredImageSpan;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.tencent.R;
import com.tencent.http.HomeApi;
import com.tencent.http.entries.GraphicAdvisoryEntry;
import com.tencent.http.resp.GraphicAdvisorTmpResp;
import com.tencent.tuicalling.ui.common.RoundCornerImageView;
import com.tencent.tuichat.bean.message.CreateTogetherCustomLinkMessageBean;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuicore.component.imageEngine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义消息示例
 */
public class CreateTogetherCustomLinkMessageHolder extends MessageContentHolder {

    public static final String TAG = "CreateTogetherCustomLinkMessageHolder";
    /**
     * Holds the span built in the latest bind; each bind with a recognized state replaces it.
     */
    private CenteredImageSpan imageSpan;

    public CreateTogetherCustomLinkMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        // Layout for the variable part of this message; it must contain the layout, text and
        // roundImage ids looked up below.
        return R.layout.test_create_together_custom_message_layout1;
    }

    /**
     * 数字零去除
     */
    public static String subZeroAndDot(String s) {

        // Only strings with a dot after the first character are trimmed, so "100" and ".50" come
        // back unchanged; a null argument throws NullPointerException.
        if (s.indexOf(".") > 0) {

            // The reluctant 0+? still has to reach the end anchor, so it removes the whole run of
            // trailing zeros: "1.500" becomes "1.5" and "2.000" becomes "2.".
            s = s.replaceAll("0+?$", "");//去掉多余的0

            // Drops a dot left bare by the previous step, so "2." ends as "2".
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉

        }
        return s;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        LinearLayout layout1 = itemView.findViewById(R.id.layout);
        TextView jianjie = itemView.findViewById(R.id.text);
        RoundCornerImageView roundImageView = itemView.findViewById(R.id.roundImage);
        // Empty defaults keep the bind working for other bean types: no caption branch matches,
        // and the tap returns at once because the id is empty.
        String state="";
        String avatar="";
        String id="";
        if (msg instanceof CreateTogetherCustomLinkMessageBean) {
             state = ((CreateTogetherCustomLinkMessageBean) msg).getValue();
             avatar = ((CreateTogetherCustomLinkMessageBean) msg).getImageUrl();
             id = ((CreateTogetherCustomLinkMessageBean) msg).getInformationId();
        }
        msgContentFrame.setClickable(true);
        // State "0" shows the invitation caption, "-1" the refusal and "1" the acceptance; any
        // other value leaves the text view as it was.
        if ("0".equals(state)) {
            // The leading space is a placeholder character that the icon span covers.
            String theme = " 这条视频我想和你共同创作";
            SpannableString spannableString = new SpannableString(theme);
            // The span takes its Context from the activity AppManager reports as current rather
            // than from itemView.
            imageSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.drawable.icon_invite_msg);
            // The range 0 to 1 covers exactly the leading space, so the icon is drawn in its place
            // just before the caption.
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            jianjie.setText(spannableString);
        } else if ("-1".equals(state)) {
            String theme = " 暂时没有与你共同创作的意愿";
            SpannableString spannableString = new SpannableString(theme);
            imageSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.drawable.icon_refuse_msg);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            jianjie.setText(spannableString);
        } else if ("1".equals(state)) {
            String theme = " 我已接受你的共同创作邀请";
            SpannableString spannableString = new SpannableString(theme);
            imageSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.drawable.icon_accept_msg);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            jianjie.setText(spannableString);
        }

        // The image loads whatever the state is; an empty avatar string is handed to GlideEngine
        // as it is.
        GlideEngine.loadImage(roundImageView, avatar);
        // id is reassigned above, so it is not effectively final; this copy lets the anonymous
        // listener capture it.
        String finalId = id;
        layout1.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // Without an item id there is nothing to request, so the tap does nothing.
                if (TextUtils.isEmpty(finalId)) {
                    return;
                }
                FindProductReq findProductReq = new FindProductReq();
                findProductReq.setNewsId(finalId);
                // The request is sent on each tap, and its result arrives in onSuccess or onError
                // of this subscriber.
                HomeApi.graphicInformation(findProductReq)
                        .subscribe(new ISubscriber<GraphicAdvisorTmpResp>(GraphicAdvisorTmpResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                // Failures are only logged, so the user sees no navigation and no
                                // message.
                                LoggerUtil.i(e.getDisplayMessage() + "");
                            }

                            @Override
                            protected void onSuccess(GraphicAdvisorTmpResp graphicAdvisorTmpResp) {
                                GraphicAdvisoryEntry graphicAdvisorResp = null;
                                // A null response or null data leaves graphicAdvisorResp null, and
                                // onSuccess ends without navigating.
                                if (graphicAdvisorTmpResp != null && graphicAdvisorTmpResp.getData() != null) {
                                    graphicAdvisorResp = graphicAdvisorTmpResp.getData();
                                }
                                if (graphicAdvisorResp != null) {
                                    List<TiktokBean> tiktokBeans = new ArrayList<>();
                                    TiktokBean tiktokBean = new TiktokBean();
                                    tiktokBean.coverImgUrl = graphicAdvisorResp.getCover();
                                    tiktokBean.title = graphicAdvisorResp.getTitle();

                                    //共创的信息
                                    tiktokBean.ifAgreest = graphicAdvisorResp.getIfAgreest();
                                    tiktokBean.coCreatorsUserId = graphicAdvisorResp.getCoCreatorsUserId();
                                    // Co-creator avatar and name are filled only when the response
                                    // carries that user; otherwise the bean keeps its defaults.
                                    if (graphicAdvisorResp.getAgreestUserInfo() != null) {
                                        tiktokBean.agreestUserInfoAvatar = graphicAdvisorResp.getAgreestUserInfo().getAvatar();
                                        tiktokBean.agreestUserInfoUserName = graphicAdvisorResp.getAgreestUserInfo().getUsername();

                                    }
                                    //共创信息结束

                                    if (graphicAdvisorResp.getUserInfo() != null) {
                                        // Author fields are likewise copied only when the author
                                        // info is present.
                                        tiktokBean.authorImgUrl = graphicAdvisorResp.getUserInfo().getAvatar();
                                        tiktokBean.authorName = graphicAdvisorResp.getUserInfo().getUserName();
                                        tiktokBean.userId = graphicAdvisorResp.getUserInfo().getUserId();
                                        tiktokBean.ifFollow = graphicAdvisorResp.getUserInfo().isIfFollow();
                                        tiktokBean.ifFavorites = graphicAdvisorResp.getUserInfo().isIfFavorites();
                                    }

                                    // The content value serves as the download URL after every
                                    // "_lechuang" substring is removed; replace is called on it
                                    // directly, so it must not be null here.
                                    tiktokBean.videoDownloadUrl = graphicAdvisorResp.getContent().replace("_lechuang", "");
                                    tiktokBean.id = graphicAdvisorResp.getId();
                                    tiktokBean.newid = graphicAdvisorResp.getNewId();
                                    tiktokBean.pictures = graphicAdvisorResp.getPictures();
                                    tiktokBean.lable = graphicAdvisorResp.getLabel();
                                    tiktokBean.ifLive = graphicAdvisorResp.isIfLike();
                                    tiktokBean.attributesId = graphicAdvisorResp.getAttributesId();
                                    tiktokBean.labelCategory = graphicAdvisorResp.getLabelCategory();
                                    tiktokBean.cityName = graphicAdvisorResp.getCityName();
                                    tiktokBean.activityName = graphicAdvisorResp.getActivityName();
                                    tiktokBean.labelCategory = graphicAdvisorResp.getLabelCategory();
                                    tiktokBean.sequence = graphicAdvisorResp.getSequence();
                                    tiktokBean.status = graphicAdvisorResp.getStatus();
                                    tiktokBean.anyway = graphicAdvisorResp.getAnyway();
                                    // fromWhere is fixed at 0 for launches from this chat message.
                                    tiktokBean.fromWhere = 0;
                                    tiktokBean.groups = graphicAdvisorResp.getGroups();
                                    // Counts stay 0 when the response strings are null or empty; a
                                    // non-numeric string makes Long.valueOf throw
                                    // NumberFormatException.
                                    long likeCount = 0, commentCount = 0;
                                    if (!TextUtils.isEmpty(graphicAdvisorResp.getLikes())) {
                                        likeCount = Long.valueOf(graphicAdvisorResp.getLikes());
                                    }
                                    if (!TextUtils.isEmpty(graphicAdvisorResp.getNumberOfComments())) {
                                        commentCount = Long.valueOf(graphicAdvisorResp.getNumberOfComments());
                                    }
                                    tiktokBean.likeCount = likeCount;
                                    tiktokBean.commentCount = commentCount;
                                    // The list holds exactly one bean, so the player receives a
                                    // single-item feed.
                                    tiktokBeans.add(tiktokBean);
                                    // The route receives the list as a Gson JSON string, paging
                                    // values 1 and 30, whether the message was sent by the current
                                    // user, and the position field of the only bean, which this
                                    // code never sets.
                                    ARouter.getInstance()
                                            .build("/module_home/PlayMain")
                                            .withInt("position",tiktokBeans.get(0).position)
                                            .withInt("pageNum", 1)
                                            .withInt("pageSize", 30)
                                            .withBoolean("isSelf",msg.isSelf())
                                            .withBoolean("isShowDelete", false)
                                            .withString("tiktokBeans", GsonUtils.objectToString(tiktokBeans))
                                            .navigation();
                                }
                            }
                        }
                );
            }
        });
        // Long presses are listened for on the content frame rather than on layout1, and reach the
        // shared listener only if one is set.
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onMessageLongClick(view, position, msg);
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }
}
