/*
 * Declares the Retrofit HTTP endpoints for registered and unregistered exam lists, the exam center
 * summary, and the user's mailing addresses. Each call returns an RxJava Observable of a
 * BaseEntity wrapping the result.
 */
package com.ralronex.registration.data.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.registration.data.ExamCenterSummary;
import com.ralronex.registration.data.ReceivingInfo;
import com.ralronex.registration.data.RegisteredData;
import com.ralronex.registration.data.UnregisterData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RegistrationApi {

    @POST("/honor-api/user/address/list")
    Observable<BaseEntity<List<ReceivingInfo>>> myAddressList();

    @GET("/honor-api/ems/getRegisteredExamList")
    Observable<BaseEntity<List<RegisteredData>>> getRegisteredExamList();

    @GET("/honor-api/ems/getUnregisteredExamList")
    Observable<BaseEntity<List<UnregisterData>>> getUnregisteredExamList();

    /**
     * The map is sent as the request body, and the header fixes the content type to UTF-8 JSON.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("/honor-api/user/address/save")
    Observable<BaseEntity<Object>> addAddress(@Body Map<String, Object> map);

    /**
     * The id is placed into the URL path, replacing {id}.
     */
    @POST("/honor-api/user/address/delete/{id}")
    Observable<BaseEntity<Object>> deleteAddress(@Path("id") String id);

    /**
     * Both ids go as query parameters of a GET request, and no body is sent.
     */
    @GET("/honor-api/ems/updateMailAddress")
    Observable<BaseEntity<Object>> postAddress(@Query("id") String id, @Query("addressId") String addressId);

    @GET("/honor-api/ems/getExamCenterSummary")
    Observable<BaseEntity<ExamCenterSummary>> getExamCenterSummary();
}
