/*
 * Binds hot class items into list rows with the title, the buyer count, the price and up to two
 * service tags taken from the item's service list.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

public class HomeHotClassRecyAdapter extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {


    public HomeHotClassRecyAdapter(int layoutResId, @Nullable List<ClassInfoBean> data) {
        super(layoutResId, data);

    }

    @Override
    public final void convert(BaseViewHolder helper, ClassInfoBean item) {
        helper.setText(R.id.tv_hotClass_name, item.getTitle());
        helper.setText(R.id.tv_hotClass_num, String.format(mContext.getResources().getString(R.string.buy_people_num), item.getStudentNum()));
        // The second price object takes precedence; the plain price is used only when that object
        // is absent.
        if (item.getPrice2() == null) {
            helper.setText(R.id.tv_hotClass_price,String.valueOf(item.getPrice()));
        } else {
            helper.setText(R.id.tv_hotClass_price, String.valueOf(item.getPrice2().getAmount()));
        }
        // With one service, the first tag is shown and the second hidden. With two or more, the
        // first two are shown and the rest ignored, so a list of three shows only items 0 and 1.
        // Entries are cast to CharSequence, so the list must hold text.
        if (item.getServiceList()!=null&&item.getServiceList().size()==1){
            helper.setVisible(R.id.tv_type1,true);
            helper.setGone(R.id.tv_type2,false);
            helper.setText(R.id.tv_type1,(CharSequence) item.getServiceList().get(0));
        }else if (item.getServiceList()!=null&&item.getServiceList().size()>=2){
            helper.setVisible(R.id.tv_type1,true);
            helper.setVisible(R.id.tv_type2,true);
            helper.setText(R.id.tv_type1,(CharSequence) item.getServiceList().get(0));
            helper.setText(R.id.tv_type2,(CharSequence) item.getServiceList().get(1));
        }
        // A null or empty list hides both tags, since setGone with false hides the view.
        if (item.getServiceList()==null||item.getServiceList().size()==0){
            helper.setGone(R.id.tv_type1,false);
            helper.setGone(R.id.tv_type2,false);
        }

    }
}
