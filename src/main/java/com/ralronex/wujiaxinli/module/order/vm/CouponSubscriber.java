/*
 * Receives the coupon query result and writes it into state owned by the view model: the reused
 * couponResult entity and the checkedGoodsInfo bean. Both outcomes first post couponResult to
 * couponResultLiveData. They then post checkedGoodsInfo, stamped with the teacher and goods ids
 * captured at construction, to checkedGoodsLiveData, so observers get the same instances on every
 * call.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.order.bean.CheckedGoodsInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;

import java.util.List;

class CouponSubscriber extends CommonSubscriber<BaseEntity<TeacherUseCouponResultBean>> {
    /**
     * Ids passed to loadTeacherUseCoupon, copied into checkedGoodsInfo however the request ends.
     */
    private final String teacherId;
    private final String goodId;
    private final OrderSubmitViewModel viewModel;

    public CouponSubscriber(OrderSubmitViewModel acceptOrderViewModel, String teacherId, String goodId) {
        this.viewModel = acceptOrderViewModel;
        this.teacherId = teacherId;
        this.goodId = goodId;
    }

    @Override
    public void handleSuccess(BaseEntity<TeacherUseCouponResultBean> entity) {
        BaseEntity<TeacherUseCouponResultBean> couponResultLiveData = viewModel.couponResult;
        CheckedGoodsInfoBean checkedGoodsInfo = viewModel.checkedGoodsInfo;
        couponResultLiveData.setSuccess(true);
        if (entity != null && entity.getData() != null) {
            couponResultLiveData.setData(entity.getData());
        }
        viewModel.couponResultLiveData.postValue(couponResultLiveData);

        // Position and free coupon id are cleared before the scan, so a response without a
        // matching coupon leaves the id at 0.
        viewModel.checkedGoodsInfo.setOutCheckedPosition(0);
        viewModel.checkedGoodsInfo.setFreeCouponId(0);
        if (entity != null && entity.getData() != null && entity.getData().getCanUseCouponList() != null) {
            List<CouponItemBean> canUseCouponList = entity.getData().getCanUseCouponList();
            for (CouponItemBean item : canUseCouponList) {
                // Only the first coupon in the 免单券 category supplies the free coupon id; the loop
                // stops there.
                if ("免单券".equals(item.getCouponCategory())) {
                    viewModel.checkedGoodsInfo.setFreeCouponId(item.getCouponId());
                    break;
                }
            }
            // The usable count is the size of the whole list, not only of the matching coupons, so
            // an empty list gives 0.
            viewModel.checkedGoodsInfo.setCanUseCoupon(canUseCouponList.size());
        } else {
            viewModel.checkedGoodsInfo.setCanUseCoupon(0);
        }
        checkedGoodsInfo.setTeacherId(teacherId);
        checkedGoodsInfo.setGoodId(goodId);
        viewModel.checkedGoodsLiveData.postValue(checkedGoodsInfo);
    }

    @Override
    public void handleError(ApiException wrapperException) {
        BaseEntity<TeacherUseCouponResultBean> couponResultLiveData = viewModel.couponResult;
        // On failure the data is dropped and the message carried by the exception is kept for
        // observers.
        couponResultLiveData.setSuccess(false);
        couponResultLiveData.setData(null);
        couponResultLiveData.setMessage(wrapperException.errorMessage);
        viewModel.couponResultLiveData.postValue(couponResultLiveData);
        CheckedGoodsInfoBean checkedGoodsInfo = viewModel.checkedGoodsInfo;
        // The goods bean is reset to position 0 with no usable coupons, but it still receives this
        // request's ids.
        checkedGoodsInfo.setOutCheckedPosition(0);
        checkedGoodsInfo.setCanUseCoupon(0);
        checkedGoodsInfo.setTeacherId(teacherId);
        checkedGoodsInfo.setGoodId(goodId);
        viewModel.checkedGoodsLiveData.postValue(checkedGoodsInfo);
    }
}
