/*
 * Renders AI-assistant order rows of view type 1. Each row shows an avatar picked by type, a plan
 * label picked by server mode, the referrer line, order code, purchase date and price, plus a
 * customer-service button. On click, the button serializes a KefuReq with type code "commodity"
 * into the static CommonUtils.req. It then casts the object returned by LogProxy.getInstance(this)
 * to KefuInterface and calls actiondo on it. This class's own actiondo has an empty body.
 */
package com.galdelio.module_mine.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.http.req.KefuReq;
import com.galdelio.library_base.interfaces.KefuInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.http.entries.AIOrderListRecordsEntry;

public class AiOrderDelegate implements ItemViewDelegate<AIOrderListRecordsEntry>, KefuInterface {
    @Override
    public void convert(ViewHolder viewHolder, final AIOrderListRecordsEntry model, int position) {
        RoundImageView avatar = viewHolder.findView(R.id.avatar);
        TextView orderNum = viewHolder.findView(R.id.orderNum);
        TextView name = viewHolder.findView(R.id.name);
        TextView time = viewHolder.findView(R.id.time);
        TextView price = viewHolder.findView(R.id.price);
        TextView customerService = viewHolder.findView(R.id.customerService);
        TextView recommend = viewHolder.findView(R.id.recommend);

        // Type 2 gets the second icon. Type 1 and any other value share the first icon.
        if (model.getType() == 1) {
            avatar.setImageResource(R.mipmap.icon_paishe_service);
        } else if (model.getType() == 2) {
            avatar.setImageResource(R.mipmap.icon_taici_service);
        } else {
            avatar.setImageResource(R.mipmap.icon_paishe_service);
        }
        // An empty or null referrer phone both lead to the no-referrer text, because
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(model.getReferrerPhone())) {
            recommend.setText("推荐人手机：" + model.getReferrerPhone());
        } else {
            recommend.setText("无推荐人");
        }
        // Modes 1 and 2 include the usage count, so mode 2 with serverNums 4 reads 包月卡(4次). Mode 3
        // and any unknown mode both show the unlimited annual label.
        if (model.getServerMode() == 3) {
            name.setText("年度卡(无限次)");
        } else if (model.getServerMode() == 2) {
            name.setText("包月卡(" + model.getServerNums() + "次)");
        } else if (model.getServerMode() == 1) {
            name.setText("体验周卡(" + model.getServerNums() + "次)");
        } else {
            name.setText("年度卡(无限次)");
        }
        orderNum.setText("订单编号：" + model.getCode());
        // The creation time is formatted with the pattern yyyy-MM-dd, showing only the date.
        time.setText("购买时间：" + TimeUitls.dateFormat(model.getCreateTime(), "yyyy-MM-dd"));
        price.setText("￥" + model.getPayMoney());

        customerService.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                contactService();
            }
        });
    }

    @Override
    public boolean isForViewType(AIOrderListRecordsEntry item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_assistant_orders_item;
    }

    /**
     * CommonUtils.req is a single static field, so each click overwrites whatever request string
     * was stored there before.
     */
    private void contactService() {
        KefuReq kefuReq = new KefuReq();
        kefuReq.setTypeCode("commodity");
        CommonUtils.req = GsonUtils.objectToString(kefuReq);
        KefuInterface audioIntereface = (KefuInterface) LogProxy.getInstance(this);
        audioIntereface.actiondo();
    }

    @Override
    public void actiondo() {

    }
}
