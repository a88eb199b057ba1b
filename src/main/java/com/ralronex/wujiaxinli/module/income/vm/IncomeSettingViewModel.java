/*
 * Loads the service price tiers from the server, builds one ServiceLevelBean per tier and saves a
 * chosen tier back. loadPrices publishes the tier list on dataLiveData, the default tier index on
 * selectedIndex and a status code on statusLiveData. saveServiceLevel turns a tier's goods and
 * price ids into the request body and reports the outcome on saveResult. Both requests run on the
 * IO scheduler, hand their subscription to addDisposable for the base class to manage, and deliver
 * results on the main thread.
 */
package com.ralronex.wujiaxinli.module.income.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.income.bean.GoodsBean;
import com.ralronex.wujiaxinli.module.income.bean.GoodsPriceParseBean;
import com.ralronex.wujiaxinli.module.income.bean.MetadataBean;
import com.ralronex.wujiaxinli.module.income.bean.PricesBean;
import com.ralronex.wujiaxinli.module.income.bean.ServiceDescBean;
import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;
import com.ralronex.wujiaxinli.module.income.model.IncomeSettingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeSettingViewModel extends BaseViewModel<ServiceLevelBean> {

    /**
     * Records the success flag and null data on the empty and error paths of loadPrices.
     */
    public final BaseEntity resultEntity = new BaseEntity();
    //点击哪个服务价格
    public final NoStickyLiveData<Integer> selectedIndex = new NoStickyLiveData<>();
    /**
     * Set to true after a save succeeds and to false after it fails.
     */
    public final NoStickyLiveData<Boolean> saveResult = new NoStickyLiveData<>();

    /**
     * 加载服务费用
     */
    public void loadPrices() {
        // The model is new on every call, so its api is null and a server API instance is created
        // each time.
        IncomeSettingModel model = new IncomeSettingModel();
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        api.getGoodsPrice()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<GoodsPriceParseBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<GoodsPriceParseBean> result) {
                        GoodsPriceParseBean priceBean = result.getData();
                        resultEntity.setSuccess(true);
                        // A response without data or metadata publishes no list and sets status 3.
                        if (priceBean == null || priceBean.getMetadata() == null) {
                            resultEntity.setData(null);
                            statusLiveData.setValue(3);
                        } else {
                            List<ServiceLevelBean> levelBeanList = new ArrayList<>();
                            int defaultSelect = 0;
                            // Each metadata entry is one tier, and its index i also picks the i-th
                            // price from every goods price list, so tiers and price lists line up
                            // by position.
                            for (int i = 0; i < priceBean.getMetadata().size(); i++) {
                                List<MetadataBean> priceList = priceBean.getMetadata();
                                ServiceLevelBean bean = new ServiceLevelBean();
                                // A price of 99 becomes the label "99元".
                                bean.setServicePrice(priceList.get(i).getPrice() + "元");
                                bean.setServiceTitle(priceList.get(i).getTitle());

                                List<GoodsBean> singleList = priceBean.getSingleGoods();
                                List<ServiceDescBean> serviceDescBeanList = new ArrayList<>();
                                // The default tier is the first index k in the first single goods'
                                // price list whose isUse is 1. With isUse values 0, 0, 1 it is 2,
                                // and it stays 0 when none match. It is recomputed for every tier
                                // with the same result.
                                if (singleList != null && singleList.size() > 0) {
                                    List<PricesBean> priceBeanList = singleList.get(0).getPrices();
                                    for (int k = 0; k < priceBeanList.size(); k++) {
                                        if (1 == priceBeanList.get(k).getIsUse()) {
                                            defaultSelect = k;
                                            break;
                                        }
                                    }
                                }
                                // The null check inside the loop condition yields an empty single
                                // list when the server sends no single goods.
                                for (int j = 0; singleList != null && j < singleList.size(); j++) {
                                    GoodsBean goodsBean = singleList.get(j);
                                    ServiceDescBean descBean = new ServiceDescBean();
                                    descBean.setGoodsId(goodsBean.getGoodsId());
                                    // A goods with fewer prices than tiers shows "---" for the
                                    // later tiers and gets no priceId there; a goods with 2 prices
                                    // shows "---" at tier index 2.
                                    if (goodsBean.getPrices().size() > i) {
                                        descBean.setPriceId(goodsBean.getPrices().get(i).getPriceId());
                                        descBean.setPrice(goodsBean.getPrices().get(i).getNewPrice() + "元");
                                    } else {
                                        descBean.setPrice("---");
                                    }
                                    descBean.setTitle(goodsBean.getGoodsTitle());
                                    serviceDescBeanList.add(descBean);
                                }
                                bean.setSingleList(serviceDescBeanList);

                                // Package goods are mapped to descriptions the same way as single
                                // goods.
                                List<GoodsBean> packageList = priceBean.getPkgGoods();
                                List<ServiceDescBean> packageDescList = new ArrayList<>();
                                for (int j = 0; j < packageList.size(); j++) {
                                    GoodsBean goodsBean = packageList.get(j);
                                    ServiceDescBean descBean = new ServiceDescBean();
                                    descBean.setGoodsId(goodsBean.getGoodsId());
                                    if (goodsBean.getPrices().size() > i) {
                                        descBean.setPriceId(goodsBean.getPrices().get(i).getPriceId());
                                        descBean.setPrice(goodsBean.getPrices().get(i).getNewPrice() + "元");
                                    } else {
                                        descBean.setPrice("---");
                                    }
                                    descBean.setTitle(goodsBean.getGoodsTitle());
                                    packageDescList.add(descBean);
                                }
                                bean.setPackageList(packageDescList);

                                // The tier-level goods and price ids come from the first single
                                // goods and the first package goods, turned into strings by
                                // concatenating with "".
                                if (singleList != null && singleList.size() > 0) {
                                    bean.setSingleGoodsId(singleList.get(0).getGoodsId() + "");
                                    if (singleList.get(0).getPrices().size() > i) {
                                        bean.setSinglePriceId(singleList.get(0).getPrices().get(i).getPriceId() + "");
                                    }
                                }
                                if (packageList.size() > 0) {
                                    bean.setPackageGoodsId(packageList.get(0).getGoodsId() + "");
                                    if (packageList.get(0).getPrices().size() > i) {
                                        bean.setPackagePriceId(packageList.get(0).getPrices().get(i).getPriceId() + "");
                                    }
                                }
                                levelBeanList.add(bean);
                            }

                            // setValue delivers the list at once, while postValue queues the
                            // selection, so observers receive the list and status 4 before the
                            // default index arrives.
                            dataLiveData.setValue(levelBeanList);
                            selectedIndex.postValue(defaultSelect);
                            statusLiveData.setValue(4);
                        }
                    }

                    @Override
                    public void handleError(ApiException exception) {
                        // A failed load sets status 1 and shows the server's error message as a
                        // toast.
                        resultEntity.setSuccess(true);
                        resultEntity.setData(null);
                        statusLiveData.setValue(1);
                        ToastUtil.showToast(0, exception.errorMessage);
                    }

                });
    }

    /**
     * Builds one map of goodsId and priceId per single item and then per package item, skipping a
     * list that is null; a tier with 2 single and 1 package item sends 3 maps in that order.
     */
    public void saveServiceLevel(ServiceLevelBean serviceLevel) {
        List<Map<String, String>> paramMap = new ArrayList<>();
        if (serviceLevel.getSingleList() != null) {
            for (ServiceDescBean descBean : serviceLevel.getSingleList()) {
                HashMap<String, String> itemMap = new HashMap<>();
                itemMap.put("goodsId", descBean.getGoodsId());
                itemMap.put("priceId", descBean.getPriceId());
                paramMap.add(itemMap);
            }
        }
        if (serviceLevel.getPackageList() != null) {
            for (ServiceDescBean descBean : serviceLevel.getPackageList()) {
                HashMap<String, String> itemMap = new HashMap<>();
                itemMap.put("goodsId", descBean.getGoodsId());
                itemMap.put("priceId", descBean.getPriceId());
                paramMap.add(itemMap);
            }
        }

        // As in loadPrices, a new model means a new API instance is created for every save.
        IncomeSettingModel model = new IncomeSettingModel();
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        api.saveTeacherPrice(paramMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void handleSuccess(BaseEntity<Object> result) {
                        // Shows the server's message, then signals success to observers.
                        ToastUtil.showToast(0, result.getMessage());
                        saveResult.postValue(true);
                    }

                    @Override
                    public void handleError(ApiException exception) {
                        // Shows the error message and signals the failure to observers.
                        ToastUtil.showToast(0, exception.errorMessage);
                        saveResult.postValue(false);
                    }
                });
    }
}
