package com.ralronex.common.network.api;

import com.google.gson.JsonElement;
import com.ralronex.common.bean.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 业务板块接口
 */
public interface FrontBusinessApi {

    /**
     * 全局获取权限
     */
    @GET("/api/kp_crm/customer/app/auth/by-user-id")
    Observable<BaseEntity<JsonElement>> getAuthByUserId(
            @Query("userId") int userId, @Query("projectId") String projectId);

}
