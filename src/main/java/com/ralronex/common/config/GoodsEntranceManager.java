/*
 * Keeps the shared physical-goods entrance config in a LiveData, fetched from
 * /physicalGoods/entrance each time the app comes to the foreground as seen by the lifecycle
 * callbacks. bindEntrance reads the latest value to show or hide an entrance view and wires its
 * two buttons to GoodsEntranceClickListener. The callbacks only act once registered with the
 * Application. Until a fetch succeeds the value is null, so bindEntrance hides the view.
 */
package com.ralronex.common.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.bean.GoodsEntrance;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.stat.AnalyticsApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.http.GET;

public class GoodsEntranceManager {
    public static final GoodsEntranceManager INSTANCE = new GoodsEntranceManager();

    /**
     * Null until the first successful fetch; a failed fetch leaves the previous value in place.
     */
    public final MutableLiveData<GoodsEntrance> entrance = new MutableLiveData<>();
    public boolean loaded = false;

    /** Whether activityCallbacks is registered with the Application. */
    public static boolean registered = false;

    // 有 Activity 启动且之前没有 Activity 处于前台时请求入口配置
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Activities started and not yet stopped or destroyed; an empty list means none is in the
        // foreground.
        public final ArrayList<Activity> activities = new ArrayList<>();

        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
            // Example: moving from A to B starts B before A stops, so the list is non-empty and
            // nothing is fetched; returning from the background starts an activity with the list
            // empty and triggers one fetch.
            if (activities.isEmpty()) {
                ((GoodsEntranceApi) ApiUtil.getInstance().createServerApi(GoodsEntranceApi.class))
                        .fetchEntrance()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonSubscriber<BaseEntity<GoodsEntrance>>() {
                            @Override
                            public final void handleSuccess(BaseEntity<GoodsEntrance> response) {
                                entrance.setValue(response.getData());
                            }

                            @Override
                            public final void handleError(@Nullable ApiException e) {
                                // 接口报错不改变状态
                            }
                        });
            }
            // Added after the check so the starting activity does not suppress its own fetch.
            activities.add(activity);
        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
            // Removing again on destroy is harmless: ArrayList.remove of an absent element just
            // returns false.
            activities.remove(activity);
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
            activities.remove(activity);
        }

    };

    /**
     * Reads the current value once without observing it, so a later fetch only shows after another
     * call.
     */
    public final void bindEntrance(@Nullable View root, boolean isPurchased, @Nullable View goodsButton, @Nullable View orderButton) {
        if (root == null) {
            return;
        }

        GoodsEntrance item = entrance.getValue();
        // Hidden unless the user has purchased, a config has loaded and it flags physical goods as
        // shown.
        if (!isPurchased || item == null || !item.isShowPhysicalGoods()) {
            root.setVisibility(View.GONE);
            return;
        }

        // Exposure is tracked only on a change to visible, so rebinding an already visible root
        // logs nothing.
        if (root.getVisibility() != View.VISIBLE) {
            AnalyticsApi.trackEvent("incense_mine_expose");
        }
        root.setVisibility(View.VISIBLE);

        if (goodsButton != null) {
            // Each bind replaces the earlier listener with one holding the current item; 0 selects
            // goods handling and 1 order handling.
            goodsButton.setOnClickListener(new GoodsEntranceClickListener(this, goodsButton, item, 0));
        }
        if (orderButton != null) {
            orderButton.setOnClickListener(new GoodsEntranceClickListener(this, orderButton, item, 1));
        }

    }

    /**
     * Retrofit interface created through ApiUtil's server API factory.
     */
    public interface GoodsEntranceApi {
        @GET("/physicalGoods/entrance")
        Observable<BaseEntity<GoodsEntrance>> fetchEntrance();
    }
}
