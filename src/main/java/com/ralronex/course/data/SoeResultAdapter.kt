/*
 * Turns an oral-evaluation JSON string into a TAIOralEvaluationResponse using one reused Gson
 * instance.
 */
package com.ralronex.course.data

import com.google.gson.Gson

class SoeResultAdapter {
    private val gson = Gson()

    fun convert(json: String): TAIOralEvaluationResponse{
        return gson.fromJson(json, TAIOralEvaluationResponse::class.java)
    }
}
