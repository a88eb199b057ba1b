/*
 * Retrofit interface for the appointment service. Provider methods read and set a teacher's public
 * status, board, calendar, day slots and weekly time settings; user methods list teachers, book,
 * read and cancel bookings. Each call returns an RxJava Observable of a BaseEntity wrapper and, as
 * with Retrofit's Rx adapter, sends its request only when subscribed.
 */
package com.ralronex.qbbenefit.data.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.qbbenefit.data.AppointmentInfo;
import com.ralronex.qbbenefit.data.BoardInfo;
import com.ralronex.qbbenefit.data.ConfigDayItem;
import com.ralronex.qbbenefit.data.PageInfo;
import com.ralronex.qbbenefit.data.ProviderCalender;
import com.ralronex.qbbenefit.data.ProviderServiceState;
import com.ralronex.qbbenefit.data.ServiceTimeConfig;
import com.ralronex.qbbenefit.data.StudentReservedInfo;
import com.ralronex.qbbenefit.data.ZixunInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BenefitApi {
    /**
     * POST methods send their Map as the JSON-style request body through the converter the
     * Retrofit instance is built with, so key names must match what the server expects.
     */
    @POST("/v1/appointment/provider/getTeacherDayPretime")
    Observable<BaseEntity<List<AppointmentInfo>>> getAppointments(@Body Map<String, Object> param);

    @GET("/v1/appointment/provider/getPublicBoard")
    Observable<BaseEntity<BoardInfo>> getBoardInfo();

    @POST("/v1/appointment/provider/calender")
    Observable<BaseEntity<ProviderCalender>> getProviderCalender(@Body Map<String, Object> param);

    @GET("/v1/appointment/provider/getPublicStatus")
    Observable<BaseEntity<ProviderServiceState>> providerSState();

    @POST("/v1/appointment/provider/saveZxPopupAgree")
    Observable<BaseEntity<BoardInfo>> saveAgreementClick(@Body Map<String, Object> param);

    /**
     * The int is sent as a query parameter, so 1 gives the request path
     * /v1/appointment/provider/setPublicStatus?publicStatus=1.
     */
    @GET("/v1/appointment/provider/setPublicStatus")
    Observable<BaseEntity<Object>> setProviderSState(@Query("publicStatus") int publicStatus);

    /**
     * Takes no arguments, so this POST carries no request body, unlike the save call below, which
     * sends its Map.
     */
    @POST("/v1/appointment/provider/config/list")
    Observable<BaseEntity<List<ServiceTimeConfig>>> getServiceTimeConfig();

    @POST("/v1/appointment/provider/config/save")
    Observable<BaseEntity<Object>> setServiceTimeConfig(@Body Map<String, Object> param);

    @POST("/v1/appointment/user/config/list")
    Observable<BaseEntity<List<ConfigDayItem>>> getTeacherReserveTimes(@Body Map<String, Object> param);

    @POST("/v1/appointment/user/getZxTeacherList")
    Observable<BaseEntity<PageInfo>> getTeacherList(@Body Map<String, Object> param);

    /**
     * Booking and the cancelReserve call below both answer with a BaseEntity of Object, so callers
     * can read only the wrapper and not a typed result.
     */
    @POST("/v1/appointment/user/savePubliCappointment")
    Observable<BaseEntity<Object>> doReserveTeacher(@Body Map<String, Object> param);

    @GET("/v1/appointment/user/getZixunInfo")
    Observable<BaseEntity<ZixunInfo>> getZixunInfo(@Query("zixunId") int zixunId);

    @POST("/v1/appointment/user/getZxPrebookList")
    Observable<BaseEntity<StudentReservedInfo>> getStudentReservedInfo(@Body Map<String, Object> param);

    /**
     * Cancels by zixunId sent as a query parameter on a GET, the same id that getZixunInfo takes.
     */
    @GET("/v1/appointment/user/canclePubliCappointment")
    Observable<BaseEntity<Object>> cancelReserve(@Query("zixunId") int zixunId);
}
