package com.galdelio.module_mine.ui.g;

import com.galdelio.library_log.LoggerUtil;

import java.io.File;
import java.util.Map;

import n.e0;
import n.f_2;
import n.g0;

/**
 * Each method builds a request for url, attaches params where given, and forwards the failure
 * message or the result to callback.
 */
public class UpdateHttpClient implements com.vector.update_app.c {
    @Override
    public void asyncGet(String url, Map<String, String> params, com.vector.update_app.c.a callback) {
        g.h.a.a.b.c builder = g.h.a.a.a.b();
        builder.a(url);
        // The cast requires the builder returned here to be this subtype; any other type throws
        // ClassCastException.
        g.h.a.a.b.a getBuilder = (g.h.a.a.b.a) builder;
        getBuilder.d(params);
        getBuilder.c().b(new g.h.a.a.c.c() {
            @Override
            public void d(f_2 call, g0 response, Exception e, int id) {
                // Only the get path logs; post and download pass the message straight to the
                // callback.
                LoggerUtil.i(g(e, response));
                callback.onError(g(e, response));
            }

            @Override
            public void e(String response, int id) {
                LoggerUtil.i(response);
                callback.a(response);
            }
        });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, com.vector.update_app.c.a callback) {
        g.h.a.a.b.c builder = g.h.a.a.a.h();
        builder.a(url);
        g.h.a.a.b.d_2 postBuilder = (g.h.a.a.b.d_2) builder;
        postBuilder.c(params);
        postBuilder.b().b(new g.h.a.a.c.c() {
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
    public void download(String url, String path, String fileName, com.vector.update_app.c.b callback) {
        g.h.a.a.b.c builder = g.h.a.a.a.b();
        builder.a(url);
        ((g.h.a.a.b.a) builder).c().b(new g.h.a.a.c.b(path, fileName) {
            @Override
            public void a(float progress, long total, int id) {
                callback.a(progress, total);
            }

            @Override
            public void c(e0 request, int id) {
                // super runs first so the handler's own pre-request step happens before
                // callback.c().
                super.c(request, id);
                callback.c();
            }

            @Override
            public void d(f_2 call, g0 response, Exception e, int id) {
                callback.onError(g(e, response));
            }

            @Override
            public void e(File response, int id) {
                // The File produced by the handler is handed on unchanged.
                callback.b(response);
            }
        });
    }
}
