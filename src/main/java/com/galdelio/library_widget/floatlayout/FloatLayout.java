/*
 * A ViewGroup that places children left to right and wraps to a new row when the next child, with
 * its margins and the horizontal padding, would pass the width the parent offers. onMeasure groups
 * the children into rows and totals the height, and onLayout walks those rows to place each child,
 * so layout depends on a measure pass having run first. Children come from a FloatLayoutAdapter:
 * setAdapter registers an inner observer, and each change runs refreshViews, which drops every
 * child and asks the adapter for new ones. Children must carry MarginLayoutParams, which the
 * generateLayoutParams overrides supply.
 */
package com.galdelio.library_widget.floatlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FloatLayout extends ViewGroup {


    private int itemCount;
    /**
     * Each inner list is one visual row, in child order; built by onMeasure and only read by
     * onLayout, so it is null until the first measure.
     */
    private ArrayList<ArrayList<View>> rows;

    private FloatLayoutAdapter adapter;

    private LayoutDataObserver dataObserver;

    private class LayoutDataObserver extends DataObserver {

        @Override
        public void onChanged() {
            refreshViews();
        }
    }

    /**
     * Rebuilds all children from scratch rather than reusing them; the adapter must already be
     * set, so this is only reached through setAdapter or its observer.
     */
    public void refreshViews(){
        removeAllViews();
        itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View itemView = adapter.getView(i, this);
            addView(itemView);
        }
    }


    public FloatLayout(Context context) {
        this(context, null);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentHeight = getPaddingTop();
        // Rows are stacked top to bottom; each row starts again at the left padding.
        for (ArrayList<View> arrayList : rows) {
            int currentWidth = getPaddingLeft();
            int layoutHeight = 0;
            for (View view : arrayList) {
                MarginLayoutParams margin = (MarginLayoutParams) view.getLayoutParams();
                // Example: left padding 10, first child leftMargin 4, width 50, rightMargin 6
                // gives left 14 and right 64, and the next child starts from 70.
                int left = currentWidth + margin.leftMargin;
                int top = currentHeight + margin.topMargin;
                int right = view.getMeasuredWidth() + left;
                int bottom = view.getMeasuredHeight() + top;
                android.util.Log.i("TAG"," l " + left + " t " + top + " r " + right + " b " + bottom);
                view.layout(left, top, right, bottom);
                currentWidth += margin.leftMargin + view.getMeasuredWidth() + margin.rightMargin;
                // A row is as tall as its tallest child plus that child's top and bottom margins.
                layoutHeight = Math.max(layoutHeight, view.getMeasuredHeight() + margin.topMargin + margin.bottomMargin);
            }
            currentHeight += layoutHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //存储所有的View
        rows = new ArrayList<>();
        //存储一行的View
        ArrayList<View> views = new ArrayList<>();
        //得到父控件的宽度
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int wrapHeight = 0;
        //已经使用的宽度,先把内边距算进去
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        //遍历所有的子View
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams p = child.getLayoutParams();
            MarginLayoutParams margin = (MarginLayoutParams) p;
            //判断加上这个View有没有超出最大宽度
            if (width + child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin > selfWidth) {
                //换行,并清空换行之前的宽度
                width = getPaddingLeft() + getPaddingRight() + child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;

                // The finished row's height is added only when wrapping, so the last row's height
                // is still pending in wrapHeight after the loop.
                height += wrapHeight;
                //新的一行从这个View的高度开始
                wrapHeight = child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;


                //存上一行的View集合
                ArrayList saveViews = views;
                // The current row list is handed over to rows and a fresh one started, so the
                // stored row is not changed later.
                rows.add(saveViews);
                //创建一个新的集合存储换行之后的View,然后加到集合中去
                views = new ArrayList();
                views.add(child);
            } else {
                //不换行
                //累加已经使用的宽度
                width = width + child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
                //把View加到这一行的集合中去
                views.add(child);
                wrapHeight = Math.max(wrapHeight, child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin);

            }
        }

        // The last row is stored here because no wrap closes it; with no children it is an empty
        // row.
        rows.add(views);
        // Total height is the padding and all closed rows plus the last row held in wrapHeight.
        setMeasuredDimension(selfWidth, height + wrapHeight);
    }

    /**
     * Unregisters any observer from the previous adapter, ignoring exceptions, then registers a
     * new one and fills the layout at once; a null adapter fails when registering.
     */
    public synchronized void  setAdapter(FloatLayoutAdapter adapter) {
        if (this.adapter != null && dataObserver != null) {
            try {
                this.adapter.unregisterObserver(dataObserver);
            } catch (Exception e) {

            }
        }
        this.adapter = adapter;
        dataObserver = new LayoutDataObserver();
        this.adapter.registerObserver(dataObserver);
        refreshViews();
    }
}
