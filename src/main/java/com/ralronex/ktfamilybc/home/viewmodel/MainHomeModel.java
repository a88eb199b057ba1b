/*
 * Holds the Retrofit service that MainHomeViewModel creates on its first load and then reuses.
 */
package com.ralronex.ktfamilybc.home.viewmodel;

import com.ralronex.ktfamilybc.api.RetrofitApi;

public class MainHomeModel {

    public RetrofitApi api;

}
