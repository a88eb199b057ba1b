/*
 * Binds each OrderInfoBean to an order row, choosing among three layouts of the same three time
 * lines from the showDetail and serviceEnded flags. The unanswered badge, the status text and the
 * circular avatar are set the same way in every case.
 */
package com.ralronex.wujiaxinli.module.workboard.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DateTimeUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderInfoBean;

import java.util.List;

public class WorkBoardOrderAdapter extends BaseQuickAdapter {
    /**
     * showDetail selects detailed rows with full timestamps and the rounded background;
     * serviceEnded selects completion-time content and hides the expiry and remaining-time lines.
     */
    public boolean showDetail;
    public boolean serviceEnded;

    public WorkBoardOrderAdapter(int layoutResId, List dataList) {
        super(layoutResId,dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        final OrderInfoBean item = (OrderInfoBean) o;
        final Context context=helper.itemView.getContext();
        helper.setText(R.id.tv_id,"ID:"+item.getClientId());
        // The badge is visible only when answerStatus is exactly 0; any other value hides it.
        helper.setVisible(R.id.unanswer_state,item.getAnswerStatus()==0);
        if (showDetail){
            helper.setBackgroundRes(R.id.cl_container,R.drawable.shape_rectangle_solid_f8f8f8_r10);
            // Ended detail rows reuse the first line for the completion time; the expiry and
            // remaining texts are still filled in, but both views are hidden.
            if (serviceEnded){
                helper.setText(R.id.tv_last_login_time,"服务完成时间 "+DateTimeUtil.formatDate(item.getServeEndTime(),"yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_buy_package_title,"服务有效期 "+DateTimeUtil.formatDate(item.getOrderServeExpireTime(),"yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_left_time,"剩余"+StringUtils.formatDurationChinese(item.getOrderServeRemainDuration()));
                helper.setVisible(R.id.tv_buy_package_title,false);
                helper.setVisible(R.id.tv_left_time,false);
            }else{
                helper.setText(R.id.tv_last_login_time,"下单时间 "+DateTimeUtil.formatDate(item.getCreatedTime(),"yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_buy_package_title,"服务有效期 "+DateTimeUtil.formatDate(item.getOrderServeExpireTime(),"yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_left_time,"剩余"+StringUtils.formatDurationChinese(item.getOrderServeRemainDuration()));
                helper.setVisible(R.id.tv_buy_package_title,true);
                helper.setVisible(R.id.tv_left_time,true);
            }
        }else{
            // Summary rows show dates without clock time, and they hide expiry and remaining time
            // exactly when serviceEnded is true.
            helper.setText(R.id.tv_last_login_time,"最近一次登录时间 "+DateTimeUtil.formatDate(item.getLatestLoginTime(),"yyyy/MM/dd"));
            helper.setText(R.id.tv_buy_package_title,"服务有效期 "+DateTimeUtil.formatDate(item.getOrderServeExpireTime(),"yyyy/MM/dd"));
            helper.setText(R.id.tv_left_time,"剩余"+StringUtils.formatDurationChinese(item.getOrderServeRemainDuration()));
            helper.setVisible(R.id.tv_buy_package_title,!serviceEnded);
            helper.setVisible(R.id.tv_left_time,!serviceEnded);
        }
        helper.setText(R.id.tv_online_statues,item.getStatus());

        ShowImageUtils.loadCircleImageOnly(context,(ImageView) helper.getView(R.id.iv_img), item.getUserIcon(), R.mipmap.test_recommend_list);
    }
}
