/*
 * Wraps backend endpoints as static methods. Each one builds a BaseRequest with
 * getCommonRequestHead, names the endpoint path with setMethod, and hands the request to one of
 * the inherited getResponseApp, postResponseApp or postFormResponseApp helpers, returning their
 * untyped Observable. Methods sent through postResponseApp pass null to the header builder and put
 * their argument in the body. Each getResponseApp method that takes an argument passes it to
 * getCommonRequestHead instead and sets no body from it. No method subscribes to the Observable it
 * returns.
 */
package com.tencent.http;

import com.galdelio.library_base.base.BaseApi;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_network.base.reqeust.BaseRequest;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.tencent.http.entries.SolitaireEntry;
import com.tencent.http.req.CustomerReq;

import io.reactivex.Observable;

public class HomeApi extends BaseApi {

    /**
     * Sends customerReq as the body rather than through getCommonRequestHead, like every
     * postResponseApp call in this class.
     */
    public static Observable myFans(CustomerReq customerReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("home/personal/myFans");
        baseRequest.setBody(customerReq);
        return postResponseApp(baseRequest);
    }

    /**
     * findProductReq goes only to getCommonRequestHead, and no body is set before getResponseApp.
     */
    public static Observable graphicInformation(FindProductReq findProductReq) {
        BaseRequest baseRequest = getCommonRequestHead(findProductReq);
        baseRequest.setMethod("home/graphicInformation/info");
        return getResponseApp(baseRequest);
    }

    public static Observable queryCustomer(CustomerReq findProductReq) {
        BaseRequest baseRequest = getCommonRequestHead(findProductReq);
        baseRequest.setMethod("customerService/queryCustomer");
        return getResponseApp(baseRequest);
    }

    public static Observable solitaire(SolitaireEntry findProductReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("fanclub/group/activity/solitaire");
        baseRequest.setBody(findProductReq);
        return postResponseApp(baseRequest);
    }

    /**
     * Takes no input: the header is built from null and the body is explicitly set to null.
     */
    public static Observable groupId() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("fanclub/group/groupId");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    /**
     * Shares its path with the CustomerReq overload below, and the compiler picks between them by
     * the argument's declared type.
     */
    public static Observable groupThresholdSorts(FindProductReq postPicsReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("fanclub/group/groupThresholdSorts");
        baseRequest.setBody(postPicsReq);
        return postResponseApp(baseRequest);
    }


    public static Observable delGroupThresholdSorts(FindProductReq postPicsReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("fanclub/group/delGroupThresholdSorts");
        baseRequest.setBody(postPicsReq);
        return postResponseApp(baseRequest);
    }

    public static Observable saveGroupThresholdSorts(CustomerReq findProductReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("fanclub/group/saveGroupThresholdSorts");
        baseRequest.setBody(findProductReq);
        return postResponseApp(baseRequest);
    }

    public static Observable groupThresholdSorts(CustomerReq findProductReq) {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("fanclub/group/groupThresholdSorts");
        baseRequest.setBody(findProductReq);
        return postResponseApp(baseRequest);
    }

    public static Observable sortsLists() {
        BaseRequest baseRequest = getCommonRequestHead(null);
        baseRequest.setMethod("fanclub/group/sortsLists");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

    /**
     * Passes postPicsReq to both getCommonRequestHead and setBody, and is the only call routed
     * through postFormResponseApp.
     */
    public static Observable getPersonalHomepageDetails(LinkeReq postPicsReq) {
        BaseRequest baseRequest = getCommonRequestHead(postPicsReq);
        baseRequest.setMethod("lcpublic/home/personal/getPersonalHomepageDetails");
        baseRequest.setBody(postPicsReq);

        return postFormResponseApp(baseRequest);
    }

    /**
     * taskEntry feeds only the header builder, and the body is set to null before getResponseApp.
     */
    public static Observable getGuildByUserIdWithParam(FindProductReq taskEntry) {
        BaseRequest baseRequest = getCommonRequestHead(taskEntry);
        baseRequest.setMethod("userGuild/getGuildByUserId");
        baseRequest.setBody(null);
        return getResponseApp(baseRequest);
    }

}
