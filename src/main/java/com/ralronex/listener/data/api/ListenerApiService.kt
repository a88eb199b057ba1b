package com.ralronex.listener.data.api

import com.ralronex.listener.data.Qualification
import com.ralronex.listener.data.QualificationPageInfo
import com.ralronex.listener.data.QualificationType
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 听众注册相关 API 接口
 */
interface ListenerApiService {

    /** 获取可选的资质类型列表 */
    @GET("/qualification/categories")
    suspend fun getCategories(): ApiResponse<List<QualificationType>>

    /** 获取当前用户已提交过的资质列表 */
    @GET("/qualification/list")
    suspend fun getMyQualifications(): ApiResponse<QualificationPageInfo>

    /** 获取某条资质的详情 */
    @GET("/qualification/detail")
    suspend fun getQualificationDetail(
        @Query("id") id: Int
    ): ApiResponse<Qualification>

    /** 提交听众注册申请 */
    @POST("/qualification/submit")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun submitQualification(
        @Body data: SubmitData
    ): ApiResponse<JsonElement>

    /** 更新已有资质 */
    @POST("/qualification/update")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun updateQualification(
        @Body data: QualificationData
    ): ApiResponse<JsonElement>

    /** 删除资质 / 取消申请 */
    @POST("/qualification/cancel")
    @Headers("Content-Type: application/json;charset=UTF-8")
    suspend fun deleteQualification(
        @Body body: Map<String, String>
    ): ApiResponse<JsonElement>
}
