package com.galdelio.module_live.widget.Livedialognew.user;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.http.req.AddressReq;

import java.util.ArrayList;

/**
 * Saves a new shipping address through the server: success reaches onSuccess with an empty list,
 * a refusal reaches onEmpty with the server's message.
 */
public class AddressPresenter {

    public void addAddress(AddressReq req, CommentCallback callback) {
        LiveApi.addShippingAddress(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse response) {
                callback.onSuccess(new ArrayList(), true);
            }

            @Override
            protected void onError(ApiException e) {
                callback.onEmpty(e.getDisplayMessage(), true);
            }
        });
    }
}
