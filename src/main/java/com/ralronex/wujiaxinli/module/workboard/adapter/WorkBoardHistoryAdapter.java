/*
 * Binds each BrowsingBean to a browsing-record row: its text, a formatted time after a fixed
 * prefix label, and a circular user icon.
 */
package com.ralronex.wujiaxinli.module.workboard.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DateTimeUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.workboard.bean.BrowsingBean;

import java.util.List;

public class WorkBoardHistoryAdapter extends BaseQuickAdapter {
    /**
     * When true, each bound row gets the rounded f8f8f8 container background; when false, the row
     * keeps whatever background its layout defines.
     */
    public boolean highlighted;

    public WorkBoardHistoryAdapter(int layoutResId, List dataList) {
        super(layoutResId,dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // The raw adapter hands over Object, so an item that is not a BrowsingBean fails here with
        // ClassCastException.
        final BrowsingBean item = (BrowsingBean) o;
        final Context context=helper.itemView.getContext();
        helper.setText(R.id.tv_id,item.getContext());
        helper.setText(R.id.tv_brows_time,"浏览时间 "+ DateTimeUtil.formatDate(item.getCreatedTime(),"yyyy/MM/dd HH:mm:ss"));
        // R.mipmap.test_recommend_list is passed as the default image resource for the icon.
        ShowImageUtils.loadCircleImageOnly(context,(ImageView) helper.getView(R.id.iv_img), item.getUserIcon(), R.mipmap.test_recommend_list);
        if (highlighted){
            helper.setBackgroundRes(R.id.cl_container,R.drawable.shape_rectangle_solid_f8f8f8_r10);
        }
    }
}
