// Stand-in for LiteAV internals (LiteAVSDK_Professional needs a device and native code); what the
// project's patched com.tencent.liteav.a.a calls.
// The beauty filter interface the SDK gets from com.tencent.liteav.a.a.b(Context).
package com.tencent.liteav.beauty.b;

public interface u {
}
