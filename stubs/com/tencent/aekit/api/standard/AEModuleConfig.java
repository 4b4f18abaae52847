// Stand-in for LiteAV's AEKit/Pitu beauty module (only in LiteAVSDK_Enterprise, which is not served, and
// native code on a device); what the project's com.tencent.liteav.a.a calls.
package com.tencent.aekit.api.standard;

public class AEModuleConfig {
    public String lutDir, modelDir, soDir, license;
    public int licenseType;

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final AEModuleConfig c = new AEModuleConfig();
        public Builder setLutDir(String d) { c.lutDir = d; return this; }
        public Builder setModelDir(String d) { c.modelDir = d; return this; }
        public Builder setSoDir(String d) { c.soDir = d; return this; }
        public Builder setLicense(String path, int type) { c.license = path; c.licenseType = type; return this; }
        public AEModuleConfig build() { return c; }
    }
}
