/*
 * Wraps the shipping-address network calls behind one screen: loading the list into a
 * MultiTypeAdapter, and updating, deleting, adding and saving an address. Each method subscribes
 * to one MineApi request with an ISubscriber and reports through the optional SaleListCallback. It
 * calls onSuccess(null, false) when the request succeeds and onEmpty with the error's display
 * message when it fails. Every method is void and returns at once; results arrive only in those
 * callbacks, and a null callback means they are dropped.
 */
package com.galdelio.module_mine.ui.site;

import com.galdelio.library_widget.AddressItem;
import android.os.Handler;

import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.req.AddressReq;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.module_mine.http.resp.bean.AddAddressTmpResp;
import com.galdelio.module_mine.http.resp.bean.AddressTmpResp;
import com.galdelio.module_mine.http.resp.bean.IntTmpResp;
import com.galdelio.module_mine.http.resp.bean.MinBooleanTmpResp;

import java.util.ArrayList;

public class AddressController {
    private final BaseActivity activity;// 该类需要的上下文环境

    public AddressController(BaseActivity activity) {
        this.activity = activity;
        pageImpl = new PageImpl();// 列表分页类
        handler = new Handler();
    }

    private PageImpl pageImpl; // 列表分页类
    private Handler handler; // UI 线程处理器

    /**
     * Replaces the adapter's whole data set with the server list and refreshes it; on failure the
     * adapter is left untouched and only the callback is told.
     */
    public void loadAddressList(MultiTypeAdapter mListAdapter,
                               SaleListCallback callback) {

        MineApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {

            @Override
            protected void onError(ApiException e) {

                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }

            }

            @Override
            protected void onSuccess(AddressTmpResp addressTmpResp) {
                ArrayList<AddressItem> datas = new ArrayList<>();
                // A null response, null data or a zero-size list all give an empty list, so the
                // adapter is cleared rather than keeping stale rows; for example, three old rows
                // and an empty reply leave zero rows.
                if (addressTmpResp == null || addressTmpResp.getData() == null || addressTmpResp.getData().size() <= 0) {
                    datas = new ArrayList<>();
                } else {
                    // The cast requires getData() to hold an ArrayList at runtime; the cast itself
                    // hands the same list object to the adapter.
                    datas = (ArrayList<AddressItem>) addressTmpResp.getData();
                }
                // 更新UI
                mListAdapter.setData(datas);
                mListAdapter.notifyDataSetChanged();

                if (callback != null) {
                    // Called for both the empty and the filled case, so the callback alone cannot
                    // tell them apart.
                    callback.onSuccess(null, false);
                }
            }
        });
    }

    /**
     * The boolean response body is never read, so any successful reply counts as success.
     */
    public void updateAddress(AddressReq addressReq, SaleListCallback callback) {

        MineApi.updateShippingAddress(addressReq).subscribe(new ISubscriber<MinBooleanTmpResp>(MinBooleanTmpResp.class) {
            @Override
            protected void onSuccess(MinBooleanTmpResp minBooleanTmpResp) {
                if (callback != null) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // 在这里处理错误情况
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });

    }


    /**
     * Only sends the delete request; the caller must reload the list itself, because no adapter is
     * touched here.
     */
    public void deleteAddress(IdReq idReq, SaleListCallback callback) {
        MineApi.deleteShippingAddress(idReq).subscribe(new ISubscriber<IntTmpResp>(IntTmpResp.class) {
            @Override
            protected void onSuccess(IntTmpResp intTmpResp) {

                if (callback != null) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // 在这里处理错误情况
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

        });
    }

    /**
     * The returned body is ignored; only success or failure reaches the callback.
     */
    public void addAddress(AddressReq addressReq, SaleListCallback callback) {
        MineApi.addShippingAddress(addressReq).subscribe(new ISubscriber<AddAddressTmpResp>(AddAddressTmpResp.class) {
            @Override
            protected void onSuccess(AddAddressTmpResp addAddressTmpResp) {
                if (callback != null) {
                    callback.onSuccess(null, false);
                }

            }

            @Override
            protected void onError(ApiException e) {
                // 在这里处理错误情况
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }

        });
    }

    /**
     * Sends the same update request with the same callback handling as updateAddress, so both
     * behave identically for a given AddressReq.
     */
    public void saveAddress(AddressReq addressReq, SaleListCallback callback) {

        MineApi.updateShippingAddress(addressReq).subscribe(new ISubscriber<MinBooleanTmpResp>(MinBooleanTmpResp.class) {
            @Override
            protected void onSuccess(MinBooleanTmpResp minBooleanTmpResp) {
                if (callback != null) {
                    callback.onSuccess(null, false);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // 在这里处理错误情况
                if (callback != null) {
                    callback.onEmpty(e.getDisplayMessage(), false);
                }
            }
        });
    }
}
