/*
 * Loads and changes the user's social lists, meaning blocked users, fans and followed users,
 * through MineApi, and writes the results straight into a MultiTypeAdapter. Each method subscribes
 * to one API call. Failures go to callback.onEmpty with the error's display message, and successes
 * update the adapter before calling callback.onSuccess. loadFans and loadFocus share one PageImpl,
 * so a reset or next-page call on either one moves the page for both. Fan and followed entries are
 * flattened into FansInfo rows: view type 1 is a user row, and view type 0 is a single row added
 * when the first page is empty.
 */
package com.galdelio.module_mine.arouter;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.module_home.http.ObjectCallback;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.entries.BlackListEntry;
import com.galdelio.module_mine.http.entries.FansEntry;
import com.galdelio.module_mine.http.entries.FocusEntry;
import com.galdelio.module_mine.http.req.GroupReq;
import com.galdelio.module_mine.http.resp.BlackListResp;
import com.galdelio.module_mine.http.resp.bean.CollectResultTmpResp;
import com.galdelio.module_mine.http.resp.bean.FansTmpResp;
import com.galdelio.module_mine.http.resp.bean.FocusTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.model.FansInfo;

import java.util.ArrayList;
import java.util.List;

public class UserRelationRepository {
    /**
     * Shared paging state: resetZero and nextZeroPage move zeroPage, and size is sent as the page
     * size.
     */
    private PageImpl page = new PageImpl();

    public UserRelationRepository() {
        new Handler();
    }


