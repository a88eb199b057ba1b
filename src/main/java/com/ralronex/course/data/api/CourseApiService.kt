/*
 * Declares the suspend Retrofit calls for course data. Each call returns the reply parsed into
 * ApiResponse, so callers check isSuccess before reading data.
 */
package com.ralronex.course.data.api

import com.ralronex.course.data.CourseChapter
import com.ralronex.course.data.DataItems
import com.ralronex.course.data.ReciteData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CourseApiService {

    /**
     * classroomId fills the path segment, while courseId and type are sent as query parameters.
     */
    @GET("api/me/classroom/{classroomId}/newLessons")
    suspend fun getVideoList(
        @Path("classroomId") classroomId: Int,
        @Query("courseId") courseId: Int,
        @Query("type") type: String
    ): ApiResponse<DataItems<CourseChapter>>

    /**
     * Sends the request as a JSON body, with the header setting the charset to UTF-8.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("honor-api/learncircle/getRandDictum")
    suspend fun getReciteContent(@Body request: ReciteContentRequest): ApiResponse<ReciteData>

}
