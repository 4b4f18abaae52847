/*
 * Replaces a View in its parent with a LoadLayout. The old view becomes the layout's success
 * state, and the LoadLayout takes the same child index and layout params. equals accepts any View,
 * so the class matches every View target.
 */
package com.kingja.loadsir.c;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;
import com.kingja.loadsir.target.ITarget;

public class c implements ITarget {

    @Override
    public LoadLayout replaceView(Object view, Callback.OnReloadListener callback) {
        // Any non-View argument throws ClassCastException here.
        final View oldContent = (View) view;
        // Stays 0 when there is no parent or the view is not found among its children.
        int index = 0;
        //父容器
        final ViewGroup contentParent = (ViewGroup) oldContent.getParent();
        //确认老的Content在父布局的位置
        int childCount = contentParent == null ? 0 : contentParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (contentParent.getChildAt(i) == oldContent) {
                index = i;
                break;
            }
        }
        if (contentParent != null) {
            // A View can have only one parent, so the old content is detached here, leaving it
            // free to be placed under another parent.
            contentParent.removeView(oldContent);
        }
        //拿到老的Content的布局参数
        ViewGroup.LayoutParams oldLayoutParams = oldContent.getLayoutParams();
        //初始化LoadLayout,并设置老的Content为它的成功状态View
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), callback);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), callback));
        if (contentParent != null) {
            // Same index and layout params keep the new layout where the old content was. With no
            // parent, the LoadLayout is returned without being attached.
            contentParent.addView(loadLayout, index, oldLayoutParams);
        }
        return loadLayout;
    }


    /**
     * Returns true for any View and false for anything else, including null.
     */
    @Override
    public boolean equals(Object obj) {
        //View只要是View就可以
        return obj instanceof View;
    }
}
