/*
 * Plain holder for a RetrofitApi; unlike the other models shown, it does not implement IModel.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;

public class UpdateInfoModel {
    public RetrofitApi retrofitApi;

}