    /**
     * Sends the request through MineApi.deleteUserBlock and hands the raw StringTmpResp to the
     * callback on success.
     */
    public void requestUnion(UnionReq unionReq, ObjectCallback callback) {
        MineApi.deleteUserBlock(unionReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {
                if (callback != null) {
                    callback.onSuccess(stringTmpResp);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }


    /**
     * Loads the whole list in one call with no page number, so resetAll only chooses between
     * replacing the adapter's rows and appending to them.
     */
    public void loadBlackList(boolean resetAll, MultiTypeAdapter multiAdapter, SaleListCallback callback) {
        MineApi.queryUserList().subscribe(new ISubscriber<BlackListResp>(BlackListResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }


            @Override
            protected void onSuccess(BlackListResp blackListEntryBaseResponse) {
                List<BlackListEntry> list = blackListEntryBaseResponse.getData();
                if (resetAll) {
                    // An empty first load reports onEmpty with the literal text "null" and returns
                    // without touching the adapter. Rows already shown stay in place, and
                    // onSuccess is not called.
                    if (blackListEntryBaseResponse.getData().size() == 0) {
                        if (callback != null) {
                            callback.onEmpty("null", false);
                        }
                        return;
                    } else {

                        multiAdapter.setData(list);

                    }
                    multiAdapter.notifyDataSetChanged();
                } else {

                    // Appended rows are not checked against rows already held by the adapter.
                    multiAdapter.addAll(list);
                    multiAdapter.notifyDataSetChanged();
                }
                if (callback != null) {
                    // Unlike the fans and focus loads, this passes the loaded list itself to the
                    // callback.
                    callback.onSuccess(list, false);
                }

            }
        });
    }

    /**
     * Fetches one page of a user's fans. Before the request is filled in, the shared page goes
     * back to the first page when resetAll is true and moves forward by one otherwise.
     */
    public void loadFans(boolean resetAll, LinkeReq req, MultiTypeAdapter multiAdapter, SaleListCallback callback) {
        if (resetAll) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        req.setPageSize("" + page.size);
        req.setPageNumber("" + page.zeroPage);
        // hideFocus is true only when the request names a user, local user info exists, and the
        // two ids differ. For a logged-in id of 42, a request id of "42" gives false, "7" gives
        // true, and an empty request id gives false.
        boolean hideFocus = false;
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (TextUtils.isEmpty(req.getUserId()) || userInfoDB == null) {
            hideFocus = false;
            //是否为自己粉丝的判断
        } else if ((req.getUserId().equals("" + userInfoDB.getUserId()))) {
            hideFocus = false;
        } else {
            hideFocus = true;
        }

        req.setPageNumber("" + page.zeroPage);
        req.setPageSize("" + page.size);
        // Copied into an effectively final local so the anonymous subscriber can read it.
        boolean finalHideFocus = hideFocus;
        MineApi.getMyFans(req).subscribe(new ISubscriber<FansTmpResp>(FansTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(FansTmpResp fansTmpResp) {

                // Each entry becomes a row of view type 1. Rows whose param is null keep only the
                // id and hideFocus.
                List<FansEntry.ContentBean> list = fansTmpResp.getData().getContent();
                List<FansInfo> tmp = new ArrayList<>();
                for (FansEntry.ContentBean bean : list) {
                    FansInfo fansInfo = new FansInfo();
                    fansInfo.setViewType(1);
                    fansInfo.setId(bean.getId());
                    fansInfo.setHideFocus(finalHideFocus);
                    if (bean.getParam() != null) {
                        fansInfo.setAnchorUserId(bean.getParam().getUserId());
                        fansInfo.setAvatar(bean.getParam().getAvatar());
                        fansInfo.setFansName(bean.getParam().getUserName());
                        fansInfo.setMedalUrl(bean.getParam().getMedalUrl());
                        fansInfo.setFansNumber(bean.getParam().getNumberOfFans());
                        fansInfo.setLikeNumber(bean.getParam().getLikes());
                        fansInfo.setFocus(bean.getParam().isIfFollow());
                        fansInfo.setUserId(bean.getParam().getUserId());
                    }
                    tmp.add(fansInfo);
                }

                // On a reset, an empty page gets one row of view type 0 so the adapter still has
                // something to show. Paging calls append their rows without adding this row.
                if (resetAll) {
                    if (tmp.size() == 0) {
                        FansInfo fansInfo = new FansInfo();
                        fansInfo.setViewType(0);
                        tmp.add(fansInfo);
                    }
                    multiAdapter.setData(tmp);
                    multiAdapter.notifyDataSetChanged();
                } else {

                    multiAdapter.addAll(tmp);
                    multiAdapter.notifyDataSetChanged();
                }
                boolean isEnd;
                if (page.size > list.size()) {
                    isEnd = false;
                } else {
                    isEnd = true;
                }
                if (callback != null) {
                    // The adapter already holds the rows, so null is passed in place of the list.
                    callback.onSuccess(null, isEnd);
                }
            }
        });

    }

    /**
     * Follows the same flow as loadFans for the followed-user list, with the same shared page and
     * hideFocus rule, but uses getFollowList and a GroupReq.
     */
    public void loadFocus(boolean resetAll, GroupReq req, MultiTypeAdapter multiAdapter, SaleListCallback callback) {
        if (resetAll) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }
        req.setPageSize("" + page.size);
        req.setPageNumber("" + page.zeroPage);

        boolean hideFocus = false;
        UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
        if (TextUtils.isEmpty(req.getUserId()) || userInfoDB == null) {
            hideFocus = false;
            //是否为自己粉丝的判断
        } else if ((req.getUserId().equals("" + userInfoDB.getUserId()))) {
            hideFocus = false;
        } else {
            hideFocus = true;
        }

        req.setPageNumber("" + page.zeroPage);
        req.setPageSize("" + page.size);
        boolean finalHideFocus = hideFocus;
        MineApi.getFollowList(req).subscribe(new ISubscriber<FocusTmpResp>(FocusTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(FocusTmpResp focusTmpResp) {
                // Each entry becomes a row of view type 1, filled from its param.
                List<FocusEntry.contentBean> list = focusTmpResp.getData().getContent();
                List<FansInfo> tmp = new ArrayList<>();
                for (FocusEntry.contentBean bean : list) {
                    FansInfo fansInfo = new FansInfo();
                    fansInfo.setViewType(1);
                    fansInfo.setHideFocus(finalHideFocus);
                    fansInfo.setAnchorUserId(bean.getParam().getUserId());
                    fansInfo.setAvatar(bean.getParam().getAvatar());
                    fansInfo.setFansName(bean.getParam().getUserName());
                    fansInfo.setMedalUrl(bean.getParam().getMedalUrl());
                    fansInfo.setId(bean.getId());
                    fansInfo.setAnchorUserId(bean.getParam().getUserId());
                    fansInfo.setFansNumber(bean.getParam().getNumberOfFans());
                    fansInfo.setLikeNumber(bean.getParam().getLikes());
                    fansInfo.setAnchorUserId(bean.getParam().getUserId());
                    tmp.add(fansInfo);
                }

                // Adds the same placeholder row as loadFans when a reset returns an empty page.
                if (resetAll) {
                    if (tmp.size() == 0) {
                        FansInfo fansInfo = new FansInfo();
                        fansInfo.setViewType(0);
                        tmp.add(fansInfo);
                    }
                    multiAdapter.setData(tmp);
                    multiAdapter.notifyDataSetChanged();
                } else {

                    multiAdapter.addAll(tmp);
                    multiAdapter.notifyDataSetChanged();
                }
                boolean isEnd;
                if (page.size > list.size()) {
                    isEnd = false;
                } else {
                    isEnd = true;
                }
                if (callback != null) {
                    callback.onSuccess(null, isEnd);
                }
            }
        });
    }

    /**
     * Sends the request through MineApi.unFollow. Success is reported with a null list and false
     * and leaves every adapter unchanged, so the caller must update its own rows.
     */
    public void collect(LinkeReq req, SaleListCallback callback) {
        MineApi.unFollow(req).subscribe(new ISubscriber<CollectResultTmpResp>(CollectResultTmpResp.class) {
            @Override
            protected void onSuccess(CollectResultTmpResp collectResultTmpResp) {
                if (callback != null) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }

}
