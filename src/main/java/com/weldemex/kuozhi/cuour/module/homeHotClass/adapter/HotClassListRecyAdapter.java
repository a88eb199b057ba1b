/*
 * Binds each ClassInfoBean to a row in the hot class list, showing its title, buyer count, price
 * and up to two service tags.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

public class HotClassListRecyAdapter extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {

    public HotClassListRecyAdapter(int layoutResId, List<ClassInfoBean> listData) {
        super(layoutResId, listData);
    }

    @Override
    public final void convert(BaseViewHolder helper, ClassInfoBean item) {
        helper.setText(R.id.tv_hotClass_name, item.getTitle());
        // The student count is filled into the buy_people_num string resource with String.format.
        helper.setText(R.id.tv_hotClass_num, String.format(mContext.getResources().getString(R.string.buy_people_num), item.getStudentNum()));
        // When price2 is present its amount is shown; otherwise the plain price is shown.
        if(item.getPrice2()==null){
            helper.setText(R.id.tv_hotClass_price, String.valueOf(item.getPrice()));
        }else{
            helper.setText(R.id.tv_hotClass_price, String.valueOf(item.getPrice2().getAmount()));
        }

        // One service shows only tv_type1. Two or more fill the first two tags and drop the rest,
        // so ["A","B","C"] shows A and B. A null or empty list hides both tags in the check below.
        if (item.getServiceList()!=null&&item.getServiceList().size()==1){
            helper.setVisible(R.id.tv_type1,true);
            helper.setText(R.id.tv_type1,item.getServiceList().get(0));
        }else if (item.getServiceList()!=null&&item.getServiceList().size()>=2){
            helper.setVisible(R.id.tv_type1,true);
            helper.setVisible(R.id.tv_type2,true);
            helper.setText(R.id.tv_type1,item.getServiceList().get(0));
            helper.setText(R.id.tv_type2,item.getServiceList().get(1));
        }
        if (item.getServiceList()==null||item.getServiceList().size()==0){
            helper.setVisible(R.id.tv_type1,false);
            helper.setVisible(R.id.tv_type2,false);
        }
    }
}
