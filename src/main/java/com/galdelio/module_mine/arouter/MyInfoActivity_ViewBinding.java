/*
 * Fills MyInfoActivity's profile view fields from its layout and nulls them on release. There are
 * two kinds of field. The RelativeLayout ones (gender, birthday, nickname, setUpAvatar,
 * bindWeChat, bindAlipay, setUpMedal, industry, introduce) hold container views. The TextView ones
 * (user_name, user_gender, user_birthday, weChat, alipay, medalStatus, user_industry,
 * user_introduce) hold text. The constructor binds all of them at once, and unbind clears the same
 * set exactly once.
 */
package com.galdelio.module_mine.arouter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind. unbind uses null here to detect a repeated
   * call.
   */
  private MyInfoActivity target;

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or declares one with a
   * different view class, fails during construction. It never leaves a partly bound activity. The
   * class passed for each field must match the field's declared type in MyInfoActivity, for
   * example RoundImageView for avatar.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // The title field is read from the shared home_title_tv id, so its name differs from the id,
    // unlike the fields below.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RelativeLayout.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", RelativeLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", RelativeLayout.class);
    target.user_gender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'user_gender'", TextView.class);
    target.user_birthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'user_birthday'", TextView.class);
    target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", TextView.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", TextView.class);
    target.medalStatus = Utils.findRequiredViewAsType(source, R.id.medalStatus, "field 'medalStatus'", TextView.class);
    target.user_industry = Utils.findRequiredViewAsType(source, R.id.user_industry, "field 'user_industry'", TextView.class);
    target.setUpAvatar = Utils.findRequiredViewAsType(source, R.id.setUpAvatar, "field 'setUpAvatar'", RelativeLayout.class);
    target.bindWeChat = Utils.findRequiredViewAsType(source, R.id.bindWeChat, "field 'bindWeChat'", RelativeLayout.class);
    target.bindAlipay = Utils.findRequiredViewAsType(source, R.id.bindAlipay, "field 'bindAlipay'", RelativeLayout.class);
    target.setUpMedal = Utils.findRequiredViewAsType(source, R.id.setUpMedal, "field 'setUpMedal'", RelativeLayout.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", RelativeLayout.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", RelativeLayout.class);
    target.user_introduce = Utils.findRequiredViewAsType(source, R.id.user_introduce, "field 'user_introduce'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. Any
    // later unbind then sees null and throws, even though the copy still points at the activity.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer holds references to views of a layout
    // it is done with. A field added to the constructor must also be added to this list.
    target.title_tv = null;
    target.gender = null;
    target.birthday = null;
    target.user_name = null;
    target.avatar = null;
    target.nickname = null;
    target.user_gender = null;
    target.user_birthday = null;
    target.weChat = null;
    target.alipay = null;
    target.medalStatus = null;
    target.user_industry = null;
    target.setUpAvatar = null;
    target.bindWeChat = null;
    target.bindAlipay = null;
    target.setUpMedal = null;
    target.industry = null;
    target.introduce = null;
    target.user_introduce = null;
  }
}
