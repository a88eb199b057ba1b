/*
 * Supplies the Retrofit-style API object used by home-screen data requests.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;
import com.ralronex.common.network.ApiUtil;

public class MainHomeModel implements IModel {

    public RetrofitApi retrofitApi;

    public final RetrofitApi getRetrofitApi(){
        // Returns the assigned field if set; otherwise it builds a new API through ApiUtil on each
        // call and does not store it.
        return retrofitApi !=null? retrofitApi:ApiUtil.getInstance().createApi(RetrofitApi.class);
    }

}
