/*
 * Checks an ad-message response from the network layer and sorts its data by the file name's
 * extension. Errors are ignored.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.text.TextUtils;

import com.weldemex.kuozhi.cuour.module.start.bean.AdMessageBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

 class AdMessageSubscriber extends CommonSubscriber<BaseEntity<AdMessageBean>> {
    @Override
    public void handleError(ApiException apiException) {

    }

    @Override
    public void handleSuccess(BaseEntity<AdMessageBean> adMessageBean) {
        // A response counts only when its code is 0 and both the data and its appcover are
        // present. Anything else leaves at once through a throw.
        if(adMessageBean.getCode()!=0 || adMessageBean.getData() == null
                || adMessageBean.getData().getAppcover() == null){
            throw null;
        }
        if (!TextUtils.isEmpty(adMessageBean.getData().getFile())){
            // Suffixes are tested by substring in this order: .jpeg or .jpg, then .pg, .gif and
            // .png, then any other name. For example, "a.jpg" takes the first branch. Every path
            // through this block ends in a throw.
            if(adMessageBean.getData().getFile().contains(".jpeg") || adMessageBean.getData().getFile().contains(".jpg")){
                adMessageBean.getData().getAppcover();
                throw null;
            }
            if(adMessageBean.getData().getFile().contains(".pg")){
                adMessageBean.getData().getAppcover();
                throw null;
            }
            if(adMessageBean.getData().getFile().contains(".gif")){
                adMessageBean.getData().getAppcover();
                throw null;
            }
            if(adMessageBean.getData().getFile().contains(".png")){
                adMessageBean.getData().getAppcover();
                throw null;
            }
            adMessageBean.getData().getAppcover();
            throw null;
        }
        // Reaching here means the file name is null or empty, and a null name returns quietly.
        if (adMessageBean.getData().getFile() == null) {
            return;
        }
        String[] type = adMessageBean.getData().getFile().split("\\.");
        if(type.length == 2){
            adMessageBean.getData().getAppcover();
            String suffix = type[1];
            throw null;
        }
    }
}
