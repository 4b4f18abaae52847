// Stand-in for LiteAV's AEKit/Pitu beauty module (only in LiteAVSDK_Enterprise, which is not served, and
// native code on a device); what the project's com.tencent.liteav.a.a calls.
package com.tencent.ttpic.openapi.manager;

public class FeatureManager {
    public static boolean loadBasicFeatures() { return false; }

    public enum Features {
        PARTICLE_SYSTEM, GAMEPLAY;

        public boolean init() { return false; }
    }
}
