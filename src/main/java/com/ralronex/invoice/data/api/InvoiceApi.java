/*
 * Declares the Retrofit endpoints for invoicing: dictionary data, the contracts that can be
 * invoiced, invoice history, creating an invoice, and fetching one invoice's detail. Each returns
 * an RxJava Observable of a BaseEntity wrapper, so callers subscribe to run the request and unwrap
 * the payload.
 */
package com.ralronex.invoice.data.api;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.invoice.data.Contract;
import com.ralronex.invoice.data.InvoiceDataEnum;
import com.ralronex.invoice.data.InvoiceDetail;
import com.ralronex.invoice.data.InvoiceHistory;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths begin with a slash, so Retrofit resolves them from the host of the base URL and drops any
 * path the base URL carries.
 */
public interface InvoiceApi {
   /** GET /honor-api/invoice/getDictList */
   @GET("/honor-api/invoice/getDictList")
   Observable<BaseEntity<InvoiceDataEnum>> getDictList();

   /** GET /honor-api/invoice/contractList */
   @GET("/honor-api/invoice/contractList")
   Observable<BaseEntity<List<Contract>>> canInvoiceList();

   /** GET /honor-api/invoice/invoiceList */
   @GET("/honor-api/invoice/invoiceList")
   Observable<BaseEntity<List<InvoiceHistory>>> historyInvoiceList();

   /** POST /honor-api/invoice/create */
   @Headers("Content-Type: application/json;charset=UTF-8")
   @POST("/honor-api/invoice/create")
   Observable<BaseEntity<Object>> create(@Body Map<String, Object> params);

   /** GET /honor-api/invoice/detail  Query: id */
   @GET("/honor-api/invoice/detail")
   Observable<BaseEntity<InvoiceDetail>> invoiceDetail(@Query("id") String id);
}
