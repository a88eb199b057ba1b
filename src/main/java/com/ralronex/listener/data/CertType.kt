/*
 * Lists certificate types, each with an explicit numeric id and a description.
 */
package com.ralronex.listener.data

/**
 * The ids are not consecutive (1, 5, 6, 7), so an id never equals its ordinal.
 */
enum class CertType(val id: Int, val desc: String) {
    IDCARD(1, "身份证"),
    TAIWAN(5, "台湾居民居住证"),
    HK(6, "香港居民居住证"),
    MACAO(7, "澳门居民居住证")
}
