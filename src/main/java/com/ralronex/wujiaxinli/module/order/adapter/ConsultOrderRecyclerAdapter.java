/*
 * Binds one supervision order row: status text, teacher name and avatar, creation time, a duration
 * summary, and an action button chosen by orderServeStatus. Status 1 shows supervise or chat by
 * serviceType and offers closing only while no time has been used, 2 shows evaluate, and any other
 * status hides the button. The price suffix is always hidden and no price is set in this adapter.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;

import java.util.List;

public class ConsultOrderRecyclerAdapter extends BaseQuickAdapter<ConsultOrderListResponse.ConsultOrder, BaseViewHolder> {


    public ConsultOrderRecyclerAdapter(int layoutResId, List<ConsultOrderListResponse.ConsultOrder> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsultOrderListResponse.ConsultOrder item) {
        ImageView headImg = helper.getView(R.id.headImg);
        TextView titleTv = helper.getView(R.id.titleTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView operationTv = helper.getView(R.id.operationTv);
        TextView operationTv2 = helper.getView(R.id.operationTv2);
        TextView tv_close_order = helper.getView(R.id.tv_close_order);
        TextView tv_status = helper.getView(R.id.tv_status);
        View tvPriceSuffix = helper.getView(R.id.tv_price_suf);
        tvPriceSuffix.setVisibility(View.GONE);
        tv_status.setText(StringUtils.getOrderStatusText(item.getOrderServeStatus()));
        titleTv.setText(item.getTeacherNickName());
        tv_close_order.setText("关闭督导服务");
        timeTv.setText(DateUtil.normalizeDate(item.getCreatedTime()));
        operationTv2.setVisibility(item.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);

        if (item.getOrderServeStatus() == 1) {
            operationTv.setVisibility(View.VISIBLE);
            // The close view appears only for an active order whose orderServeUsedDuration is
            // exactly 0; once any time is used it is hidden.
            if (item.getOrderServeUsedDuration() == 0) {
                tv_close_order.setVisibility(View.VISIBLE);
            } else {
                tv_close_order.setVisibility(View.GONE);
            }

            switch (item.getServiceType()) {
                case 0:
                    operationTv.setText("去督导");
                    break;
                case 1:
                    operationTv.setText("去聊天");
                    break;
            }
            operationTv.setTextColor(mContext.getResources().getColor(R.color.white));
            operationTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_red_maxradius));

        } else if (item.getOrderServeStatus() == 2) {
            operationTv.setVisibility(View.VISIBLE);
            operationTv.setText("去评价");
            operationTv.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            operationTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stoke_red_maxradius));
            tv_close_order.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            operationTv.setVisibility(View.INVISIBLE);
            tv_close_order.setVisibility(View.GONE);
        }
        // For primaryType 1 with serviceType 1, orderServeDuration is divided by 24 and then 60
        // and shown in whole days, so 2880 gives 2天; otherwise the raw value is shown in minutes.
        if (1 == item.getPrimaryType() && 1 == item.getServiceType()) {
            contentTv.setText("通话服务订单" + " 时长" + new Integer(item.getOrderServeDuration()) / 24 / 60 + "天");
        } else
            contentTv.setText("通话服务订单" + " 时长" + item.getOrderServeDuration() + "分钟");

        ShowImageUtils.loadCircleImageOnly(mContext, headImg, item.getTeacherIcon(), R.mipmap.test_recommend_list);
        // Registers child clicks for the action, avatar, summary and close views on every bind,
        // whether or not the view is visible.
        helper.addOnClickListener(R.id.operationTv).addOnClickListener(R.id.headImg).addOnClickListener(R.id.operationTv2).addOnClickListener(R.id.tv_close_order);
    }
}
