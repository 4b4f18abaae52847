/*
 * Lays out a row or column of plain views as indicator dots and marks one as selected by swapping
 * its background and playing an animator on it. Settings come from XML attributes or an
 * IndicatorConfig through applyConfig, which every constructor runs first, because the count and
 * selection methods use the animators it creates. setIndicatorCount builds or trims the dots and
 * snaps them to their final state with zero-duration animators. selectPosition animates a change
 * of selection from the current dot to the new one. currentPosition links these two methods.
 */
package com.galdelio.module_mall.ui.customize.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.galdelio.module_mall.R;

/**
 * Row of indicator dots that animates the selected one.
 */
public class BaseCircleIndicator extends LinearLayout {
  /**
   * Animate changes of selection; each can drive only one target view at a time.
   */
  protected Animator selectedAnimator;
  protected Animator unselectedAnimator;
  /**
   * Zero-duration copies, used to jump a dot straight to its selected or unselected end state.
   */
  protected Animator selectedInstantAnimator;
  protected Animator unselectedInstantAnimator;
  protected ColorStateList selectedTint;
  protected ColorStateList unselectedTint;
  protected int selectedDrawable;
  protected int unselectedDrawable;
  /**
   * Size values stay -1 until applyConfig replaces them with pixel sizes.
   */
  protected int indicatorMargin = -1;
  protected int indicatorWidth = -1;
  protected int indicatorHeight = -1;
  /**
   * -1 means no dot is selected yet.
   */
  protected int currentPosition = -1;
  private IndicatorCreatedListener createdListener;

  public BaseCircleIndicator(Context context) {
    super(context);
    initIndicator(context, null);
  }

