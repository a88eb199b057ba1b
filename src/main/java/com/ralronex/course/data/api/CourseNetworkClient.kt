/*
 * Builds one Retrofit instance the first time courseApi is used and creates the CourseApiService
 * from it. Both run lazily, so the base URL and HTTP client are read once and kept for the life of
 * the process.
 */
package com.ralronex.course.data.api

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.network.ApiUtil
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

internal object CourseNetworkClient {

    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        // Reply fields that no class declares are skipped, so extra server fields do not break
        // parsing.
        ignoreUnknownKeys = true
        // Null properties are written out as explicit nulls when request bodies are encoded.
        explicitNulls = true
    }

    private val retrofit: Retrofit by lazy {
        val contentType = "application/json".toMediaType()
        val okHttpClient = ApiUtil.getInstance().createHttpClient(20)
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory(contentType))
            .baseUrl(AppServerConfig.getApiBaseUrl())
            .build()
    }

    val courseApi: CourseApiService by lazy {
        retrofit.create(CourseApiService::class.java)
    }
}
