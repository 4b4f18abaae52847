/*
 * Binds a pinned-content block as a vertical list whose data is requested each time the row binds.
 * Each convert creates an empty MultiTypeAdapter holding message rows and a banner row. It hands
 * that adapter to the presenter with a request of data type 2, and only logs the outcome. Item
 * clicks route by view type: type 1 opens a graphic advisory page, and type 12 opens either a
 * course detail or a web page that needs a stored login.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.homefeed.HomeFeedPresenter;
import com.galdelio.module_home.homefeed.RecommanderFragment;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.req.TopReq;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class TopListDelegate2 implements ItemViewDelegate<ContentItem> {
    /**
     * Presenter that runs the page request for each bound block.
     */
    private HomeFeedPresenter loader;
    /**
     * Passed on to each BannerDelegate, which needs it for its child fragment manager.
     */
    private RecommanderFragment itemListener;

    public TopListDelegate2(HomeFeedPresenter loader, RecommanderFragment listener) {
        this.loader = loader;
        this.itemListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, ContentItem contentItems, int position) {
        RecyclerView topList = (RecyclerView) holder.findView(R.id.recyclerView);
        topList.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A fresh empty adapter is made per bind, so rebinding the row issues a new request and
        // replaces the earlier adapter.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(holder.getContext(), new ArrayList<ContentItem>());
        topList.setAdapter(adapter);
        adapter.addItemDelegate(new TopRecommendMsgDelegate());
        BannerDelegate bannerDelegate = new BannerDelegate();
        bannerDelegate.setListener(itemListener);
        adapter.addItemDelegate(bannerDelegate);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ContentItem contentItems = (ContentItem) adapter.getDataArrayList().get(position);
                // A null entry at the clicked position ignores the click.
                if (contentItems == null) {
                    return;
                }

                if (contentItems.getViewType() == 1) {
                    if (contentItems.getNewId() != null) {
                        ARouter.getInstance().build("/module_live/graphicAdvisor").withString("graphicId", contentItems.getNewId()).navigation();
                    }
                } else if (contentItems.getViewType() == 12) {
                    // Type "2" needs a content id. Any other type needs a link and then a login
                    // record in MMKV under LOGIN_INFO; without one, a toast asks the user to log
                    // in.
                    if ("2".equals(contentItems.getType())) {
                        if (!TextUtils.isEmpty(contentItems.getContentId())) {
                            ARouter.getInstance().build("/module_live/courseDetail").withString("id", contentItems.getContentId()).withString("lessonId", contentItems.getLessonId()).navigation();
                        }
                    } else {
                        if (!TextUtils.isEmpty(contentItems.getLink())) {
                            MMKV kv = MMKV.defaultMMKV();
                            LoginDB loginDB = kv.decodeParcelable("LOGIN_INFO", LoginDB.class);
                            if (loginDB != null) {
                                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                                // 访问令牌只带给本应用的H5页面
                                Uri link = Uri.parse(contentItems.getLink()), h5 = Uri.parse(ApiUrl.H5_URL);
                                // The token is appended only when scheme and host match
                                // ApiUrl.H5_URL, ignoring case, and the ports are equal.
                                // Uri.getPort gives -1 when no port is written, so a default port
                                // written out on one side does not match a link that omits it.
                                boolean h5Page = h5.getHost() != null && h5.getHost().equalsIgnoreCase(link.getHost())
                                        && h5.getScheme() != null && h5.getScheme().equalsIgnoreCase(link.getScheme())
                                        && h5.getPort() == link.getPort();
                                // The token text is joined to the end of the link as it is, with
                                // no separator added.
                                String url = contentItems.getLink()+(h5Page ? loginDB.getAccessToken() : "");
                                // 日志中不输出访问令牌
                                LoggerUtil.i("URL："+contentItems.getLink().replace("&type=1","&type=2"));
                                // The type flag always ends as type=2. A URL containing &type=1
                                // has it replaced, and any other URL gets &type=2 appended, so a
                                // link ending id=5 becomes id=5&type=2.
                                if (url.contains("&type=1")){
                                    intent.putExtra("URL", url.replace("&type=1","&type=2"));
                                }else {
                                    intent .putExtra("URL", url + "&type=2");
                                }
                                intent.putExtra("SHOW", true);
                                // The page opens from whichever activity AppManager reports as
                                // current.
                                AppManager.getAppManager().currentActivity().startActivity(intent);
                            } else {
                                ToastUtils.showToastCenter("请先登录！");
                            }
                        } else {
                            LoggerUtil.i("没有广告H5地址，无法打开！");
                        }
                    }

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long clicks are not consumed.
                return false;
            }
        });

        TopReq topReq = new TopReq();
        topReq.setDataType(2);
        // The presenter receives the adapter itself; the callback only logs the item count or the
        // error message.
        loader.loadAppPages(topReq, adapter, new ListCallback() {
            @Override
            public void onSuccess(List list, boolean refresh) {
                LoggerUtil.i("置顶数据2-成功 ：" + list.size());
            }

            @Override
            public void onEmpty(String errMsg, boolean refresh) {
                LoggerUtil.e(errMsg);
            }
        });
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Claims items with view type 101.
        return item.getViewType() == 101;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recomm2_top_list;
    }
}
