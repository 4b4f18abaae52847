package com.galdelio.module_home.http;

import com.galdelio.library_log.LoggerUtil;

import java.io.File;
import java.util.Map;

import n.e0;
import n.f_2;
import n.g0;

public class UpdateHttpClient implements com.vector.update_app.c {

    /**
     * GET variant. Unlike asyncPost, it logs both the error text and the raw response before
     * passing them on.
     */
    @Override
    public void asyncGet(String url, Map<String, String> params, final com.vector.update_app.c.a callback) {
        g.h.a.a.b.c requestBuilder = g.h.a.a.a.b();
        requestBuilder.a(url);
        g.h.a.a.b.a getBuilder = (g.h.a.a.b.a) requestBuilder;
        getBuilder.d(params);
        getBuilder.c().b(new g.h.a.a.c.c() {
            @Override
            public void d(f_2 call, g0 response, Exception e, int id) {
                // g(e, response) is evaluated twice: once for the log and once for the callback.
                LoggerUtil.i2(g(e, response));

                callback.onError(g(e, response));
            }

            @Override
            public void e(String response, int id) {
                LoggerUtil.i2(response);
                callback.a(response);
            }
        });
    }

    /**
     * POST variant. Neither path logs, unlike asyncGet.
     */
    @Override
    public void asyncPost(String url, Map<String, String> params, final com.vector.update_app.c.a callback) {
        g.h.a.a.b.c requestBuilder = g.h.a.a.a.h();
        requestBuilder.a(url);
        g.h.a.a.b.d_2 postFormBuilder = (g.h.a.a.b.d_2) requestBuilder;
        postFormBuilder.c(params);
        postFormBuilder.b().b(new g.h.a.a.c.c() {
            @Override
            public void d(f_2 call, g0 response, Exception e, int id) {
                callback.onError(g(e, response));
            }

            @Override
            public void e(String response, int id) {
                callback.a(response);
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final com.vector.update_app.c.b callback) {
        // Download uses a GET builder. path and fileName go to the callback object's constructor,
        // not to the request.
        g.h.a.a.b.c getBuilder = g.h.a.a.a.b();
        getBuilder.a(url);
        ((g.h.a.a.b.a) getBuilder).c().b(new g.h.a.a.c.b(path, fileName) {
            @Override
            public void a(float progress, long total, int id) {
                callback.a(progress, total);
            }

            @Override
            public void c(e0 request, int id) {
                // super.c runs before the update callback, so the base class's handling of this
                // step is kept.
                super.c(request, id);
                callback.c();
            }

            @Override
            public void d(f_2 call, g0 response, Exception e, int id) {
                callback.onError(g(e, response));
            }

            @Override
            public void e(File response, int id) {
                callback.b(response);
            }
        });
    }

}
