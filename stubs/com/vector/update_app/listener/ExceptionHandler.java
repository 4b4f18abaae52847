// Stand-in for the app-update library's ExceptionHandler (see com.vector.update_app.HttpManager).
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
