// Stand-in for LoadSir's target interface (com.kingja.loadsir is not served here): puts a LoadLayout in
// the place of a target it accepts (equals(target) tells which).
package com.kingja.loadsir.target;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadLayout;

public interface ITarget {
    boolean equals(Object target);

    LoadLayout replaceView(Object target, Callback.OnReloadListener onReloadListener);
}
