// Stand-in for the app-update library's dialog listener (see com.vector.update_app.HttpManager):
// told when the user closes the update notice without updating.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
