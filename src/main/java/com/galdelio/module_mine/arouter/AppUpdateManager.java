package com.galdelio.module_mine.arouter;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.entries.UpdateAppBean;
import com.galdelio.library_base.http.resp.UpdateBeanResp;
import com.galdelio.library_base.utils.CallUtils;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_network.utils.GsonUtils;
import com.galdelio.module_mine.ui.g.UpdateHttpClient;
import com.vector.update_app.d_2;
import com.vector.update_app.f_2;
import com.vector.update_app.g_2;
import com.vector.update_app.i.c;

public class AppUpdateManager {


    public static final AppUpdateManager getInstance() {
        return SingletonHolder.instance;
    }

    public f_2 updateManager;

    public void checkUpdate(CallUtils.Callback callback) {
        String url = ApiUrl.BASE_URL + "/app/version/download?type=1";
        LoggerUtil.i(ApiUrl.BASE_URL);
        LoggerUtil.i(url);
        f_2.c updateBuilder = new f_2.c();
        updateBuilder.s(AppManager.getAppManager().currentActivity());
        updateBuilder.u(new UpdateHttpClient());
        updateBuilder.A(url);
        updateBuilder.x(FileUtils.getSDCardPath() + "examplecorp/");
        updateBuilder.k(new com.vector.update_app.i.a() {
            @Override
            public void a(Exception e) {
                e.printStackTrace();
            }
        });
        updateBuilder.w(false);
        updateBuilder.v(null);
        updateBuilder.l();
        updateBuilder.y(-21411);
        updateBuilder.z(new c() {
            @Override
            public void a(d_2 updateInfo) {
                CallUtils.callbackOnThread(callback, "onSuccess");
            }
        });
        updateBuilder.B();
        updateManager = updateBuilder
                .a();
        updateManager.b(new g_2() {


            @Override
            protected void a(d_2 updateApp, f_2 updateAppManager) {
                updateAppManager.f(false);
            }


            @Override
            protected d_2 e(String httpResponse) {
                BaseResponse<UpdateAppBean> updateAppModel = GsonUtils.stringToObject(httpResponse, UpdateBeanResp.class);
                d_2 update = new d_2();
                try {
                    String versionCode = updateAppModel.getData().getVersionName();
                    update.setUpdate(updateAppModel.getData().getUpdateStatus() != 0 ? "Yes" : "No")
                            .setVersionCode(updateAppModel.getData().getVersionCode())
                            .setNewVersion(versionCode)
                            .setApkFileUrl(updateAppModel.getData().getDownloadUrl())
                            .setUpdateLog(updateAppModel.getData().getModifyContent())
                            .setTargetSize(updateAppModel.getData().getApkSize() + "")
                            .setConstraint(updateAppModel.getData().getUpdateStatus() == 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return update;
            }

            @Override
            public void b(String content) {
                CallUtils.callbackOnThread(callback, "onSuccess");
            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }
        });
    }

    private static class SingletonHolder {
        private static final AppUpdateManager instance = new AppUpdateManager();
    }
}
