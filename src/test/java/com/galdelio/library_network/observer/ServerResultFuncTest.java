/*
 * Checks how backend bodies pass through ServerResultFunc. An errorCode of 200 or 0 passes the
 * same ResponseBody on, still readable. Any other code throws a ServerException, which
 * ExceptionEngine turns into an ApiException carrying the server's code and message. An
 * ISubscriber reports a body that fails to parse through onError as a PARSE_ERROR.
 */
package com.galdelio.library_network.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.exception.ExceptionEngine;
import com.galdelio.library_network.exception.ServerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** The success codes the app accepts from its backend, and the error path to the subscriber. */
@RunWith(RobolectricTestRunner.class)
public class ServerResultFuncTest {
    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void codes200And0PassTheBodyOnStillReadable() throws Exception {
        for (String json : new String[]{"{\"errorCode\":200,\"data\":\"a\"}", "{\"errorCode\":0,\"data\":\"a\"}"}) {
            ResponseBody b = body(json);
            assertSame(b, new ServerResultFunc<ResponseBody>().apply(b));
            // Reading the whole body after apply proves apply left it unconsumed, so a later stage
            // can still parse it.
            assertEquals(json, b.string());
        }
    }

    @Test
    public void anyOtherCodeBecomesAnApiExceptionWithTheServersCodeAndMessage() {
        try {
            new ServerResultFunc<ResponseBody>().apply(body("{\"errorCode\":401,\"message\":\"token expired\"}"));
            fail();
        } catch (ServerException e) {
            // The numeric code 401 comes back from the engine as the string "401", and the
            // server's message becomes the display text.
            ApiException api = ExceptionEngine.handleException(e);
            assertEquals("401", api.getErrorCode());
            assertEquals("token expired", api.getDisplayMessage());
        }
    }

    @Test
    public void aBodyThatDoesNotParseReachesOnErrorAsAParseError() {
        final ApiException[] got = new ApiException[1];
        ISubscriber<BaseResponse> s = new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override protected void onSuccess(BaseResponse r) { fail("no success for a broken body"); }
            @Override protected void onError(ApiException e) { got[0] = e; }
        };
        // The broken body goes through onNext; parsing fails inside the subscriber, which hands a
        // PARSE_ERROR ApiException to onError instead of calling onSuccess.
        s.onNext(body("{not json"));
        assertEquals(ExceptionEngine.PARSE_ERROR, got[0].getErrorCode());

        got[0] = null;
        // A plain exception given to onError is not wrapped and forwarded, so got stays null.
        s.onError(new IllegalStateException("not an ApiException"));
        assertNull("only ApiExceptions are forwarded", got[0]);
    }
}