  public BaseCircleIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    initIndicator(context, attrs);
  }

  public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initIndicator(context, attrs);
  }

  /**
   * With a tint, the drawable is mutated before tinting, so the tint does not spread to other
   * users of the same drawable; without a tint, the resource is set as is.
   */
  private void setIndicatorBackground(View indicator, int resId, ColorStateList colorStateList) {
    if( colorStateList != null ) {
      Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), resId).mutate());
      DrawableCompat.setTintList(drawable, colorStateList);
      ViewCompat.setBackground(indicator, drawable);
    }
    else
      indicator.setBackgroundResource(resId);
  }

  /**
   * Without attributes, the IndicatorConfig defaults apply; with attributes, a missing size,
   * orientation or gravity reads as -1, which applyConfig resolves.
   */
  private IndicatorConfig readConfig(Context context, AttributeSet attrs)
  {
    IndicatorConfig config = new IndicatorConfig();
    if( attrs == null )
      return config;

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleIndicator);
    config.width = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_width, -1);
    config.height = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_height, -1);
    config.margin = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_margin, -1);
    config.animatorRes = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator, R.animator.scale_with_alpha);
    config.reverseAnimatorRes = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator_reverse, 0);
    config.drawableRes = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable, R.mipmap.white_radius);
    // When no unselected drawable is given, it falls back to the selected one.
    config.unselectedDrawableRes = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable_unselected, config.drawableRes);
    config.orientation = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_orientation, -1);
    config.gravity = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_gravity, -1);
    typedArray.recycle();

    return config;
  }

  private void initIndicator(Context context, AttributeSet attrs) {
    IndicatorConfig config = readConfig(context, attrs);
    applyConfig( config );

    // In the layout preview, three dots are shown with the middle one selected.
    if (isInEditMode()) {
      setIndicatorCount(3, 1);
    }
  }

  /**
   * The margin goes on both sides along the layout axis, so neighbouring dots are 2 × margin
   * apart.
   */
  protected void addIndicatorView(int orientation) {
    View indicator = new View(getContext());
    LayoutParams params = this.generateDefaultLayoutParams();
    params.width = indicatorWidth;
    params.height = indicatorHeight;
    if (orientation == HORIZONTAL) {
      params.leftMargin = params.rightMargin = indicatorMargin;
    } else {
      params.topMargin = params.bottomMargin = indicatorMargin;
    }
    addView(indicator, params);
  }

  /**
   * Does nothing when the position is already selected. Otherwise it restyles the old dot and the
   * new dot, and plays the unselect and select animators on them.
   */
  public void selectPosition(int position) {
    if (currentPosition == position) {
      return;
    }

    // 终止动画
    if ( unselectedAnimator.isRunning() ) {
      unselectedAnimator.end();
      unselectedAnimator.cancel();
    }
    if ( selectedAnimator.isRunning() ) {
      selectedAnimator.end();
      selectedAnimator.cancel();
    }

    // A position with no child, such as an out-of-range index, gives null here and is skipped, but
    // currentPosition is still updated.
    if( currentPosition >= 0 ) {
      View unselectView = getChildAt(currentPosition);
      if( unselectView != null ) {
        setIndicatorBackground(unselectView, unselectedDrawable, unselectedTint);
        unselectedAnimator.setTarget(unselectView);
        unselectedAnimator.start();
      }
    }

    View selectedView = getChildAt(position);
    if( selectedView != null ) {
      setIndicatorBackground(selectedView, selectedDrawable, selectedTint);
      selectedAnimator.setTarget(selectedView);
      selectedAnimator.start();
    }
    currentPosition = position;
  }

  /**
   * With no separate reverse animator, the selection animator is reused and played backward
   * through ReverseInterpolator.
   */
  protected Animator createUnselectedAnimator( IndicatorConfig config ) {
    Animator unselectedAnimator;
    if (config.reverseAnimatorRes == 0) {
      unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.animatorRes);
      unselectedAnimator.setInterpolator(new ReverseInterpolator());
    } else {
      unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.reverseAnimatorRes);
    }
    return unselectedAnimator;
  }

  protected Animator loadAnimator( IndicatorConfig config ) {
    return AnimatorInflater.loadAnimator(getContext(), config.animatorRes);
  }

  /**
   * Adds or removes dots until there are count of them, then styles each one instantly as selected
   * or unselected, with no transition.
   */
  public void setIndicatorCount(int count, int selectedPosition) {
    // 停止
    if ( selectedInstantAnimator.isRunning() ) {
      selectedInstantAnimator.end();
      selectedInstantAnimator.cancel();
    }
    if ( unselectedInstantAnimator.isRunning() ) {
      unselectedInstantAnimator.end();
      unselectedInstantAnimator.cancel();
    }

    int childCount = getChildCount();
    // Dots are removed from the end, or new ones are appended, using the current orientation.
    if( count < childCount )
      removeViews( count, childCount-count );
    else if( count > childCount ) {
      int orientation = getOrientation();
      for( int i=0, totle=count-childCount; i<totle; i++)
        addIndicatorView(orientation);
    }

    View indicator;
    for( int i=0; i<count; i++ ) {
      indicator = getChildAt(i);

      if( selectedPosition == i )
      {
        setIndicatorBackground(indicator, selectedDrawable, selectedTint);
        // Starting and then ending a zero-duration animator applies its end values immediately.
        selectedInstantAnimator.setTarget(indicator);
        selectedInstantAnimator.start();
        selectedInstantAnimator.end();
      }
      else
      {
        setIndicatorBackground(indicator, unselectedDrawable, unselectedTint);
        unselectedInstantAnimator.setTarget(indicator);
        unselectedInstantAnimator.start();
        unselectedInstantAnimator.end();
      }

      // The listener is called for every dot, including dots that were reused.
      if( createdListener != null )
        createdListener.onIndicatorCreated(indicator, i);
    }
    currentPosition = selectedPosition;
  }

  /**
   * Negative sizes fall back to 5 dp rounded to pixels: at a density of 1.5, 7.5 + 0.5 truncates
   * to 8 px.
   */
  public void applyConfig(IndicatorConfig config)
  {
    DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
    int defaultMeasure = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics)+0.5f);
    indicatorWidth = config.width < 0 ? defaultMeasure : config.width;
    indicatorHeight = config.height < 0 ? defaultMeasure : config.height;
    indicatorMargin = config.margin < 0 ? defaultMeasure : config.margin;
    // Each animator is loaded separately, so the animated and instant ones keep their own targets
    // and durations.
    selectedAnimator = loadAnimator(config);
    selectedInstantAnimator = loadAnimator(config);
    selectedInstantAnimator.setDuration(0);
    unselectedAnimator = createUnselectedAnimator(config);
    unselectedInstantAnimator = createUnselectedAnimator(config);
    unselectedInstantAnimator.setDuration(0);
    selectedDrawable = config.drawableRes == 0 ? R.mipmap.white_radius : config.drawableRes;
    unselectedDrawable = config.unselectedDrawableRes == 0 ? config.drawableRes : config.unselectedDrawableRes;
    // Any orientation other than VERTICAL, including -1, becomes horizontal.
    setOrientation(config.orientation == VERTICAL ? VERTICAL : HORIZONTAL);
    setGravity(config.gravity < 0 ? Gravity.CENTER : config.gravity);
  }

  public void setIndicatorCreatedListener(IndicatorCreatedListener listener)
  {
    this.createdListener = listener;
  }

  public interface IndicatorCreatedListener
  {
    void onIndicatorCreated(View indicator, int position);
  }

  /**
   * Maps input t to |1 − t|: for example, 0 gives 1, 0.25 gives 0.75 and 1 gives 0, so an animator
   * runs from its end state back to its start.
   */
  protected static class ReverseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float value) {
      return Math.abs(1.0f - value);
    }
  }
}
