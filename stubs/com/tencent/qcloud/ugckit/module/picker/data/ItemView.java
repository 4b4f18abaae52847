// Stand-in for UGCKit (Tencent's short-video kit, a source module that was never published).
package com.tencent.qcloud.ugckit.module.picker.data;

public class ItemView {
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
