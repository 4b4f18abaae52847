/*
 * Binds rows whose view type is 2 to a fixed tool-grid layout and forwards taps on its five
 * buttons to an ActionSheetShare listener. Each tap passes the tapped view's tag as a String. The
 * bound entity and its position play no part in the binding.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;

import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.api.BaseEntity;

/**
 * 常用工具
 */
public class CommonlyUsedToolDelagate implements ItemViewDelegate<BaseEntity> {

        /**
         * May be null, in which case taps are ignored.
         */
        private final ActionSheetShare.Builder.OnActionSheetselectListener listener;
        public CommonlyUsedToolDelagate(ActionSheetShare.Builder.OnActionSheetselectListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.actionsheet_mall_tool_item;
        }
        /**
         * One listener serves all five buttons. It casts the view's tag to String, so a view whose
         * tag is not a String would throw ClassCastException here.
         */
        private View.OnClickListener cliclListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                    listener.itemSelect((String)v.getTag());
            }
        };
        @Override
        public void convert(ViewHolder holder, BaseEntity baseEntity, int position) {


            // Every bind re-registers the same listener on the five views, whatever entity or
            // position is being bound.
            holder.setOnClickListener(R.id.wallet,cliclListener);
            holder.setOnClickListener(R.id.coupon,cliclListener);
            holder.setOnClickListener(R.id.collect,cliclListener);
            holder.setOnClickListener(R.id.address,cliclListener);
            holder.setOnClickListener(R.id.paypwd,cliclListener);

        }

        @Override
        public boolean isForViewType(BaseEntity item, int position) {
            // Only view type 2 is claimed; the adapter sends other types to other delegates.
            return item.getViewType() == 2;
        }
    }
