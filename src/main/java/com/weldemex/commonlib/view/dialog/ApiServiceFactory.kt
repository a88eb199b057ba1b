package com.weldemex.commonlib.view.dialog

import com.ralronex.common.network.ApiUtil

/** The app API's Retrofit service of type T, on the main API host. */
object ApiServiceFactory {
    inline fun <reified T> get(): T = ApiUtil.getInstance().createApi(T::class.java)
}
