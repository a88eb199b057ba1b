/*
 * Binds one express row per item. It sets the class name, then fills the status, time and
 * tracking-number texts from expressStatus. It greys the action button when seeExpress is "0" and
 * registers the button for child clicks, which MyExpressActivity handles.
 */
package com.weldemex.kuozhi.cuour.module.myExpress.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;

import java.util.List;

public class MyExpressAdapter extends BaseQuickAdapter {
    
    public MyExpressAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
    
    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // Items must be ExpressListBean; any other type throws ClassCastException here.
        ExpressBean.DataBean.ExpressListBean data = ((ExpressBean.DataBean.ExpressListBean) item);
        helper.setText(R.id.tv_express_name, data.getClassName());
        TextView tvExpressBtn = helper.getView(R.id.tv_express_btn);
        // Only "0", "1" and "2" set the three texts, so with any other code a recycled holder
        // keeps the previous row's text. A null status throws NullPointerException from the string
        // switch.
        switch (data.getExpressStatus()) {
            case "0":
                helper.setText(R.id.tv_express_status, "未发货");
                helper.setText(R.id.tv_express_time, "发货时间：无");
                helper.setText(R.id.tv_express_price, "快递单号：无");
                break;
            case "1":
                helper.setText(R.id.tv_express_status, "已发货");
                helper.setText(R.id.tv_express_time, "发货时间：" + data.getExpressTime());
                helper.setText(R.id.tv_express_price, "快递单号：" + data.getDeliveryNum());
                break;
            case "2":
                helper.setText(R.id.tv_express_status, "已签收");
                helper.setText(R.id.tv_express_time, "发货时间：" + data.getExpressTime());
                helper.setText(R.id.tv_express_price, "快递单号：" + data.getDeliveryNum());
                break;
        }

        // Only "0" gets the grey colour. Any other value, null included, gets the dark colour,
        // while the activity navigates only on "1".
        if ("0".equals(data.getSeeExpress())) {
            tvExpressBtn.setTextColor(mContext.getResources().getColor(R.color.color_CACFCA));
        } else {
            tvExpressBtn.setTextColor(mContext.getResources().getColor(R.color.color_323C32));
        }

        // Without this registration, taps on the button would never reach onItemChildClick in the
        // activity.
        helper.addOnClickListener(R.id.tv_express_btn);

    }
}
