/*
 * Declares two parameterless Retrofit GET calls, each emitting a BaseEntity around a user model:
 * UserJF from the sleep detail path and UserQB from user info.
 */
package com.ralronex.common.network.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.user.UserJF;
import com.ralronex.common.user.UserQB;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface QBBusinessApi {

    /**
     * 获取用户详情
     */
    @GET("/sleep/user/detail")
    Observable<BaseEntity<UserJF>> getUserDetail();

    /**
     * 获取个人信息
     */
    @GET("/user/getUserInfo")
    Observable<BaseEntity<UserQB>> getUserInfo();

}
