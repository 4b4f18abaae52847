/*
 * Slides a view down into place, or up out of sight, over 500 ms by animating translationY between
 * 0 and minus 140 dp as converted by AndroidUtil.dip2px. toggleSlide picks the direction from
 * expanded. Only setExpanded changes expanded after construction, so callers set it themselves
 * after each toggle.
 */
package com.galdelio.module_home.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.galdelio.library_base.utils.AndroidUtil;

/**
 * 封装了展开、折叠的动画功能
 */
public class SlideToggle {
    boolean expanded;
    private ObjectAnimator animator;

    public SlideToggle() {
        this.expanded = false;
    }

    public void toggleSlide(final View target) {
        if (!expanded) {
            // The view is made visible before sliding in so the motion is seen from its first
            // frame.
            target.setVisibility(View.VISIBLE);
            animator = ObjectAnimator.ofFloat(target, "translationY", new float[]{-AndroidUtil.dip2px(140.0F), 0F});
            animator.setDuration(500L);
            animator.start();
        } else {
            animator = ObjectAnimator.ofFloat(target, "translationY", new float[]{0F, -AndroidUtil.dip2px(140.0F)});
            animator.setDuration(500L);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The view becomes GONE only once the slide-up ends, so it stays visible while
                    // it moves out.
                    target.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
