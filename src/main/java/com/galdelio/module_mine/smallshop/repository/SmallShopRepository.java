/*
 * Wraps the HomeApi2 calls used by the small-shop screens and turns each response into
 * ListCallback or ObjectCallback calls. The three paged loaders share one pageInfo: a refresh
 * resets it, a load-more advances it and a failed load-more steps it back. The page number and
 * size are then written into the request as strings. On success these loaders put the rows into
 * the passed adapter themselves, replacing on refresh and appending on load-more, before calling
 * onSuccess; an empty first page goes to onEmpty instead and leaves the adapter untouched. Every
 * onEmpty call here passes isFail false, and every onSuccess passes isCanLoadMore false.
 */
package com.galdelio.module_mine.smallshop.repository;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.ObjectCallback;
import com.galdelio.module_home.http.req.CategoryReq;
import com.galdelio.module_home.http.req.CommodityListReq;
import com.galdelio.module_mine.http.entries.SmallShopClassifyRightBean;
import com.galdelio.module_mine.http.entries.SmallShopVipGoodsBean;
import com.galdelio.module_mine.http.entries.VipMembersBean;
import com.galdelio.module_mine.http.resp.SnallShopClassifyLeftResp;
import com.galdelio.module_mine.http.resp.SnallShopClassifyRightResp;
import com.galdelio.module_mine.http.resp.SnallShopVipGoodsResp;
import com.galdelio.module_mine.http.resp.VipMembersResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;

import java.util.List;

public class SmallShopRepository {
    /**
     * Shared by loadVipMembers, loadClassifyGoods and loadVipGoods, so loading pages of two lists
     * through one instance moves the same page number.
     */
    private PageImpl pageInfo = new PageImpl();

    //所有类别列表
    public void loadCategories(ListCallback callback,String vId) {
        CategoryReq req = new CategoryReq();
        req.setShopId(vId);
        HomeApi2.getProductCategory(req).subscribe(new ISubscriber<SnallShopClassifyLeftResp>(SnallShopClassifyLeftResp.class) {
            @Override
            protected void onSuccess(SnallShopClassifyLeftResp resp) {
                if (callback != null) {
                    callback.onSuccess(resp.getData(), false);
                }
            }

            @Override
            protected void onError(ApiException error) {
                if (callback != null) {
                    // A request error is reported through onEmpty with the display message, so the
                    // caller treats it like having no data.
                    callback.onEmpty(error.getDisplayMessage(), false);
                }
            }
        });
    }

