/*
 * Binds one consultation order row: price, status text, teacher name and avatar, creation time, a
 * remaining-time summary, and an action button whose text and style follow orderServeStatus.
 * Status 0 offers payment and the close-order view, 1 offers call or chat by serviceType, 2 offers
 * evaluation, and other statuses hide the button. Rows whose bizSourceApp differs from
 * ApplicationProvider.bizCode are shown but disabled, with every action view hidden and its click
 * listener removed.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;

import java.util.List;

public class ConfideOrderRecyclerAdapter extends BaseQuickAdapter<ConsultOrderListResponse.ConsultOrder, BaseViewHolder> {


    public ConfideOrderRecyclerAdapter(int layoutResId, List<ConsultOrderListResponse.ConsultOrder> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsultOrderListResponse.ConsultOrder item) {
        ImageView headImg = helper.getView(R.id.headImg);
        TextView titleTv = helper.getView(R.id.titleTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView operationTv = helper.getView(R.id.operationTv);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tvRefundApplication = helper.getView(R.id.tv_refund_application);
        TextView operationTv2 = helper.getView(R.id.operationTv2);
        tv_price.setText(item.getOrderPayPrice());
        tv_status.setText(StringUtils.getOrderStatusText(item.getOrderServeStatus()));
        titleTv.setText(item.getTeacherNickName());
        timeTv.setText(DateUtil.normalizeDate(item.getCreatedTime()));
        // The refund entry shows only when showRefund is 1, and the summary button only when
        // summaryStatus is 1; both are set on every bind, so a reused holder never keeps an old
        // visibility.
        tvRefundApplication.setVisibility(1 == item.getShowRefund() ? View.VISIBLE : View.GONE);
        operationTv2.setVisibility(item.getSummaryStatus() == 1 ? View.VISIBLE : View.GONE);
        // setGone here shows tv_close_order only for status 0 and hides it for every other status.
        helper.setGone(R.id.tv_close_order, item.getOrderServeStatus() == 0);
        if (item.getOrderServeStatus() == 0) {
            operationTv.setVisibility(View.VISIBLE);
            operationTv.setText("去支付");
            operationTv.setTextColor(mContext.getColor(R.color.white));
            operationTv.setBackground(mContext.getDrawable(R.drawable.shape_solid_red_maxradius));

        } else if (1 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);
            switch (item.getServiceType()) {
                case 0:
                    operationTv.setText("去通话");
                    break;
                case 1:
                    operationTv.setText("去聊天");
                    break;
            }
            operationTv.setTextColor(mContext.getColor(R.color.white));
            operationTv.setBackground(mContext.getDrawable(R.drawable.shape_solid_red_maxradius));

        } else if (2 == item.getOrderServeStatus()) {
            operationTv.setVisibility(View.VISIBLE);
            operationTv.setText("去评价");
            operationTv.setTextColor(mContext.getColor(R.color.theme_red));
            operationTv.setBackground(mContext.getDrawable(R.drawable.shape_stoke_red_maxradius));
        } else {
            operationTv.setVisibility(View.GONE);
        }

        String productTypeStr = StringUtils.getMediaTypeName(item.getProductType());
        // For primaryType 1 with serviceType 1, the remaining duration is divided by 24*60*60 and
        // shown in whole days, so 200000 becomes 2天 with the remainder dropped; every other
        // combination goes through formatDurationChinese.
        String timeStr = (1 == item.getPrimaryType() && 1 == item.getServiceType()) ?
                (new Integer(item.getOrderServeRemainDuration()) / 24 / 60 / 60 + "天") :
                StringUtils.formatDurationChinese(item.getOrderServeRemainDuration());
        contentTv.setText(productTypeStr + "服务订单" + " 剩余时长" + timeStr);
        ShowImageUtils.loadCircleImageOnly(mContext, headImg, item.getTeacherIcon(), R.mipmap.test_recommend_list);
        // Child clicks are registered on every bind, before the source check below can clear them.
        helper.addOnClickListener(R.id.operationTv)
                .addOnClickListener(R.id.headImg)
                .addOnClickListener(R.id.tv_refund_application)
                .addOnClickListener(R.id.operationTv2)
                .addOnClickListener(R.id.tv_close_order);
        // Reset to enabled first because holders are reused; otherwise a holder that once showed
        // another source's order would stay disabled.
        helper.itemView.setEnabled(true);
        // bizSourceApp is turned into a string with + "" so it can be compared to bizCode. A
        // mismatch hides the operation, close, summary and refund views and nulls the click
        // listeners of those views and the avatar.
        if (!TextUtils.equals(item.getBizSourceApp() + "", ApplicationProvider.bizCode)) {
            helper.itemView.setEnabled(false);
            helper.setVisible(R.id.operationTv, false).setVisible(R.id.tv_close_order, false)
                    .setVisible(R.id.operationTv2, false).setVisible(R.id.tv_refund_application, false);
            helper.setOnClickListener(R.id.headImg, null)
                    .setOnClickListener(R.id.operationTv, null)
                    .setOnClickListener(R.id.tv_refund_application, null)
                    .setOnClickListener(R.id.operationTv2, null)
                    .setOnClickListener(R.id.tv_close_order, null);
        }
    }
}
