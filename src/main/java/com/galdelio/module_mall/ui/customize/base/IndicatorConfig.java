package com.galdelio.module_mall.ui.customize.base;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.galdelio.module_mall.R;

/**
 * Settings for {@link BaseCircleIndicator}.
 */
public class IndicatorConfig
{
  /**
   * Indicator width in pixels; a negative value means the default size.
   */
  int width = -1;

  /**
   * Indicator height in pixels; a negative value means the default size.
   */
  int height = -1;

  /**
   * Indicator margin in pixels; a negative value means the default size.
   */
  int margin = -1;

  /**
   * Animator played when an indicator gets selected.
   */
  int animatorRes = R.animator.scale_with_alpha;

  /**
   * Animator played when an indicator gets unselected; 0 plays the selection animator in reverse.
   */
  int reverseAnimatorRes = 0;

  /**
   * Drawable of the selected indicator.
   */
  int drawableRes = R.mipmap.red_radius;

  /**
   * Drawable of the unselected indicators; 0 falls back to the selected drawable.
   */
  int unselectedDrawableRes;

  /**
   * Orientation of the indicators, horizontal by default.
   */
  int orientation = LinearLayout.HORIZONTAL;

  /**
   * Gravity of the indicators, centered by default.
   */
  int gravity = Gravity.CENTER;

  /**
   * The constructor and fields are package-private, so only this package creates and fills a
   * config, as readConfig does from XML attributes.
   */
  IndicatorConfig() {}
}
