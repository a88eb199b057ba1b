/*
 * Holds the Retrofit API object that the collection view model uses to send its requests.
 */
package com.ralronex.wujiaxinli.module.mycollection.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class MyCollectionModel implements IModel {
    public RetrofitApi api;
}
