/*
 * Binds the SignInFragment view fields to views in its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each field's view by id and stores it in the fragment. unbind
 * clears every field and can succeed only once per binding.
 */
package com.galdelio.module_home.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.LevelImageTextView;
import com.galdelio.module_home.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  @UiThread
  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'titleText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LevelImageTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.energy = Utils.findRequiredViewAsType(source, R.id.energy, "field 'energy'", TextView.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.energylayout = Utils.findRequiredViewAsType(source, R.id.energylayout, "field 'energylayout'", LinearLayout.class);
    target.energy1 = Utils.findRequiredViewAsType(source, R.id.energy1, "field 'energy1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the fragment drop its references to the views it was bound to.
    target.titleText = null;
    target.title = null;
    target.avatar = null;
    target.energy = null;
    target.days = null;
    target.question = null;
    target.rule = null;
    target.energylayout = null;
    target.energy1 = null;
  }
}
