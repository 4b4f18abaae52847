/*
 * Connects FillInvoiceActivity to its layout. The constructor finds 33 views under a root view by
 * id, casts each to its widget type and stores it in a field of the activity. unbind clears the
 * same 33 fields. The two methods must stay in step, so a field added to one needs a matching line
 * in the other. The constructor runs once the layout exists; unbind may run only once, and a
 * second call fails.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class FillInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. The constructor sets it and unbind resets it to null, which
   * is how a repeated unbind is detected.
   */
  private FillInvoiceActivity target;

  /**
   * source is the root under which every id is searched. The lookups run in order. The first view
   * that is absent or of another type stops the constructor with an exception from ButterKnife,
   * and fields assigned before it stay set.
   */
  public FillInvoiceActivity_ViewBinding(FillInvoiceActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife raises when the id is not found or
    // the view is not a TextView. Here the field title_tv is filled from the id home_title_tv, so
    // the two names differ.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.retractSwitch = Utils.findRequiredViewAsType(source, R.id.retractSwitch, "field 'retractSwitch'", TextView.class);
    target.electronicInvoice = Utils.findRequiredViewAsType(source, R.id.electronicInvoice, "field 'electronicInvoice'", TextView.class);
    target.applySubmit = Utils.findRequiredViewAsType(source, R.id.applySubmit, "field 'applySubmit'", TextView.class);
    target.lookUpName = Utils.findRequiredViewAsType(source, R.id.lookUpName, "field 'lookUpName'", TextView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", ImageView.class);
    target.taxNumber = Utils.findRequiredViewAsType(source, R.id.taxNumber, "field 'taxNumber'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", EditText.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bankAccount, "field 'bankAccount'", EditText.class);
    target.companyAddress = Utils.findRequiredViewAsType(source, R.id.companyAddress, "field 'companyAddress'", EditText.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.workPhone, "field 'workPhone'", EditText.class);
    target.mailbox = Utils.findRequiredViewAsType(source, R.id.mailbox, "field 'mailbox'", EditText.class);
    target.loginAddress = Utils.findRequiredViewAsType(source, R.id.loginAddress, "field 'loginAddress'", EditText.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.loginPhone, "field 'loginPhone'", EditText.class);
    target.bankName2 = Utils.findRequiredViewAsType(source, R.id.bankName2, "field 'bankName2'", EditText.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bankNumber, "field 'bankNumber'", EditText.class);
    // Each RadioGroup is bound as its own field, followed by two RadioButton fields: invoiceType
    // with ordinaryInvoice and valueTaxInvoice. The same pattern repeats below for invoiceContent
    // and lookUpType.
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoiceType, "field 'invoiceType'", RadioGroup.class);
    target.ordinaryInvoice = Utils.findRequiredViewAsType(source, R.id.ordinaryInvoice, "field 'ordinaryInvoice'", RadioButton.class);
    target.valueTaxInvoice = Utils.findRequiredViewAsType(source, R.id.valueTaxInvoice, "field 'valueTaxInvoice'", RadioButton.class);
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoiceContent, "field 'invoiceContent'", RadioGroup.class);
    target.rBtn_goodsType = Utils.findRequiredViewAsType(source, R.id.rBtn_goodsType, "field 'rBtn_goodsType'", RadioButton.class);
    target.rBtn_goodsDetails = Utils.findRequiredViewAsType(source, R.id.rBtn_goodsDetails, "field 'rBtn_goodsDetails'", RadioButton.class);
    target.lookUpType = Utils.findRequiredViewAsType(source, R.id.lookUpType, "field 'lookUpType'", RadioGroup.class);
    target.rBtn_self = Utils.findRequiredViewAsType(source, R.id.rBtn_self, "field 'rBtn_self'", RadioButton.class);
    target.rBtn_unit = Utils.findRequiredViewAsType(source, R.id.rBtn_unit, "field 'rBtn_unit'", RadioButton.class);
    // The remaining lookups return LinearLayout containers rather than input widgets. Each id must
    // resolve to a LinearLayout or a subclass, or binding fails.
    target.companyInvoice = Utils.findRequiredViewAsType(source, R.id.companyInvoice, "field 'companyInvoice'", LinearLayout.class);
    target.editInvoice = Utils.findRequiredViewAsType(source, R.id.editInvoice, "field 'editInvoice'", LinearLayout.class);
    target.fillIn_number = Utils.findRequiredViewAsType(source, R.id.fillIn_number, "field 'fillIn_number'", LinearLayout.class);
    target.fillIn_mailbox = Utils.findRequiredViewAsType(source, R.id.fillIn_mailbox, "field 'fillIn_mailbox'", LinearLayout.class);
    target.ll_taxNumber = Utils.findRequiredViewAsType(source, R.id.ll_taxNumber, "field 'll_taxNumber'", LinearLayout.class);
    target.ll_invoiceContent = Utils.findRequiredViewAsType(source, R.id.ll_invoiceContent, "field 'll_invoiceContent'", LinearLayout.class);
    target.ll_invoiceType = Utils.findRequiredViewAsType(source, R.id.ll_invoiceType, "field 'll_invoiceType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FillInvoiceActivity target = this.target;
    // The null check makes unbind one-shot: the first call clears target, so any later call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling every bound field lets the views be released with their layout even while the
    // activity object lives on. Reading any of these fields afterwards gives null.
    target.title_tv = null;
    target.recyclerView = null;
    target.retractSwitch = null;
    target.electronicInvoice = null;
    target.applySubmit = null;
    target.lookUpName = null;
    target.choose = null;
    target.taxNumber = null;
    target.bankName = null;
    target.bankAccount = null;
    target.companyAddress = null;
    target.workPhone = null;
    target.mailbox = null;
    target.loginAddress = null;
    target.loginPhone = null;
    target.bankName2 = null;
    target.bankNumber = null;
    target.invoiceType = null;
    target.ordinaryInvoice = null;
    target.valueTaxInvoice = null;
    target.invoiceContent = null;
    target.rBtn_goodsType = null;
    target.rBtn_goodsDetails = null;
    target.lookUpType = null;
    target.rBtn_self = null;
    target.rBtn_unit = null;
    target.companyInvoice = null;
    target.editInvoice = null;
    target.fillIn_number = null;
    target.fillIn_mailbox = null;
    target.ll_taxNumber = null;
    target.ll_invoiceContent = null;
    target.ll_invoiceType = null;
  }
}
