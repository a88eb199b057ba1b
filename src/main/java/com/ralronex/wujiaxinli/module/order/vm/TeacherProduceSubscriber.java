/*
 * Prepares the teacher price page for display and posts it on eventLiveData through the view
 * model's reused produceResult entity. On success, each goods tag's text and voice lists are split
 * into rows: three items per row for tag type 3 and four otherwise. Every item in a row that holds
 * a discounted item is flagged for top padding, and type 3 items are also marked as text or voice.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;

import java.util.HashSet;

class TeacherProduceSubscriber extends CommonSubscriber<BaseEntity<TeacherProduceResultBean>> {


    private final OrderSubmitViewModel viewModel;

    public TeacherProduceSubscriber(OrderSubmitViewModel acceptOrderViewModel) {
        this.viewModel = acceptOrderViewModel;
    }

    @Override
    public void handleSuccess(BaseEntity<TeacherProduceResultBean> entity) {
        BaseEntity<TeacherProduceResultBean> produceResult = viewModel.produceResult;
        // Fields are cleared first so nothing from an earlier call survives; a response without
        // data still posts success with null data.
        produceResult.setSuccess(true);
        produceResult.setData(null);
        produceResult.setMessage(null);
        if (entity != null && entity.getData() != null) {
            if (entity.getData() != null && entity.getData().getGoodsTagList() != null) {
                // One set is passed to every markTopPadding call, and each call clears it when its
                // list is non-empty.
                HashSet<Integer> topPaddingHashSet = new HashSet<>();
                for (int i = 0; i < entity.getData().getGoodsTagList().size(); i++) {
                    PricePageBean item = entity.getData().getGoodsTagList().get(i);
                    if (3 == item.getTagType()) {
                        for (PriceItemBean priceItemBean : item.getTextList()) {
                            priceItemBean.setText(true);
                        }
                        for (PriceItemBean priceItemBean : item.getVoiceList()) {
                            priceItemBean.setText(false);
                        }
                        OrderSubmitViewModel.markTopPadding(viewModel, topPaddingHashSet, item.getTextList(), 3);
                        // Row indexes restart at 0 for each list, so text rows and voice rows are
                        // marked independently.
                        OrderSubmitViewModel.markTopPadding(viewModel, topPaddingHashSet, item.getVoiceList(), 3);
                    } else {
                        OrderSubmitViewModel.markTopPadding(viewModel, topPaddingHashSet, item.getTextList(), 4);
                        OrderSubmitViewModel.markTopPadding(viewModel, topPaddingHashSet, item.getVoiceList(), 4);
                    }

                }
            }
            produceResult.setData(entity.getData());
        }
        viewModel.eventLiveData.postValue(produceResult);

    }

    @Override
    public void handleError(ApiException wrapperException) {
        BaseEntity<TeacherProduceResultBean> produceResult = viewModel.produceResult;
        // Failure keeps only the exception's errorMessage.
        produceResult.setSuccess(false);
        produceResult.setData(null);
        produceResult.setMessage(wrapperException.errorMessage);
        viewModel.eventLiveData.postValue(produceResult);

    }
}
