/*
 * Builds a RetrofitApi through ApiUtil on first use and keeps it in the public field, then returns
 * the Observable from getOssAuthority for the given request.
 */
package com.ralronex.wujiaxinli.module.archives.model;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

import io.reactivex.Observable;

public class ArchivesModel implements IModel {

    public RetrofitApi api;

    public final Observable queryArchives(final String request) {
        api = api == null ? ApiUtil.getInstance().createServerApi(RetrofitApi.class) : api;
        return api.getOssAuthority(request);
    }
}
