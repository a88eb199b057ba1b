/*
 * Binds one supervision order row: status text, user nickname, normalized creation time, a
 * call-duration line and a circular avatar. A talk button is shown only for status 1. Clicks on
 * the avatar, the record view and the talk button are passed to the host through the adapter's
 * child-click callback, keyed by view id.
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
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;

import java.util.List;

public class SupervisionOrderRecyclerAdapter extends BaseQuickAdapter<OrderListResponse.Order, BaseViewHolder> {


    public SupervisionOrderRecyclerAdapter(int layoutResId, List<OrderListResponse.Order> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, OrderListResponse.Order order) {


        ImageView headImg = helper.getView(R.id.headImg);
        TextView titleTv = helper.getView(R.id.titleTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView toTalkTv = helper.getView(R.id.toTalkTv);

        //订单状态
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setText(StringUtils.getOrderStatusText(order.getOrderServeStatus()));

        //标题
        titleTv.setText(order.getUserNickName());
        //时间
        timeTv.setText(DateUtil.normalizeDate(order.getCreatedTime()));

        // Only status 1 shows the talk button; every other status removes it from layout with
        // GONE.
        if (order.getOrderServeStatus() == 1) {
            toTalkTv.setVisibility(View.VISIBLE);
        } else {
            toTalkTv.setVisibility(View.GONE);
        }


        // The duration is concatenated as is with a minutes suffix, so a value of 30 reads 时长30分钟;
        // no unit conversion happens here.
        contentTv.setText("通话服务订单 时长" + order.getOrderServeDuration() + "分钟");

        // Uses loadCircleImage with the same placeholder resource as the listen-order list.
        ShowImageUtils.loadCircleImage(mContext, headImg, order.getUserIcon(), R.mipmap.test_recommend_list);
        // recordTv is not otherwise bound in this method, yet its taps are still forwarded to the
        // host like the other two ids.
        helper.addOnClickListener(R.id.headImg);
        helper.addOnClickListener(R.id.recordTv);
        helper.addOnClickListener(R.id.toTalkTv);

    }


}
