/*
 * Binds and clears InvoiceDetailsActivity's thirteen view fields. The constructor looks up each
 * view by id in source and assigns it to the matching field of target.
 * Utils.findRequiredViewAsType throws an IllegalStateException when a view is missing or has the
 * wrong type, and the quoted field name only labels that error. unbind is the counterpart: it
 * works once, drops the stored activity, and sets every field the constructor filled back to null.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null afterwards is what marks the bindings as
   * released.
   */
  private InvoiceDetailsActivity target;

  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    this.target = target;

    // Each lookup uses the R id that matches the R2 id on the field's annotation in the activity.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoiceType, "field 'invoiceType'", TextView.class);
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoiceContent, "field 'invoiceContent'", TextView.class);
    target.lookUpType = Utils.findRequiredViewAsType(source, R.id.lookUpType, "field 'lookUpType'", TextView.class);
    target.lookUpName = Utils.findRequiredViewAsType(source, R.id.lookUpName, "field 'lookUpName'", TextView.class);
    target.taxNumber = Utils.findRequiredViewAsType(source, R.id.taxNumber, "field 'taxNumber'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding object no longer holds the activity, even
    // while the fields are being nulled.
    this.target = null;

    target.title_tv = null;
    target.prompt = null;
    target.date = null;
    target.info = null;
    target.invoiceType = null;
    target.invoiceContent = null;
    target.lookUpType = null;
    target.lookUpName = null;
    target.taxNumber = null;
    target.status = null;
    target.number = null;
    target.endTime = null;
    target.recyclerView = null;
  }
}
