/*
 * Retrofit declarations for invoicing: a paged history of invoice applications, a paged list of
 * orders that can still be invoiced, submitting an application, and fetching the orders linked to
 * one. Each call returns an RxJava Observable of a BaseEntity wrapper.
 */
package com.ralronex.qbinvoice.data.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.qbinvoice.data.InvoiceDetail;
import com.ralronex.qbinvoice.data.ListPage;
import com.ralronex.qbinvoice.data.Order;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InvoiceApi {
    /**
     * startTime, endTime and status are sent as plain strings, and Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET("/invoice/applies")
    Observable<BaseEntity<ListPage<InvoiceDetail>>> historyInvoiceList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("status") String status);

    @GET("/invoice/orders/available")
    Observable<BaseEntity<ListPage<Order>>> invoiceOrderList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The map is serialized as the JSON request body.
     */
    @POST("/invoice/apply")
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    Observable<BaseEntity<Object>> makeInvoice(@Body Map<String, Object> params);

    /**
     * Returns the whole list of linked orders rather than a page.
     */
    @GET("/invoice/apply/orders")
    Observable<BaseEntity<List<Order>>> referOrders(@Query("applyId") int id);
}
