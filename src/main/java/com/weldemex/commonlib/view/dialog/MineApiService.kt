package com.weldemex.commonlib.view.dialog

import com.ralronex.common.bean.BaseErrorEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The lesson evaluation (NPS) of the course and teacher ratings. */
interface MineApiService {
    @POST("api/nps/evaluate")
    fun evaluateNps(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseErrorEntity>
}
