/*
 * Sets up the AEModule effects library once, under a lock on the class and the volatile flag a.
 * The licence file must exist first; resource directories come from i.g() and are used only when
 * that path exists, otherwise the library defaults stay. Once the module is initialized, features
 * and two detectors are installed and the library version is kept in c for a() to return.
 */
package com.tencent.liteav.a;

import android.content.Context;

import com.tencent.aekit.api.standard.AEModule;
import com.tencent.aekit.api.standard.AEModuleConfig;
import com.tencent.aekit.api.standard.ai.AIManager;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.basic.util.TXCCommonUtil;
import com.tencent.liteav.basic.util.i;
import com.tencent.liteav.beauty.b.u;
import com.tencent.ttpic.AEBaseConfig;
import com.tencent.ttpic.baseutils.log.LogUtils;
import com.tencent.ttpic.openapi.manager.FeatureManager;
import com.tencent.ttpic.openapi.ttpicmodule.handdetector.PTHandDetector;
import com.tencent.ttpic.openapi.ttpicmodule.segment.PTSegmenter;
import com.tencent.ttpic.util.FilterUtils;

import java.io.File;

public class a {
    /**
     * Library version, empty until initialization succeeds.
     */
    private static String c = "";
    private static String b = "TXCBuildsUtil";
    /**
     * Becomes true only after a full successful setup and is never reset here, so later calls skip
     * all work.
     */
    public static volatile boolean a = false;

    /**
     * Returns the flag; a missing licence returns false without setting it, so a later call tries
     * again.
     */
    public static boolean a(Context context) {
        synchronized (a.class) {
            if (!a) {
                if (!FilterUtils.fileIsExists(context, TXCCommonUtil.pituLicencePath)) {
                    TXCLog.e(b, "lincence don't exist! " + TXCCommonUtil.pituLicencePath);
                    return a;
                }
                // An absolute licence path, such as one starting with "/", gives 2, any other path
                // gives 0; the value goes to setLicense with the path.
                int type = TXCCommonUtil.pituLicencePath.startsWith("/") ? 2 : 0;
                String pituResFilePath = i.g();
                AEModuleConfig config = null;
                if (a(pituResFilePath)) {
                    config = AEModuleConfig.newBuilder()
                            .setLutDir(pituResFilePath)
                            .setModelDir(pituResFilePath)
                            .setSoDir(pituResFilePath)
                            .setLicense(TXCCommonUtil.pituLicencePath, type)
                            .build();
                    TXCLog.e(b, "Pitu init, lutDir = " + pituResFilePath + " modelDir = " + pituResFilePath);
                } else {
                    config = AEModuleConfig.newBuilder()
                            .setLicense(TXCCommonUtil.pituLicencePath, type)
                            .build();
                    TXCLog.e(b, "Pitu init, lutDir = default  modelDir = default");
                }
                // The module is initialized before its context is read back for AEBaseConfig, so
                // this order must hold.
                AEModule.initialize(context, config);
                AEModule.setContext(context);
                AEBaseConfig.setContext(AEModule.getContext());
                LogUtils.setEnable(false);
                FeatureManager.loadBasicFeatures();
                FeatureManager.Features.PARTICLE_SYSTEM.init();
                FeatureManager.Features.GAMEPLAY.init();
                AIManager.installDetector(PTSegmenter.class);
                AIManager.installDetector(PTHandDetector.class);
                c = AEModule.getVersion();
                // Set last so a failure in any earlier step leaves the flag false.
                a = true;
                TXCLog.e(b, "Pitu init success, version = " + c);
            }
            return a;
        }
    }

    /**
     * Ignores context and returns a new instance on every call.
     */
    public static u b(Context context) {
        return new com.tencent.rtmp.a.a();
    }

    public static String a() {
        return c;
    }

    /**
     * Null or empty gives false, otherwise File.exists decides, so "" never reaches File.
     */
    private static boolean a(String dirPath) {
        if (null == dirPath || dirPath.length() == 0) {
            return false;
        }
        File lutFile = new File(dirPath);
        return lutFile.exists();
    }
}
