/*
 * Binds one order row of a RecyclerView list: status text, user nickname, normalized creation
 * time, a remaining-duration line and a circular avatar. The order's numeric status, callback flag
 * and type codes decide which action buttons appear. convert runs on every bind of a recycled
 * holder, so each branch must set every view it touches. Click listeners on the two buttons are
 * registered so the host receives them through the adapter's child-click callback.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.content.Context;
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

public class ListenOrderRecyclerAdapter extends BaseQuickAdapter<OrderListResponse.Order, BaseViewHolder> {


    public ListenOrderRecyclerAdapter(int layoutResId, List<OrderListResponse.Order> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, OrderListResponse.Order order) {
        Context context = helper.itemView.getContext();
        ImageView headImg = helper.getView(R.id.headImg);
        TextView titleTv = helper.getView(R.id.titleTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView operationTv = helper.getView(R.id.operationTv);
        TextView toTalkTv = helper.getView(R.id.toTalkTv);

        //订单状态
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setText(StringUtils.getOrderStatusText(order.getOrderServeStatus()));

        //重新沟通按钮
        if ((order.getOrderServeStatus() == 1 || order.getOrderServeStatus() == 0) && order.getShowCallBack() == 1) {
            int serviceType = order.getServiceType();
            switch (serviceType) {
                case 1:
                    toTalkTv.setText(context.getString(R.string.re_chat));
                    break;
                case 0:
                    toTalkTv.setText(context.getString(R.string.call_back));
                    break;
            }
            toTalkTv.setVisibility(View.VISIBLE);
        } else {    //隐藏按钮
            toTalkTv.setVisibility(View.GONE);
        }
        //标题
        titleTv.setText(order.getUserNickName());
        //订单时间处理
        timeTv.setText(DateUtil.normalizeDate(order.getCreatedTime()));


        // setVisible(false) makes the view INVISIBLE rather than GONE, so on rows whose status is
        // neither 7 nor 3 the summary button keeps its space; its label is still set below in both
        // cases.
        if (7 == order.getOrderServeStatus() || 3 == order.getOrderServeStatus()) {
            helper.setVisible(R.id.operationTv, true);
        } else {
            helper.setVisible(R.id.operationTv, false);
        }

        // summaryStatus 1 labels the button for viewing an existing summary; every other value
        // labels it for filling one in.
        operationTv.setText(order.getSummaryStatus() == 1 ? "查看小结" : "填写小结");

        String duration = null;
        // When primaryType and serviceType are both 1, the remaining duration is divided by 86400
        // with integer division and shown in whole days: 200000 gives 2天 and 86399 gives 0天. Every
        // other combination goes through formatDurationChinese.
        if (1 == order.getPrimaryType() && 1 == order.getServiceType()) {
            Integer timeInt = new Integer(order.getOrderServeRemainDuration());
            Integer day = timeInt / 86400;
            duration = day + "天";
        } else {
            duration = StringUtils.formatDurationChinese(order.getOrderServeRemainDuration());
        }
        contentTv.setText(StringUtils.getMediaTypeName(order.getProductType()) + "服务订单 剩余时长" + duration);


        ShowImageUtils.loadCircleImageOnly(mContext, headImg, order.getUserIcon(), R.mipmap.test_recommend_list);

        // The host tells these two buttons apart by view id in its child-click handler; no other
        // view in the row gets a listener here.
        helper.addOnClickListener(R.id.operationTv);
        helper.addOnClickListener(R.id.toTalkTv);

    }
}
