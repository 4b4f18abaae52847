/*
 * A GridLayout that makes its RadioButton children mutually exclusive, which a plain GridLayout
 * does not do. Each direct RadioButton child gets an id and the shared CheckedStateTracker when it
 * is added. When one button becomes checked, the tracker unchecks the previously recorded button
 * by id and stores the new id in mCheckedId. mProtectFromCheckedChange is raised around every
 * programmatic setChecked, so the callbacks it causes are ignored instead of re-entering the
 * tracker. Callers see selections through the group's own OnClickListener and still receive
 * hierarchy events through the pass-through listener.
 */
package com.galdelio.library_base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

public class GridRadioGroup extends GridLayout {

    private CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener;
    private boolean mProtectFromCheckedChange = false;
    private OnClickListener mOnClickListener;
    private PassThroughHierarchyChangeListener mPassThroughListener;

    private int mCheckedId=-1;


    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridRadioGroup(Context context) {
        super(context);
        init();
    }

    /**
     * The internal listener is installed with super's setter, because this class's override only
     * stores a listener to forward to.
     */
    private void init() {
        mChildOnCheckedChangeListener = new CheckedStateTracker();
        mPassThroughListener = new PassThroughHierarchyChangeListener();
        super.setOnHierarchyChangeListener(mPassThroughListener);
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
    }

    /**
     * Searches descendants by id. A view that is missing or is not a RadioButton is ignored.
     */
    private void setCheckedStateForView(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if ((view != null) && ((view instanceof RadioButton)))
            ((RadioButton) view).setChecked(checked);
    }

    /**
     * A child added while already checked becomes the selection. The old selection is unchecked
     * under protection. The id is assigned before super.addView, so the hierarchy callback that
     * follows already sees it.
     */
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        if (((view instanceof RadioButton)) && (((RadioButton) view).isChecked())) {
            mProtectFromCheckedChange = true;
            if (this.mCheckedId != -1)
                setCheckedStateForView(this.mCheckedId, false);
            mProtectFromCheckedChange = false;
            if (view.getId() == View.NO_ID)
                view.setId(View.generateViewId());
            setCheckedId(view.getId());
        }
        super.addView(view, index, params);
    }

    /**
     * After inflation, the recorded button is checked again under protection, so the last checked
     * child from XML is the one left checked.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mCheckedId != -1) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, true);
            mProtectFromCheckedChange = false;
            setCheckedId(mCheckedId);
        }
    }

    /**
     * Takes the inner OnClickListener type, so this is an overload. It reports the button that
     * changed, not a click on the grid itself.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener changeListener) {
        mPassThroughListener.mOnHierarchyChangeListener = changeListener;
    }

    private class CheckedStateTracker implements CompoundButton.OnCheckedChangeListener {
        private CheckedStateTracker() {
        }

        /**
         * The checked flag is not read. Any change outside protection unchecks the previous
         * button, notifies the listener and records this button's id. For example, tapping B while
         * A is checked unchecks A silently and then stores B's id.
         */
        public void onCheckedChanged(CompoundButton view, boolean bool) {
            if (mProtectFromCheckedChange)
                return;
            mProtectFromCheckedChange = true;
            if (mCheckedId != -1)
                setCheckedStateForView(mCheckedId, false);
            if (mOnClickListener != null)
                mOnClickListener.onClick(view);
            mProtectFromCheckedChange = false;
            int id  = view.getId();
            setCheckedId(id);
        }
    }

    private class PassThroughHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

        private PassThroughHierarchyChangeListener() {
        }

        public void onChildViewAdded(View parent, View child) {
            if ((parent == GridRadioGroup.this) && ((child instanceof RadioButton))) {
                // Every button needs an id because selection is tracked and looked up by id.
                if (child.getId() == View.NO_ID)
                    child.setId(View.generateViewId());
                ((RadioButton) child).setOnCheckedChangeListener(GridRadioGroup.this.mChildOnCheckedChangeListener);
            }
            if (this.mOnHierarchyChangeListener != null)
                this.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
        }

        /**
         * Detaching the tracker on removal keeps a removed button from changing the group's
         * selection.
         */
        public void onChildViewRemoved(View parent, View child) {
            if ((parent == GridRadioGroup.this) && ((child instanceof RadioButton)))
                ((RadioButton) child).setOnCheckedChangeListener(null);
            if (this.mOnHierarchyChangeListener != null)
                this.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }

    public interface OnClickListener {
        void onClick(CompoundButton view);
    }
}
