// Stand-in for LiteAV internals (LiteAVSDK_Professional needs a device and native code); what the
// project's patched com.tencent.liteav.a.a calls.
// The SDK's plain beauty filter (com.tencent.liteav.beauty.b.u); nothing to draw without a renderer.
package com.tencent.rtmp.a;

import com.tencent.liteav.beauty.b.u;

public class a implements u {
}
