/*
 * Assigns the refresh layout and RecyclerView found in the given view to a GoodsOrdersFragment's
 * fields, and nulls them again on unbind.
 */
package com.galdelio.module_mine.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsOrdersFragment_ViewBinding implements Unbinder {
   private GoodsOrdersFragment target;

   public GoodsOrdersFragment_ViewBinding(GoodsOrdersFragment target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type, so a layout without either view fails here.
      target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      GoodsOrdersFragment target = this.target;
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
