/*
 * Binds each special service of a class to a list row by showing its name and loading its icon URL
 * into a rounded image view.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HotClassDtlSpecialRecyAdapter extends BaseQuickAdapter<ClassInfoBean.SpecialServicesBean, BaseViewHolder> {

    public HotClassDtlSpecialRecyAdapter(int layoutResId, List<ClassInfoBean.SpecialServicesBean> listData) {
        super(layoutResId, listData);
    }

    /**
     * BaseQuickAdapter calls this for each bound row; the white colour resource is resolved on
     * every bind and passed to loadUrlImage2 along with the icon URL.
     */
    @Override
    public final void convert(BaseViewHolder helper, ClassInfoBean.SpecialServicesBean item) {
        RoundedImageView imageView = helper.getView(R.id.iv_special);
        helper.setText(R.id.tv_special, item.getServiceName());
        ShowImageUtils.loadUrlImage2(mContext, imageView, item.getServiceIcon(),mContext.getResources().getColor(R.color.white));
    }
}
