/*
 * Keeps two lazily built ServiceApi objects for ApiUrl.BASE_URL, one from the helper's create and
 * one from createUpload. Each is built on the first call to its getter and reused on later calls.
 */
package com.galdelio.library_network;

import com.galdelio.library_network.manager.RetrofitCreateRxJavaHelper;
import com.galdelio.library_network.utils.ApiUrl;

public class RetrofitUtils {

    /**
     * 单例的ServiceApi
     */
    public static ServiceApi mServiceApi = null;

    public static ServiceApi mServiceApi2 = null;

    public static class SingleTone {

        /**
         * The field is public, so setting it back to null makes the next call build a new
         * instance.
         */
        public static ServiceApi getInstance() {
            if (mServiceApi == null) {
                mServiceApi = RetrofitCreateRxJavaHelper.getInstance().create(ApiUrl.BASE_URL, ServiceApi.class);
            }
            return mServiceApi;
        }
        public static ServiceApi getInstanceUpload() {
            if (mServiceApi2 == null) {
                mServiceApi2 = RetrofitCreateRxJavaHelper.getInstance().createUpload(ApiUrl.BASE_URL, ServiceApi.class);
            }
            return mServiceApi2;
        }


    }
}
