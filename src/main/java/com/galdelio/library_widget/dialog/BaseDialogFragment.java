/*
 * Gives dialog subclasses a common lifecycle: onCreate sets the dialog style, onCreateView
 * inflates the layout id the subclass supplies, and onViewCreated optionally starts ImmersionBar
 * and then calls the initView, initData and onViewReady hooks in that order. onStart applies the
 * two cancel flags to the live dialog, tap-outside directly and back through BackKeyListener. Both
 * flags start true.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_widget.R;

public abstract class BaseDialogFragment extends DialogFragment {

    private ImmersionBar immersionBar;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it runs before the dialog is built, which is why it sits
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PopDialogTheme3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null){
            immersionBar = null;
        }
        // Dismisses a dialog that is still on screen when the fragment is destroyed.
        if (getDialog() != null && getDialog().isShowing()){
            getDialog().dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    class BackKeyListener implements DialogInterface.OnKeyListener{
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true consumes the back press so the dialog stays open. With backCancelable
            // at its default true this returns false and normal back cancelling runs.
            if (keyCode == KeyEvent.KEYCODE_BACK){
                return !backCancelable;
            }
            return false;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        dialog.setOnKeyListener(new BackKeyListener());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Off by default; a subclass turns on ImmersionBar by overriding isImmersionEnabled to
        // return true.
        if (isImmersionEnabled()){
            immersionBar = ImmersionBar.with(this);
            immersionBar.init();
        }
        // Hooks run in a fixed order, so initData can rely on views that initView has looked up.
        initView(view);
        initData();

        onViewReady();
    }

    protected boolean isImmersionEnabled(){
        return false;
    }

    //控件加载完成
    protected void onViewReady(){
    }
    protected void initData(){
    }
    protected void initView(View view){
    }

    private boolean backCancelable = true;
    private boolean cancelableOnTouchOutside = true;
}