    //商家权益
    public void loadVipMembers(boolean refresh, String userId, UnionReq req, MultiTypeAdapter adapter, ListCallback callback) {
        // The page is moved before the request is built, so the request already carries the new
        // page number.
        if (refresh) { //刷新

            pageInfo.resetZero();
        } else {                      //加载
            pageInfo.nextZeroPage();
        }
        req.setPageNumber(pageInfo.zeroPage + "");
        req.setPageSize(pageInfo.size + "");
        req.setStale(userId);
        HomeApi2.findShopRightsPage(req).subscribe(new ISubscriber<VipMembersResp>(VipMembersResp.class) {
            @Override
            protected void onError(ApiException error) {
                if (!refresh) {
                    // For example, if the load-more moved zeroPage to 2 and then failed, it drops
                    // back to 1 and the next load-more asks for 2 again. A failed refresh is not
                    // stepped back, since it was reset.
                    pageInfo.zeroPage--;
                }
                if (callback != null) {
                    callback.onEmpty(error.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(VipMembersResp resp) {

                List<VipMembersBean.RecordsDTO> VipMembersBeans = resp.getData().getRecords();
                if (refresh) {
                    // An empty refresh reports onEmpty with the text "null" and returns before
                    // setData, so rows from an earlier load stay in the adapter.
                    if (resp.getData().getRecords().size() == 0) {
                        if (callback != null) {
                            callback.onEmpty("null", false);
                        }
                        return;
                    }
                    adapter.setData(VipMembersBeans);
                    adapter.notifyDataSetChanged();

                } else {
                    // An empty load-more page still goes through addAll and onSuccess, so the
                    // caller keeps showing its list.
                    adapter.addAll(VipMembersBeans);
                    adapter.notifyDataSetChanged();
                }

                if (callback != null) {
                    callback.onSuccess(VipMembersBeans, false);
                }
            }
        });

    }

    // 根据类别获取分类商品
    public void loadClassifyGoods(boolean refresh, CommodityListReq req, MultiTypeAdapter adapter, ListCallback callback) {
        if (refresh) {
            pageInfo.resetZero();
        } else {
            pageInfo.nextZeroPage();
        }
        // This request type takes the page through setPageNum, where the other loaders use
        // setPageNumber.
        req.setPageNum(pageInfo.zeroPage + "");
        req.setPageSize(pageInfo.size + "");
        HomeApi2.getLeShopList(req).subscribe(new ISubscriber<SnallShopClassifyRightResp>(SnallShopClassifyRightResp.class) {
            @Override
            protected void onError(ApiException error) {
                if (!refresh) {
                    // Same step-back as in loadVipMembers, so a retried load-more asks for the
                    // page that failed.
                    pageInfo.zeroPage--;
                }
                if (callback != null) {
                    callback.onEmpty(error.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(SnallShopClassifyRightResp resp) {
                List<SmallShopClassifyRightBean> items = resp.getData();
                if (refresh) {
                    // An empty first page skips setData, and the fragment's onEmpty then hides the
                    // list on refresh.
                    if (resp.getData().size() == 0) {
                        if (callback != null) {
                            callback.onEmpty("null", false);
                        }
                        return;
                    }
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();


                } else {
                    adapter.addAll(items);
                    adapter.notifyDataSetChanged();
                }

                if (callback != null) {
                    callback.onSuccess(items, false);
                }
            }
        });

    }

    //开通会员
    public void loadUnionResult(UnionReq req, ObjectCallback callback) {
        // A single unpaged call: the whole response object goes to the callback, and the shared
        // pageInfo is not touched.
        HomeApi2.setVipContract(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                if (callback != null) {
                    callback.onSuccess(resp);
                }

            }

            @Override
            protected void onError(ApiException error) {
                if (callback != null) {
                    callback.onEmpty(error.getDisplayMessage(), false);
                }
            }
        });

    }

    /**
     * Same paging and adapter handling as loadClassifyGoods, with the page written through
     * setPageNumber.
     */
    public void loadVipGoods(boolean refresh, UnionReq req, MultiTypeAdapter adapter, ListCallback callback) {
        if (refresh) {
            pageInfo.resetZero();
        } else {
            pageInfo.nextZeroPage();
        }
        req.setPageNumber(pageInfo.zeroPage + "");
        req.setPageSize(pageInfo.size + "");

        HomeApi2.getVipCommodityList(req).subscribe(new ISubscriber<SnallShopVipGoodsResp>(SnallShopVipGoodsResp.class) {
            @Override
            protected void onError(ApiException error) {
                if (!refresh) {
                    pageInfo.zeroPage--;
                }
                if (callback != null) {
                    callback.onEmpty(error.getDisplayMessage(), false);
                }
            }

            @Override
            protected void onSuccess(SnallShopVipGoodsResp resp) {
                List<SmallShopVipGoodsBean> itemList = resp.getData();
                if (refresh) {
                    // An empty first page goes to onEmpty and leaves the adapter holding whatever
                    // it had before.
                    if (resp.getData().size() == 0) {
                        if (callback != null) {
                            callback.onEmpty("null", false);
                        }
                        return;
                    }
                    adapter.setData(itemList);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(itemList);
                    adapter.notifyDataSetChanged();
                }

                if (callback != null) {
                    callback.onSuccess(itemList, false);
                }
            }
        });

    }
}
