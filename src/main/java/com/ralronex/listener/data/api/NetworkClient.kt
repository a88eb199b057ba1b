/*
 * Lazily builds a single Retrofit instance with a kotlinx JSON converter, and exposes the
 * ListenerApiService proxy created from it.
 */
package com.ralronex.listener.data.api

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.network.ApiUtil
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * 网络客户端
 */
object NetworkClient {

    private val json = Json {
        // Fields the server sends that the model lacks are skipped rather than failing decoding.
        ignoreUnknownKeys = true
        isLenient = true
        // Properties left at their default values are omitted from request bodies.
        encodeDefaults = false
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(
                ApiUtil.getInstance().createHttpClient(20)
            )
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            )
            .baseUrl(AppServerConfig.getMainApiUrl())
            .build()
    }

    /**
     * Created on first access, which also triggers the lazy Retrofit build.
     */
    val courseApi: ListenerApiService by lazy {
        retrofit.create(ListenerApiService::class.java)
    }
}
