/*
 * Binds the views of the settings layout to fields of SetUpActivity, and later releases them. The
 * constructor looks up each view by resource id inside the given root view and assigns it, checked
 * against the expected widget class, to the matching activity field. unbind then clears the same
 * fields and drops the held activity. The constructor must run before the activity uses those
 * fields. unbind can succeed only once per binding object, because a second call finds the target
 * already cleared and throws.
 */
package com.galdelio.module_mine.arouter;

import com.galdelio.module_mine.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. It is set to null on the first unbind, and that
   * null is how a repeated unbind is detected.
   */
  private SetUpActivity target;

  public SetUpActivity_ViewBinding(SetUpActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error quoting the given field description if the
    // id is missing from source or the view is not of the requested class. A layout edit that
    // drops or retypes any of these ids therefore breaks binding at startup rather than later.
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.setupNotice = Utils.findRequiredViewAsType(source, R.id.setup_notice, "field 'setupNotice'", TextView.class);
    target.setCleatCache = Utils.findRequiredViewAsType(source, R.id.setup_clear_cache, "field 'setCleatCache'", TextView.class);
    target.setupUserProtocol = Utils.findRequiredViewAsType(source, R.id.setup_user_protocol, "field 'setupUserProtocol'", TextView.class);
    target.setupPrivacyProtocol = Utils.findRequiredViewAsType(source, R.id.setup_privacy_protocol, "field 'setupPrivacyProtocol'", TextView.class);
    target.setupReceiptAddress = Utils.findRequiredViewAsType(source, R.id.setup_receipt_address, "field 'setupReceiptAddress'", TextView.class);
    // Unlike most rows, back, setUPVerified and notificationview are bound as LinearLayout
    // containers, not TextViews, so the layout must keep a LinearLayout at those ids.
    target.setUPVerified = Utils.findRequiredViewAsType(source, R.id.setup_verified, "field 'setUPVerified'", LinearLayout.class);
    target.open_happy_small_shop = Utils.findRequiredViewAsType(source, R.id.open_happy_small_shop, "field 'open_happy_small_shop'", TextView.class);
    target.notificationview = Utils.findRequiredViewAsType(source, R.id.notificationview, "field 'notificationview'", LinearLayout.class);
    target.setupModifyBindPhone = Utils.findRequiredViewAsType(source, R.id.setup_modify_bind_phone, "field 'setupModifyBindPhone'", TextView.class);
    target.setupLogout = Utils.findRequiredViewAsType(source, R.id.setup_logout, "field 'setupLogout'", TextView.class);
    target.quitAccount = Utils.findRequiredViewAsType(source, R.id.quit_account, "field 'quitAccount'", TextView.class);
    target.setup_verified2 = Utils.findRequiredViewAsType(source, R.id.setup_verified2, "field 'setup_verified2'", TextView.class);
    target.quit_young = Utils.findRequiredViewAsType(source, R.id.quit_young, "field 'quit_young'", TextView.class);
    target.setup_clear_cachesize = Utils.findRequiredViewAsType(source, R.id.setup_clear_cachesize, "field 'setup_clear_cachesize'", TextView.class);
    target.setup_change_password = Utils.findRequiredViewAsType(source, R.id.setup_change_password, "field 'setup_change_password'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", TextView.class);
    target.inSayHello = Utils.findRequiredViewAsType(source, R.id.inSayHello, "field 'inSayHello'", TextView.class);
    target.inVersion = Utils.findRequiredViewAsType(source, R.id.inVersion, "field 'inVersion'", TextView.class);
    target.thereUpdate = Utils.findRequiredViewAsType(source, R.id.thereUpdate, "field 'thereUpdate'", TextView.class);
    // The two toggles are checked against android.widget.Switch. A different switch class at these
    // ids would fail the type check.
    target.person_service_switch = Utils.findRequiredViewAsType(source, R.id.person_service_switch, "field 'person_service_switch'", Switch.class);
    target.wifi_update_switch = Utils.findRequiredViewAsType(source, R.id.wifi_update_switch, "field 'wifi_update_switch'", Switch.class);
    target.switchAccount = Utils.findRequiredViewAsType(source, R.id.switchAccount, "field 'switchAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first, so the binding stops referencing
    // the activity before its views are released.
    SetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the view hierarchy even while the activity object is still
    // referenced. This list must mirror the constructor's assignments, or a view stays reachable.
    target.back = null;
    target.setupNotice = null;
    target.setCleatCache = null;
    target.setupUserProtocol = null;
    target.setupPrivacyProtocol = null;
    target.setupReceiptAddress = null;
    target.setUPVerified = null;
    target.open_happy_small_shop = null;
    target.notificationview = null;
    target.setupModifyBindPhone = null;
    target.setupLogout = null;
    target.quitAccount = null;
    target.setup_verified2 = null;
    target.quit_young = null;
    target.setup_clear_cachesize = null;
    target.setup_change_password = null;
    target.notification = null;
    target.inSayHello = null;
    target.inVersion = null;
    target.thereUpdate = null;
    target.person_service_switch = null;
    target.wifi_update_switch = null;
    target.switchAccount = null;
  }
}
