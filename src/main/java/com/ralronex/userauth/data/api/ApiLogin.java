/*
 * Retrofit declarations for three POST endpoints, one each to send a code, verify a password code
 * and change the password, each returning an RxJava Observable of a BaseEntity response.
 */
package com.ralronex.userauth.data.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.userauth.data.UpdatePasswordReq;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiLogin {
    /**
     * Each map entry is sent as one form-encoded field.
     */
    @POST("/user/getCode")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> sendCode(@FieldMap Map<String, String> fields);

    /**
     * The map is sent as a JSON body, and the header sets the content type to JSON in UTF-8.
     */
    @POST("/user/pwd/verifyPasswordCode")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<BaseEntity> verifyAuthCode(@Body Map<String, String> body);

    @POST("/user/pwd/changeUserPassword")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<BaseEntity> changePassword(@Body UpdatePasswordReq req);
}
