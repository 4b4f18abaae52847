/*
 * Connects VideoPublishActivity's view fields to the views in an inflated layout and clears them
 * on unbind. The constructor looks up each field by id and checks its type, failing immediately
 * with the quoted field name if one is missing or of another class. unbind then nulls the same
 * fields once, so the activity drops those views. Several ids match those used by
 * PicPublishActivity's layout, but each binding checks only its own layout.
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

public class VideoPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor, and null once unbound; the null is how a repeated unbind is detected.
   */
  private VideoPublishActivity target;

  /**
   * Each view is required. Removing or retyping any of these in the layout makes the screen fail
   * while it is being bound.
   */
  public VideoPublishActivity_ViewBinding(VideoPublishActivity target, View source) {
    this.target = target;

    // The field back is filled from the id ll_back, so a rename has to change both this line and
    // the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    // The title field must be the custom ClearEditText in the layout; a plain EditText fails the
    // type check.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ClearEditText.class);
    target.addVideoLayout = Utils.findRequiredViewAsType(source, R.id.addVideoLayout, "field 'addVideoLayout'", RelativeLayout.class);
    target.changeVideo = Utils.findRequiredViewAsType(source, R.id.changeVideo, "field 'changeVideo'", TextView.class);
    target.addVideo = Utils.findRequiredViewAsType(source, R.id.addVideo, "field 'addVideo'", ImageView.class);
    target.roundImage = Utils.findRequiredViewAsType(source, R.id.roundImage, "field 'roundImage'", RoundImageView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.localGroup = Utils.findRequiredViewAsType(source, R.id.localGroup, "field 'localGroup'", RelativeLayout.class);
    target.localGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.localGroupRecyclerview, "field 'localGroupRecyclerview'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RelativeLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.goodsDelete = Utils.findRequiredViewAsType(source, R.id.goodsDelete, "field 'goodsDelete'", TextView.class);
    target.courseDelete = Utils.findRequiredViewAsType(source, R.id.courseDelete, "field 'courseDelete'", TextView.class);
    // picture, roundImage and course_avatar must all be RoundImageView in this layout.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", RoundImageView.class);
    target.hangClass = Utils.findRequiredViewAsType(source, R.id.hangClass, "field 'hangClass'", RadioButton.class);
    // The radio buttons are looked up separately from their InterceptRadioGroup, so each one needs
    // its own id in the layout.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", InterceptRadioGroup.class);
    target.hangLocalGroup = Utils.findRequiredViewAsType(source, R.id.hangLocalGroup, "field 'hangLocalGroup'", RadioButton.class);
    target.hangGoods = Utils.findRequiredViewAsType(source, R.id.hangGoods, "field 'hangGoods'", RadioButton.class);
    target.topic_recyclerview = Utils.findRequiredViewAsType(source, R.id.topic_recyclerview, "field 'topic_recyclerview'", RecyclerView.class);
    target.pic_publish_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pic_publish_refresh_layout, "field 'pic_publish_refresh_layout'", LinearLayout.class);
    target.pic_publish_refresh_img = Utils.findRequiredViewAsType(source, R.id.pic_publish_refresh_img, "field 'pic_publish_refresh_img'", ImageView.class);
    target.recycler_view_topic = Utils.findRequiredViewAsType(source, R.id.recycler_view_topic, "field 'recycler_view_topic'", RecyclerView.class);
    target.create_commit = Utils.findRequiredViewAsType(source, R.id.create_commit, "field 'create_commit'", LinearLayout.class);
    target.begin_create = Utils.findRequiredViewAsType(source, R.id.begin_create, "field 'begin_create'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", RelativeLayout.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.course_avatar = Utils.findRequiredViewAsType(source, R.id.course_avatar, "field 'course_avatar'", RoundImageView.class);
    target.course_price = Utils.findRequiredViewAsType(source, R.id.course_price, "field 'course_price'", TextView.class);
    target.course_oldprice = Utils.findRequiredViewAsType(source, R.id.course_oldprice, "field 'course_oldprice'", TextView.class);
  }

  /**
   * Releases all views bound by the constructor, including the lists and the custom group.
   */
  @Override
  public void unbind() {
    VideoPublishActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer points at the activity even if
    // clearing stops early.
    this.target = null;

    // Each field set in the constructor has exactly one null below. A new binding must add its
    // line here, or its view stays referenced.
    target.back = null;
    target.title = null;
    target.addVideoLayout = null;
    target.changeVideo = null;
    target.addVideo = null;
    target.roundImage = null;
    target.release = null;
    target.position = null;
    target.localGroup = null;
    target.localGroupRecyclerview = null;
    target.group = null;
    target.goodsName = null;
    target.point = null;
    target.price = null;
    target.oldprice = null;
    target.count = null;
    target.goodsDelete = null;
    target.courseDelete = null;
    target.picture = null;
    target.hangClass = null;
    target.radioGroup = null;
    target.hangLocalGroup = null;
    target.hangGoods = null;
    target.topic_recyclerview = null;
    target.pic_publish_refresh_layout = null;
    target.pic_publish_refresh_img = null;
    target.recycler_view_topic = null;
    target.create_commit = null;
    target.begin_create = null;
    target.commit = null;
    target.course = null;
    target.courseName = null;
    target.course_avatar = null;
    target.course_price = null;
    target.course_oldprice = null;
  }
}
