/*
 * Keeps the home screen's tab settings in the shared config store and refreshes them from the
 * server. refreshHomeTabs picks one of two sources depending on
 * ApplicationProvider.usesCategoryTabConfig(): the app-style endpoint for the stored sort id, or
 * the course category tree searched for that id. Either way the result is written as integers
 * under show_page_type, show_learn_type, show_circle, show_qb_consult and show_qb_message,
 * optionally after applyDefaultTabs resets them. The caller's OnRefreshEndCallback then runs on
 * the main thread once the request succeeds or fails. One lazily created instance is shared
 * through getInstance.
 */
package com.weldemex.kuozhi.cuour.module.main;

import android.text.TextUtils;

import com.baijiayun.a_2;
import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.main.bean.MainTabConfig;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import com.weldemex.kuozhi.cuour.module.sort.bean.SortBean;
import com.weldemex.kuozhi.cuour.module.sort.model.SortListModel;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DS;
import com.ralronex.common.utils.DataStoreUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 首页tab管理类
 */
public class MainHomeTabManager {

    /**
     * Null until the first getInstance call creates it.
     */
    public static MainHomeTabManager instance;

    /**
     * Set once the missing-sort-id report has been sent, so an instance reports at most once
     * however often refresh runs.
     */
    public boolean exceptionReported = false;
    public final DS dataStore = DataStoreUtils.getConfig();

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static MainHomeTabManager getInstance() {
        if (instance == null) {
            synchronized (MainHomeTabManager.class) {
                if (instance == null) instance = new MainHomeTabManager();
            }
        }
        return instance;
    }

    /**
     * 刷新首页tab
     *
     * @param showAll  是否先恢复默认tab配置
     * @param callback 刷新结束后的回调
     */
    public final void refreshHomeTabs(boolean showAll, OnRefreshEndCallback callback) {
        boolean useCategoryConfig = ApplicationProvider.usesCategoryTabConfig();
        if (!useCategoryConfig) {
            String sortId = dataStore.getString("sort_id", "-1");
            // A missing id is stored as "-1", and an empty id is treated the same here, though the
            // category branch below checks only "-1".
            if ("-1".equals(sortId) || TextUtils.isEmpty(sortId)) {
                //无sortId，上报一次异常
                if (!exceptionReported && UserManagerKT.hasAccessToken()) {
                    exceptionReported = true;
                    Map<String, String> params = new HashMap<>();
                    params.put("sortId", sortId);
                    CrashReport.postException(8, "样式异常", "样式异常", params.toString(), null);
                }
                sortId = "294";
            }
            // Resetting before the request means a failed request leaves the defaults in place
            // rather than the previous values.
            if (showAll) {
                //恢复默认tab配置
                applyDefaultTabs();
            }
            //请求获取tab配置
            ApiUtil.getInstance().createApi(RetrofitApi.class)
                    .getAppStyle(sortId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new a_2(13))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonSubscriber<BaseEntity<MainTabConfig>>() {
                        @Override
                        public final void handleSuccess(BaseEntity<MainTabConfig> response) {
                            // Any exception while reading the response, such as a missing data,
                            // style or theme, is caught so the callback below still runs; keys
                            // written before the failure stay written.
                            try {
                                MainTabConfig.Theme theme = response.getData().getStyle().getTheme();
                                //根据index设置首页样式
                                int index = theme.getIndex();
                                // The theme index maps to page type: 0 gives 1, 1 gives 3, and any
                                // other value falls back to 1.
                                if (index == 0) {
                                    dataStore.putInt("show_page_type", 1);
                                } else if (index == 1) {
                                    dataStore.putInt("show_page_type", 3);
                                } else {
                                    dataStore.putInt("show_page_type", 1);
                                }
                                //玩学
                                int studyCenter = theme.getStudyCenter();
                                dataStore.putInt("show_learn_type", studyCenter);
                                //消息
                                if (theme.getNotice() != null) {
                                    dataStore.putInt("show_qb_message", 1);
                                } else {
                                    dataStore.putInt("show_qb_message", 2);
                                }
                                //圈子
                                theme.getMy();
                                // The circle and consult tabs are written as 2 whatever the
                                // response holds.
                                dataStore.putInt("show_circle", 2);
                                //答疑
                                dataStore.putInt("show_qb_consult", 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Success and error both end in refreshMainActivity, so the caller
                            // hears back exactly once per request.
                            callback.refreshMainActivity();
                        }

                        @Override
                        public final void handleError(ApiException exception) {
                            callback.refreshMainActivity();
                        }
                    });
        } else {
            //首页tab配置逻辑
            String sortId = dataStore.getString("sort_id", "-1");
            // Unlike the other branch, a missing id ends the call here with no request and no
            // callback, so a caller gets no signal in this case; an empty id is not caught.
            if ("-1".equals(sortId)) {
                return;
            }
            if (showAll) {
                //恢复默认tab配置
                applyDefaultTabs();
            }
            SortListModel sortListModel = new SortListModel();
            // Reuses the model's api if it already has one, otherwise creates it and stores it
            // back on the model.
            RetrofitApi api = sortListModel.api;
            if (api == null) {
                api = ApiUtil.getInstance().createApi(RetrofitApi.class);
            }
            sortListModel.api = api;
            api.getCourseCategoryTree()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new a_2(13))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonSubscriber<BaseEntity<MainSortBean>>() {
                        @Override
                        public final void handleSuccess(BaseEntity<MainSortBean> response) {
                            ArrayList<SortBean> sortBeanList = response.getData().getCategoryTree();
                            SortBean currentSortBean = null;
                            //获取当前所选中的sortBean
                            loop:
                            for (SortBean sortBean : sortBeanList) {
                                for (SortBean item : sortBean.getChildren()) {
                                    if (sortId.equals(item.getId())) {
                                        currentSortBean = item;
                                        break loop;
                                    }
                                }
                            }
                            // With no match nothing is written, so the tabs stay at the defaults
                            // if showAll reset them, or at their earlier values otherwise.
                            if (currentSortBean != null) {
                                dataStore.putInt("show_page_type", currentSortBean.getPageType());
                                dataStore.putInt("show_learn_type", currentSortBean.getIsFamilyBc());
                                dataStore.putInt("show_circle", currentSortBean.getCicleTabType());
                                dataStore.putInt("show_qb_consult", currentSortBean.getConsultTabType());
                                dataStore.putInt("show_qb_message", currentSortBean.getNoticeTabType());
                            }
                            callback.refreshMainActivity();
                        }

                        @Override
                        public final void handleError(ApiException exception) {
                            callback.refreshMainActivity();
                        }
                    });
        }

    }

    /**
     * 设置默认的tab
     */
    public final void applyDefaultTabs() {
        //默认首页
        dataStore.putInt("show_page_type", 1);
        //默认玩学
        dataStore.putInt("show_learn_type", 0);
        //默认圈子
        dataStore.putInt("show_circle", 2);
        //默认答疑
        dataStore.putInt("show_qb_consult", 2);
        //默认消息
        dataStore.putInt("show_qb_message", 2);
    }

    /**
     * Implemented by the caller of refreshHomeTabs and invoked on the main thread after the tab
     * settings have been updated or the request has failed.
     */
    public interface OnRefreshEndCallback {
        void refreshMainActivity();
    }
}
