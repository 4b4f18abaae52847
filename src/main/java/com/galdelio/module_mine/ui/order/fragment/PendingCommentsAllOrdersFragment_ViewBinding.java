/*
 * Looks up the refresh layout and RecyclerView in the given view and assigns them to a
 * PendingCommentsAllOrdersFragment, nulling them again on unbind.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PendingCommentsAllOrdersFragment_ViewBinding implements Unbinder {
   private PendingCommentsAllOrdersFragment target;

   public PendingCommentsAllOrdersFragment_ViewBinding(PendingCommentsAllOrdersFragment target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type, so a layout without either view fails here.
      target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      PendingCommentsAllOrdersFragment target = this.target;
      if(target == null) {
         // A second unbind throws because target was already set to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.smartRefreshLayout = null;
         target.recyclerView = null;
      }
   }
}
