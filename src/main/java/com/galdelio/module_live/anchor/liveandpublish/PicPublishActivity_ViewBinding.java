/*
 * Connects PicPublishActivity's view fields to the views in an inflated layout, and later clears
 * them. The constructor looks up each field by resource id and casts it to the field's declared
 * type. unbind nulls the same fields so the activity stops holding those views. The two methods
 * must run in that order, and unbind only once.
 */
package com.galdelio.module_live.anchor.liveandpublish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;

/**
 * Holds the target until unbind, then drops it; the null target marks the binding as cleared.
 */
public class PicPublishActivity_ViewBinding implements Unbinder {
  private PicPublishActivity target;

  /**
   * Every lookup is required: a missing id or a view of another class fails immediately with an
   * exception that quotes the description string naming the field. A layout change that removes or
   * retypes any of these views therefore breaks opening the screen, not a later access.
   */
  public PicPublishActivity_ViewBinding(PicPublishActivity target, View source) {
    this.target = target;

    target.pic_location = Utils.findRequiredViewAsType(source, R.id.pic_location, "field 'pic_location'", TextView.class);
    target.input_editor = Utils.findRequiredViewAsType(source, R.id.input_editor, "field 'input_editor'", ClearEditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.pic_publish_select_music = Utils.findRequiredViewAsType(source, R.id.pic_publish_select_music, "field 'pic_publish_select_music'", RelativeLayout.class);
    // The group is cast to the custom InterceptRadioGroup, so the layout must declare that class
    // and not a plain RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", InterceptRadioGroup.class);
    target.hangLocalGroup = Utils.findRequiredViewAsType(source, R.id.hangLocalGroup, "field 'hangLocalGroup'", RadioButton.class);
    target.hangGoods = Utils.findRequiredViewAsType(source, R.id.hangGoods, "field 'hangGoods'", RadioButton.class);
    target.hangClass = Utils.findRequiredViewAsType(source, R.id.hangClass, "field 'hangClass'", RadioButton.class);
    target.localGroup = Utils.findRequiredViewAsType(source, R.id.localGroup, "field 'localGroup'", RelativeLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RelativeLayout.class);
    target.goodsDelete = Utils.findRequiredViewAsType(source, R.id.goodsDelete, "field 'goodsDelete'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // Both picture and course_avatar must be RoundImageView in the layout; an ordinary ImageView
    // fails the cast check.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", RoundImageView.class);
    target.recycler_view_topic = Utils.findRequiredViewAsType(source, R.id.recycler_view_topic, "field 'recycler_view_topic'", RecyclerView.class);
    target.pic_publish_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pic_publish_refresh_layout, "field 'pic_publish_refresh_layout'", LinearLayout.class);
    target.pic_publish_refresh_img = Utils.findRequiredViewAsType(source, R.id.pic_publish_refresh_img, "field 'pic_publish_refresh_img'", ImageView.class);
    target.topic_recyclerview = Utils.findRequiredViewAsType(source, R.id.topic_recyclerview, "field 'topic_recyclerview'", RecyclerView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    target.pic_publish_music_text = Utils.findRequiredViewAsType(source, R.id.pic_publish_music_text, "field 'pic_publish_music_text'", TextView.class);
    target.create_commit = Utils.findRequiredViewAsType(source, R.id.create_commit, "field 'create_commit'", LinearLayout.class);
    target.begin_create = Utils.findRequiredViewAsType(source, R.id.begin_create, "field 'begin_create'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", RelativeLayout.class);
    target.course_avatar = Utils.findRequiredViewAsType(source, R.id.course_avatar, "field 'course_avatar'", RoundImageView.class);
    // The field goodsNam is filled from the view id goodsName. Renaming either one means updating
    // this line and the matching null in unbind.
    target.goodsNam = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsNam'", TextView.class);
    target.course_price = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'course_price'", TextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.course_oldprice = Utils.findRequiredViewAsType(source, R.id.course_oldprice, "field 'course_oldprice'", TextView.class);
    target.localGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.localGroupRecyclerview, "field 'localGroupRecyclerview'", RecyclerView.class);
  }

  /**
   * Clears every field the constructor set, so the activity no longer references views after its
   * layout goes away.
   */
  @Override
  public void unbind() {
    PicPublishActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding releases its reference even if a
    // later line fails.
    this.target = null;

    // Each field set in the constructor has one null here. A field added to binding without a line
    // here would keep its view alive.
    target.pic_location = null;
    target.input_editor = null;
    target.recycler = null;
    target.pic_publish_select_music = null;
    target.radioGroup = null;
    target.hangLocalGroup = null;
    target.hangGoods = null;
    target.hangClass = null;
    target.localGroup = null;
    target.group = null;
    target.goodsDelete = null;
    target.point = null;
    target.price = null;
    target.oldprice = null;
    target.count = null;
    target.picture = null;
    target.recycler_view_topic = null;
    target.pic_publish_refresh_layout = null;
    target.pic_publish_refresh_img = null;
    target.topic_recyclerview = null;
    target.btn_commit = null;
    target.pic_publish_music_text = null;
    target.create_commit = null;
    target.begin_create = null;
    target.commit = null;
    target.course = null;
    target.course_avatar = null;
    target.goodsNam = null;
    target.course_price = null;
    target.courseName = null;
    target.course_oldprice = null;
    target.localGroupRecyclerview = null;
  }
}
